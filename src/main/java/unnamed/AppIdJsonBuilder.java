package unnamed;

import org.json.JSONObject;

public class AppIdJsonBuilder implements Network.JsonBuildable {

    public final RequestContext owner;
    public final JSONObject extras;

    public AppIdJsonBuilder(RequestContext owner, JSONObject extras) {
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public Object toJson() {
        JSONObject json = new JSONObject();
        JsonUtils2.mergeInto(extras, json);
        try {
            json.put("appId", owner.config.appId);
        } catch (Throwable ignore) {
        }
        return json;
    }
}
