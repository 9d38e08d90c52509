package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持 JSON 配置的基础类
 */
public abstract class FlaggedRecord {

    public boolean enabled;
    public boolean required;
    public boolean visible;
    public boolean persistent;

    public FlaggedRecord(boolean required, boolean visible) {
        this.required = required;
        this.visible = visible;
        persistent = false;
    }

    public FlaggedRecord(boolean required, boolean visible, boolean persistent) {
        this.required = required;
        this.visible = visible;
        this.persistent = persistent;
    }

    /**
     * key
     */
    public abstract String getKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlaggedRecord)) return false;
        FlaggedRecord that = (FlaggedRecord) o;
        return Objects.equals(getKey(), that.getKey());
    }

    @Override
    public int hashCode() {
        // get hash code of key
        return getKey().hashCode();
    }

    public abstract boolean fromJson(JSONObject obj) throws JSONException;
}
