package unnamed;

import org.json.JSONObject;

public interface AdResource {
    JSONObject toJson();
    String path();
    String title();
}
