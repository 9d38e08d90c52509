/*
 * Callback that receives one non-null JSONObject result through onResult.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface JsonCallback {
    void onResult(@NonNull JSONObject jsonObject);
}
