package unnamed;

import org.json.JSONObject;

/** A JSON document held in memory: the statistics reporter's pending data. */
public final class JsonStore {

    private JSONObject json = new JSONObject();

    /**
     * Returns the stored object itself, so changes made to it are kept.
     */
    public JSONObject get() {
        return json;
    }

    public void save(JSONObject json) {
        // Saving null resets the store to an empty object, so get never returns null.
        this.json = json == null ? new JSONObject() : json;
    }
}
