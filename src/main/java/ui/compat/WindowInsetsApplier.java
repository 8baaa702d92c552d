package ui.compat;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;

import com.ixtedex.yvplayer.R;

import contentsupport.ContextSupport;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import viewsupport.ViewSupport;
import viewsupport.ViewTag;

public final class WindowInsetsApplier implements InsetsListener {

    public final BrowserFragment owner;

    public WindowInsetsApplier(BrowserFragment owner) {
        this.owner = owner;
    }

    // Keeps the top view's margins and the status guard view in step with the system insets.
    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        boolean guardShown;
        // Kept so a new snapshot is built only when the top inset is actually changed below.
        int originalTop = insets.getTop();
        BrowserFragment owner = this.owner;
        int top = insets.getTop();
        View topView = owner.topView;
        // Without a top view that has margin params, margins stay as they are and any guard is
        // hidden.
        if (topView == null || !(topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            guardShown = false;
        } else {
            boolean layoutChanged;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) owner.topView.getLayoutParams();
            if (owner.topView.isShown()) {
                // Both rects are allocated once and reused on every insets pass.
                if (owner.insetsRect == null) {
                    owner.insetsRect = new Rect();
                    owner.localInsetsRect = new Rect();
                }
                Rect rect = owner.insetsRect;
                Rect localRect = owner.localInsetsRect;
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                
                ViewGroup viewGroup = owner.contentRoot;
                Method method = ViewUtils.computeFitSystemWindows;
                // If the method is unavailable or fails, rect keeps the raw insets.
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, localRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                
                int rectTop = rect.top;
                int rectLeft = rect.left;
                int rectRight = rect.right;
                ViewGroup contentRoot = owner.contentRoot;
                WeakHashMap<View, ViewTag> weakHashMap = ViewSupport.tagMap;
                InsetsSnapshot rootInsets = ViewSupport.insetsAccess.getRootInsets(contentRoot);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                // The top view gets new layout params only when a margin changed, avoiding a
                // layout request on every pass.
                if (marginLayoutParams.topMargin == rectTop && marginLayoutParams.leftMargin == rectLeft && marginLayoutParams.rightMargin == rectRight) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = rectTop;
                    marginLayoutParams.leftMargin = rectLeft;
                    marginLayoutParams.rightMargin = rectRight;
                    layoutChanged = true;
                }
                // A guard is created only when the top inset is positive and none exists yet.
                // Otherwise any existing guard is resized to the top margin and the root's side
                // insets, down to height 0.
                if (rectTop <= 0 || owner.statusGuard != null) {
                    View existingGuard = owner.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            owner.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    owner.statusGuard = new View(owner.context);
                    // 8 is View.GONE. The guard starts hidden, and its visibility is set at the
                    // end of this method.
                    owner.statusGuard.setVisibility(8);
                    // Width -1 is MATCH_PARENT; index -1 appends the guard as the last child.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    owner.contentRoot.addView(owner.statusGuard, -1, layoutParams);
                }
                View statusGuard = owner.statusGuard;
                guardShown = statusGuard != null;
                // The colour is picked only while the guard is not yet visible, before it is shown
                // below.
                if (guardShown && statusGuard.getVisibility() != 0) {
                    View guardView = owner.statusGuard;
                    boolean lightStatusBar = true;
                    // When flag 8192 is set on the guard, the light guard colour is used.
                    if ((ViewSupport.SystemUi.flags(guardView) & 8192) == 0) {
                        lightStatusBar = false;
                    }
                    int colorRes = R.color.abc_decor_view_status_guard;
                    if (lightStatusBar) {
                        colorRes = R.color.abc_decor_view_status_guard_light;
                    }
                    Object monitor = ContextSupport.monitor;
                    guardView.setBackgroundColor(ContextSupport.ColorAccess.getColor(owner.context, colorRes));
                }
                // Example: a top inset of 63 with the guard shown and keepTopInset false becomes
                // 0, so children do not pad under the guard again.
                if (!owner.keepTopInset && guardShown) {
                    top = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                layoutChanged = true;
                guardShown = false;
            } else {
                guardShown = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                owner.topView.setLayoutParams(marginLayoutParams);
            }
        }
        View guard = owner.statusGuard;
        if (guard != null) {
            guard.setVisibility(guardShown ? 0 : 8);
        }
        // Only the top inset is replaced; the left, right and bottom insets pass through
        // unchanged.
        if (originalTop != top) {
            insets = insets.withSystemInsets(insets.getLeft(), top, insets.getRight(), insets.getBottom());
        }
        return ViewSupport.dispatchInsets(view, insets);
    }
}
