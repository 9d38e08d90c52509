package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's data: the read-only data files of stubs/server/data and the per-device
 * records (kept in a state file when one is given, so a later start sees a returning device).
 */
public final class Store {

    private final File dataDir;
    private final File stateFile;
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonElement> replacements = new ConcurrentHashMap<>();

    Store(File dataDir, File stateFile) {
        this.dataDir = dataDir;
        this.stateFile = stateFile;
        if (stateFile != null && stateFile.isFile()) {
            JsonObject saved = read(stateFile).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
                devices.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    /** A data file of stubs/server/data, parsed, or the value a test put in its place. */
    public JsonElement file(String name) {
        JsonElement replaced = replacements.get(name);
        return replaced != null ? replaced.deepCopy() : read(new File(dataDir, name));
    }

    /** Answers with the value instead of the data file (a test's own setting). */
    public void replace(String name, JsonElement value) {
        replacements.put(name, value);
    }

    public JsonArray array(String name) {
        return file(name).getAsJsonArray();
    }

    public File dataFile(String name) {
        return new File(dataDir, name);
    }

    /**
     * The device's login: the first one creates its record and reports a new user; each later
     * one reports a returning user. The VIP flag is false unless {@link #markVip} set it, and once
     * the device's membership (memberExpire) has passed.
     */
    public synchronized JsonObject login(String deviceId) {
        JsonObject record = record(deviceId);
        boolean first = !record.has("lastLoginDate");
        record.addProperty("lastLoginDate", now());
        save();
        JsonObject user = new JsonObject();
        user.addProperty("deviceId", deviceId);
        user.addProperty("userId", record.get("userId").getAsString());
        user.addProperty("nickName", record.get("nickName").getAsString());
        boolean vip = record.get("vip").getAsBoolean()
                && (!record.has("memberExpire") || record.get("memberExpire").getAsLong() > System.currentTimeMillis());
        user.addProperty("vip", vip ? 1 : 0);
        user.addProperty("prdId", vip ? record.get("prdId").getAsString() : "");
        user.addProperty("vipDate", vip ? record.get("vipDate").getAsString() : "");
        user.addProperty("lastLoginDate", record.get("lastLoginDate").getAsString());
        user.addProperty("newAble", first);
        return user;
    }

    /** Marks (or clears) a device as VIP; a device not seen yet gets its record now. */
    public synchronized void markVip(String deviceId, boolean vip) {
        JsonObject record = record(deviceId);
        record.addProperty("vip", vip);
        record.addProperty("vipDate", vip ? new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)) : "");
        save();
    }

    public synchronized boolean isVip(String deviceId) {
        JsonObject record = devices.get(deviceId);
        return record != null && record.get("vip").getAsBoolean();
    }

    /** The device's record, created on first sight. */
    public synchronized JsonObject record(String deviceId) {
        JsonObject record = devices.get(deviceId);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", "u" + (10000 + devices.size() + 1));
            record.addProperty("nickName", "user" + (devices.size() + 1));
            record.addProperty("vip", false);
            record.addProperty("prdId", "");
            record.addProperty("vipDate", "");
            devices.put(deviceId, record);
        }
        return record;
    }

    private void save() {
        if (stateFile == null) return;
        JsonObject all = new JsonObject();
        devices.forEach(all::add);
        try {
            File dir = stateFile.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            Files.write(stateFile.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonElement read(File file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }
}
