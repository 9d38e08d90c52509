package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Template categories and paged template materials, filtered by the model and category codes the
 * request carries (data/categories.json, data/materials.json); the new user's demo templates and
 * the widget's category, the next one on each request of a device. The request keys are the ones
 * the app's HomePresenter sends.
 */
final class TemplateEndpoints {

    static final String CATEGORIES = "/template/categories";
    static final String MATERIALS = "/template/materials";
    static final String GUIDE = "/template/guide";
    static final String FIRST_MAKE = "/template/first-make";
    static final String WIDGET = "/widget/data";

    /** The templates offered to a new user: the first ones of the video face-change models. */
    static final String DEMO_MODEL = "video_face_change";
    static final int DEMO_COUNT = 4;

    static final String MODEL_CODE = "Wl1SVl96X1Bd";
    static final String CATEGORY_CODE = "VFNCVlRWQk17WFZT";
    static final String PAGE = "R1NRVn1W";
    static final String PAGE_SIZE = "R1NRVmBQSlE=";

    private TemplateEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.handle(CATEGORIES, call -> {
            List<JsonObject> list = matching(store.array("categories.json"), "modelCode", call.string(MODEL_CODE));
            list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
            return toArray(list);
        });
        server.handle(MATERIALS, call -> {
            List<JsonObject> list = matching(store.array("materials.json"), "modelCode", call.string(MODEL_CODE));
            list = matching(list, "categoryCode", call.string(CATEGORY_CODE));
            int page = Math.max(1, call.integer(PAGE, 1));
            int size = Math.max(1, call.integer(PAGE_SIZE, 10));
            int from = Math.min(list.size(), (page - 1) * size);
            List<JsonObject> slice = list.subList(from, Math.min(list.size(), from + size));
            for (JsonObject o : slice) withMedia(server, o);
            return toArray(slice);
        });
        server.handle(GUIDE, call -> demo(server));
        server.handle(FIRST_MAKE, call -> demo(server));
        server.handle(WIDGET, call -> {
            // Each request of a device gets the next category, with its first templates.
            List<JsonObject> categories = matching(store.array("categories.json"), "modelCode", DEMO_MODEL);
            int turn;
            synchronized (store) {
                JsonObject record = store.record(call.deviceId);
                turn = record.has("widgetTurn") ? record.get("widgetTurn").getAsInt() : 0;
                record.addProperty("widgetTurn", turn + 1);
            }
            JsonObject category = categories.get(turn % categories.size());
            List<JsonObject> list = matching(store.array("materials.json"), "categoryCode", category.get("categoryCode").getAsString());
            JsonObject widget = new JsonObject();
            widget.add("categoryCode", category.get("categoryCode"));
            widget.add("categoryName", category.get("categoryName"));
            List<JsonObject> shown = list.subList(0, Math.min(3, list.size()));
            for (JsonObject o : shown) withMedia(server, o);
            widget.add("materialList", toArray(shown));
            return widget;
        });
    }

    static JsonArray demo(BackendServer server) {
        List<JsonObject> list = matching(server.store.array("materials.json"), "modelCode", DEMO_MODEL);
        List<JsonObject> shown = list.subList(0, Math.min(DEMO_COUNT, list.size()));
        for (JsonObject o : shown) withMedia(server, o);
        return toArray(shown);
    }

    /** Adds the placeholder media addresses of a material. */
    static JsonObject withMedia(BackendServer server, JsonObject material) {
        String id = material.get("materialId").getAsString();
        material.addProperty("thumbUrl", server.url() + MediaEndpoints.PREFIX + "thumb/" + id + ".png");
        material.addProperty("videoUrl", server.url() + MediaEndpoints.PREFIX + "video/" + id + ".mp4");
        return material;
    }

    /** The objects whose field equals the value; an empty value matches all. */
    static List<JsonObject> matching(Iterable<? extends JsonElement> items, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (value.isEmpty() || (o.has(field) && value.equals(o.get(field).getAsString()))) out.add(o.deepCopy());
        }
        return out;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
