package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * Endpoints of the effect screens: the feedback choices (data/feedback_config.json), the age
 * change of an uploaded photo, the layers of a sticker template, and the device's works (list by
 * model code, the face-change list, delete). Paths are those the app's classes name
 * (SpecialEffectsModuleHelper, AgeChangeExecAct, StickerLoader, MineWorkPresenter, unnamed.ApiUrls).
 *
 * <p>The age change is a stand-in: it reads the uploaded picture (UploadEndpoints) and tints and
 * fades it towards grey for an older age or lightens it for a younger one, in proportion to the
 * age asked for; the cartoon stand-in posterizes it to four levels a channel. Results are served
 * from {@link #RESULT}. Works are kept per device; a task
 * endpoint records one with {@link #addWork}.
 */
final class EffectsEndpoints {

    static final String FEEDBACK_CONFIG = "/app/feedback-config";
    static final String AGE_TASK = "/task/age";
    static final String CARTOON_TASK = "/task/cartoon";
    static final String STICKER_LAYOUT = "/sticker/layout";
    static final String WORKS = "/works/list";
    static final String FACE_CHANGE_WORKS = "/works/face-change";
    static final String WORKS_DELETE = "/works/delete";
    static final String RESULT = "/effects/result/";

    /** The uploaded picture's key of the cartoon request (CartoonChangeExecPresenter). */
    static final String CARTOON_IMAGE = "Xl9XVFY=";

    /** Request keys: those the app's list requests send (HomePresenter's model code and paging). */
    static final String MODEL_CODE = "Wl1SVl96X1Bd";
    static final String PAGE = "R1NRVn1W";
    static final String PAGE_SIZE = "R1NRVmBQSlE=";

    /** The model code of the face-change works. */
    static final String FACE_CHANGE_MODEL = "img_face_change";

    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    private EffectsEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.handle(FEEDBACK_CONFIG, call -> store.file("feedback_config.json"));
        server.handle(AGE_TASK, call -> {
            byte[] photo = UploadEndpoints.read(call.string("image"));
            if (photo == null) throw new BackendServer.Failure(404, "no upload " + call.string("image"));
            byte[] aged = age(photo, call.integer("age", 0), call.integer("type", 2) == 1);
            String name = "age_" + IDS.incrementAndGet() + ".png";
            RESULTS.put(name, aged);
            JsonObject data = new JsonObject();
            data.addProperty("resultUrl", server.url() + RESULT + name);
            return data;
        });
        server.handle(CARTOON_TASK, call -> {
            byte[] photo = UploadEndpoints.read(call.string(CARTOON_IMAGE));
            if (photo == null) throw new BackendServer.Failure(404, "no upload " + call.string(CARTOON_IMAGE));
            String name = "cartoon_" + IDS.incrementAndGet() + ".png";
            RESULTS.put(name, cartoon(photo));
            JsonObject data = new JsonObject();
            data.addProperty("resultUrl", server.url() + RESULT + name);
            return data;
        });
        server.handle(RESULT, call -> {
            byte[] bytes = RESULTS.get(call.path.substring(RESULT.length()));
            if (bytes == null) throw new BackendServer.Failure(404, "no result " + call.path);
            return bytes;
        });
        server.handle(STICKER_LAYOUT, call -> {
            String id = call.string("materialId");
            if (id.isEmpty()) throw new BackendServer.Failure(400, "no materialId");
            JsonArray layers = new JsonArray();
            layers.add(layer(server, 0, 1, "sticker_bg_" + id));
            layers.add(layer(server, 1, 2, "sticker_element_" + id));
            return layers;
        });
        server.handle(WORKS, call -> page(works(store, call.deviceId, call.string(MODEL_CODE)), call));
        server.handle(FACE_CHANGE_WORKS, call -> page(works(store, call.deviceId, FACE_CHANGE_MODEL), call));
        server.handle(WORKS_DELETE, call -> {
            JsonArray ids = call.body.has("ids") ? call.body.getAsJsonArray("ids") : new JsonArray();
            List<Integer> gone = new ArrayList<>();
            ids.forEach(e -> gone.add(e.getAsInt()));
            synchronized (store) {
                JsonArray all = all(store, call.deviceId);
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (gone.contains(all.get(i).getAsJsonObject().get("id").getAsInt())) all.remove(i);
                }
            }
            return null;
        });
    }

    /** Keeps a computed picture under its name, served from {@link #RESULT}. */
    static void putResult(String name, byte[] bytes) {
        RESULTS.put(name, bytes);
    }

    /** Records a finished work of the device (a task endpoint calls it with the result address). */
    static JsonObject addWork(Store store, String deviceId, String modelCode, String materialId,
                              String thumbUrl, String worksUrl) {
        JsonObject work = new JsonObject();
        work.addProperty("id", IDS.incrementAndGet());
        work.addProperty("materialId", materialId);
        work.addProperty("modelCode", modelCode);
        work.addProperty("thumbUrl", thumbUrl);
        work.addProperty("worksUrl", worksUrl);
        synchronized (store) {
            all(store, deviceId).add(work);
        }
        return work;
    }

    private static JsonArray all(Store store, String deviceId) {
        JsonObject record = store.record(deviceId);
        if (!record.has("works")) record.add("works", new JsonArray());
        return record.getAsJsonArray("works");
    }

    /** The device's works of the model code, newest first; an empty code means all. */
    private static List<JsonObject> works(Store store, String deviceId, String modelCode) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : all(store, deviceId)) {
                JsonObject work = e.getAsJsonObject();
                if (modelCode.isEmpty() || modelCode.equals(work.get("modelCode").getAsString())) {
                    out.add(0, work.deepCopy());
                }
            }
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> list, BackendServer.Call call) {
        int page = Math.max(1, call.integer(PAGE, 1));
        int size = Math.max(1, call.integer(PAGE_SIZE, 10));
        int from = Math.min(list.size(), (page - 1) * size);
        JsonArray array = new JsonArray();
        list.subList(from, Math.min(list.size(), from + size)).forEach(array::add);
        return array;
    }

    private static JsonObject layer(BackendServer server, int index, int type, String name) {
        JsonObject layer = new JsonObject();
        layer.addProperty("index", index);
        layer.addProperty("type", type);
        layer.addProperty("url", server.url() + MediaEndpoints.PREFIX + name + ".png");
        return layer;
    }

    /**
     * Older: each pixel moves towards a warm grey by age/100; younger: towards white by
     * (30 - age)/60. The picture is otherwise unchanged.
     */
    static byte[] age(byte[] photo, int age, boolean older) throws java.io.IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) throw new BackendServer.Failure(415, "not a picture");
        float amount = older ? Math.min(1f, Math.max(0f, age / 100f))
                : Math.min(1f, Math.max(0f, (30 - age) / 60f));
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                int grey = (r * 30 + g * 59 + b * 11) / 100;
                int tr = older ? grey + 20 : 255, tg = older ? grey + 10 : 255, tb = older ? grey : 255;
                r = Math.min(255, Math.round(r + (tr - r) * amount));
                g = Math.min(255, Math.round(g + (tg - g) * amount));
                b = Math.min(255, Math.round(b + (tb - b) * amount));
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }

    /** Cartoon: each channel cut to four flat levels; the picture is otherwise unchanged. */
    static byte[] cartoon(byte[] photo) throws java.io.IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) throw new BackendServer.Failure(415, "not a picture");
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                out.setRGB(x, y, (r / 64 * 85 << 16) | (g / 64 * 85 << 8) | b / 64 * 85);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }
}
