/*
 * Swallows every touch on its view by reporting each event as already handled.
 */
package sheet;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return true;
    }
}
