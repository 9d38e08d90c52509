package unnamed;

import android.content.Context;

public interface Launcher {

    void launch(Context context, String intentUrl, ResultCallback callback);
}
