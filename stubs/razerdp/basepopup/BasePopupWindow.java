// Stand-in for BasePopup's BasePopupWindow (io.github.razerdp:BasePopup, not served here), over
// android.widget.PopupWindow: the content comes from a layout, onViewCreated binds it, and the
// popup shows centred (or at popupGravity) over a dimmed screen, or next to an anchor view.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Wraps an Android PopupWindow: setContentView inflates the layout and calls onViewCreated at
 * once, and each show first dismisses any popup this object still holds. The centred form puts the
 * content in a full-screen frame that carries the background (half-transparent black unless set),
 * and a tap outside the content closes it while outSideDismiss is set. The anchored form shows
 * only the content, as a dropdown moved down by offsetY.
 */
public class BasePopupWindow {
    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int popupGravity = Gravity.CENTER;
    private int offsetY;
    private boolean outSideDismiss = true;
    private Drawable background = new ColorDrawable(Color.argb(128, 0, 0, 0));

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        onViewCreated(contentView);
    }

    /** Binds the content view; called once it is inflated. */
    public void onViewCreated(View contentView) {
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    /** What fills the screen behind a centred popup, and the popup's own background at an anchor. */
    public BasePopupWindow setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Shows the content at popupGravity over the whole window. */
    public void showPopupWindow() {
        dismiss();
        FrameLayout screen = new FrameLayout(context);
        screen.setBackground(background);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity);
        params.topMargin = offsetY;
        detach(contentView);
        screen.addView(contentView, params);
        screen.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        contentView.setClickable(true);
        popupWindow = newPopup(screen, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(decorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    /** Shows the content beside the anchor, placed by popupGravity. */
    public void showPopupWindow(View anchor) {
        dismiss();
        popupWindow = newPopup(contentView, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setOutsideTouchable(outSideDismiss);
        popupWindow.showAsDropDown(anchor, 0, offsetY, popupGravity);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            PopupWindow showing = popupWindow;
            popupWindow = null;
            showing.dismiss();
        }
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private PopupWindow newPopup(View view, int size) {
        detach(view);
        PopupWindow popup = new PopupWindow(view, size, size, true);
        popup.setOnDismissListener(() -> {
            if (popupWindow == popup) {
                popupWindow = null;
            }
        });
        return popup;
    }

    private View decorView() {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return ((Activity) current).getWindow().getDecorView();
    }
}
