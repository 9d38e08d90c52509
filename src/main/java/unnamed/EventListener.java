package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {

     void reportEvent(@NonNull String category, @NonNull String label,
                     String object, long value, long sessionTime, String extra);


    void onEventV3(@NonNull String eventName, @Nullable JSONObject jsonParams);

}
