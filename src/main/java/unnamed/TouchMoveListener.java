package unnamed;

import android.view.View;

public interface TouchMoveListener {
    void onTouchMove(View view, float x, float y);
}
