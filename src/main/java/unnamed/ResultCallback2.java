package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResultCallback2 {
    void onSuccess(@Nullable JSONObject data);
    void onFailure(@Nullable String errorMessage);
    default void applyDefault() { onFailure(null); }
}
