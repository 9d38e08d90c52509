package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * The face-swap tasks of the app's VideoChangeFaceHelper: submit, query (polled), cancel. Stand-in
 * for the face swap: the template's placeholder picture with the uploaded face picture
 * (UploadEndpoints) scaled into its upper middle, as a PNG served from {@link #RESULT}.
 *
 * <p>Submit takes {@code {"materialId": <the template's videoNo>, "modelCode", "inputs": [{"url":
 * <uploaded picture>}]}} and answers {@code {"jobId", "processId", "processTime"}}; it fails when
 * the template or the upload is unknown or not a picture. Query takes {@code {"jobId",
 * "processId"}}: the first query answers running (code 1), later ones done (code 2) with
 * {@code "videoInfo": {"videoUrl", "width", "height"}}, or failed (code 3) once cancelled. Done
 * tasks are recorded as works of the device.
 */
final class FaceTaskEndpoints {

    static final String SUBMIT = "/task/face/submit";
    static final String QUERY = "/task/face/query";
    static final String CANCEL = "/task/face/cancel";
    static final String RESULT = "/task/face/result/";

    private static final Map<String, JsonObject> TASKS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    private FaceTaskEndpoints() {
    }

    static void register(BackendServer server) {
        server.handle(SUBMIT, call -> {
            JsonObject material = material(server.store, call.string("materialId"));
            JsonArray inputs = call.body.has("inputs") ? call.body.getAsJsonArray("inputs") : new JsonArray();
            String url = inputs.size() == 0 ? "" : inputs.get(0).getAsJsonObject().get("url").getAsString();
            byte[] face = UploadEndpoints.read(url);
            if (face == null) throw new BackendServer.Failure(400, "no upload " + url);
            String id = String.valueOf(IDS.incrementAndGet());
            byte[] result = swap(material.get("materialId").getAsString(), face);
            RESULTS.put(id + ".png", result);
            JsonObject task = new JsonObject();
            task.addProperty("jobId", "job" + id);
            task.addProperty("processId", "p" + id);
            task.addProperty("processTime", material.get("processTime").getAsLong());
            JsonObject record = task.deepCopy();
            record.addProperty("device", call.deviceId);
            record.addProperty("materialId", material.get("materialId").getAsString());
            record.addProperty("modelCode", material.get("modelCode").getAsString());
            record.addProperty("queries", 0);
            TASKS.put("job" + id, record);
            return task;
        });
        server.handle(QUERY, call -> {
            JsonObject task = task(call);
            int queries = task.get("queries").getAsInt() + 1;
            task.addProperty("queries", queries);
            JsonObject answer = new JsonObject();
            if (task.has("cancelled")) {
                answer.addProperty("jobStatusCode", 3);
                answer.addProperty("jobStatus", "cancelled");
            } else if (queries < 2) {
                answer.addProperty("jobStatusCode", 1);
                answer.addProperty("jobStatus", "running");
            } else {
                String id = task.get("jobId").getAsString().substring(3);
                String resultUrl = server.url() + RESULT + id + ".png";
                if (!task.has("done")) {
                    task.addProperty("done", true);
                    EffectsEndpoints.addWork(server.store, task.get("device").getAsString(),
                            task.get("modelCode").getAsString(), task.get("materialId").getAsString(), resultUrl, resultUrl);
                }
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(RESULTS.get(id + ".png")));
                JsonObject info = new JsonObject();
                info.addProperty("videoUrl", resultUrl);
                info.addProperty("width", image.getWidth());
                info.addProperty("height", image.getHeight());
                answer.addProperty("jobStatusCode", 2);
                answer.addProperty("jobStatus", "done");
                answer.add("videoInfo", info);
            }
            return answer;
        });
        server.handle(CANCEL, call -> {
            task(call).addProperty("cancelled", true);
            return null;
        });
        server.handle(RESULT, call -> {
            byte[] bytes = RESULTS.get(call.path.substring(RESULT.length()));
            if (bytes == null) throw new BackendServer.Failure(404, "no result " + call.path);
            return bytes;
        });
    }

    private static JsonObject task(BackendServer.Call call) {
        JsonObject task = TASKS.get(call.string("jobId"));
        if (task == null || !task.get("processId").getAsString().equals(call.string("processId"))) {
            throw new BackendServer.Failure(404, "no task " + call.string("jobId"));
        }
        return task;
    }

    /** The template whose videoNo (the app's task material id) is given. */
    private static JsonObject material(Store store, String videoNo) {
        for (JsonElement e : store.array("materials.json")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("videoNo").getAsString().equals(videoNo)) return o;
        }
        throw new BackendServer.Failure(400, "no template " + videoNo);
    }

    /** The template's placeholder with the face picture in its upper middle, half its width. */
    static byte[] swap(String materialId, byte[] face) throws java.io.IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(face));
        if (picture == null) throw new BackendServer.Failure(415, "not a picture");
        BufferedImage out = ImageIO.read(new ByteArrayInputStream(
                MediaEndpoints.placeholder("thumb/" + materialId + ".png", 180, 320)));
        int w = out.getWidth() / 2;
        int h = Math.max(1, picture.getHeight() * w / picture.getWidth());
        Graphics2D g = out.createGraphics();
        g.drawImage(picture, (out.getWidth() - w) / 2, out.getHeight() / 8, w, h, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }
}
