package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtils2 {

    private JsonUtils2() {
    }

    /** Copies every entry of source into target (nothing when source is null). */
    public static void mergeInto(JSONObject source, JSONObject target) {
        if (source == null) return;
        try {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A key already in target is overwritten with the value from source. target must
                // not be null when source has entries.
                target.put(key, source.get(key));
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
