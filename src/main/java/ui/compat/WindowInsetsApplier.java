/*
 * Applies window insets for an AppCompatDelegateImpl, placing its action mode view under the
 * system bars by setting margins from the system window insets. The rect passed to
 * computeFitSystemWindows (called by reflection) may be adjusted in place. A status guard view in
 * mSubDecor is created or resized to the top margin, coloured from the light-status-bar flag, and
 * shown or hidden. When the guard is shown outside overlay action mode, the top inset is consumed
 * before the insets go to the view's default handling.
 */
package ui.compat;

import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixtedex.yvplayer.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {

    public final AppCompatDelegateImpl owner;

    public WindowInsetsApplier(AppCompatDelegateImpl owner) {
        this.owner = owner;
    }

    // Keeps the top view's margins and the status guard view in step with the system insets.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean guardShown;
        // Kept so the insets are rebuilt only when top has been changed below.
        int originalTop = insets.getSystemWindowInsetTop();
        AppCompatDelegateImpl owner = this.owner;
        int top = insets.getSystemWindowInsetTop();
        View topView = owner.mActionModeView;
        if (topView == null || !(topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            guardShown = false;
        } else {
            boolean layoutChanged;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) owner.mActionModeView.getLayoutParams();
            if (owner.mActionModeView.isShown()) {
                // The two rects are allocated once and reused on later calls.
                if (owner.mTempRect1 == null) {
                    owner.mTempRect1 = new Rect();
                    owner.mTempRect2 = new Rect();
                }
                Rect rect = owner.mTempRect1;
                Rect localRect = owner.mTempRect2;
                rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                
                ViewGroup viewGroup = owner.mSubDecor;
                Method method = ViewUtils.sComputeFitSystemWindowsMethod;
                // If the reflective method is absent or fails, rect keeps the raw system insets
                // and the failure is only logged.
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
                ViewGroup contentRoot = owner.mSubDecor;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(contentRoot);
                // Missing root insets count as 0 for the guard's side margins.
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // Margins are written only when they differ, so setLayoutParams and its relayout
                // happen only on a real change. For example, topMargin 63 with rect top 63 and
                // equal sides leaves layoutChanged false.
                if (marginLayoutParams.topMargin == rectTop && marginLayoutParams.leftMargin == rectLeft && marginLayoutParams.rightMargin == rectRight) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = rectTop;
                    marginLayoutParams.leftMargin = rectLeft;
                    marginLayoutParams.rightMargin = rectRight;
                    layoutChanged = true;
                }
                // A new guard is created only when the top inset is positive and no guard exists.
                // Otherwise an existing guard is resized, and with no guard and top 0 nothing is
                // created.
                if (rectTop <= 0 || owner.mStatusGuard != null) {
                    View existingGuard = owner.mStatusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        // The guard's height follows the view's top margin, which equals rectTop
                        // by now; a top inset of 72 gives a 72-pixel guard.
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            owner.mStatusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    owner.mStatusGuard = new View(owner.mContext);
                    // The guard starts hidden, and its visibility is set at the end of this
                    // method.
                    owner.mStatusGuard.setVisibility(View.GONE);
                    // Index -1 appends the guard as the last child.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    owner.mSubDecor.addView(owner.mStatusGuard, -1, layoutParams);
                }
                View statusGuard = owner.mStatusGuard;
                guardShown = statusGuard != null;
                // The colour is chosen only when a hidden guard is about to be shown; an already
                // visible guard keeps its colour.
                if (guardShown && statusGuard.getVisibility() != View.VISIBLE) {
                    View guardView = owner.mStatusGuard;
                    boolean lightStatusBar = true;
                    // When the light status bar flag is set on the guard, the light guard colour
                    // is used.
                    if ((ViewCompat.getWindowSystemUiVisibility(guardView) & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                        lightStatusBar = false;
                    }
                    int colorRes = R.color.abc_decor_view_status_guard;
                    if (lightStatusBar) {
                        colorRes = R.color.abc_decor_view_status_guard_light;
                    }
                    Object monitor = ContextCompat.sLock;
                    guardView.setBackgroundColor(ContextCompat.getColor(owner.mContext, colorRes));
                }
                // Consumes the top inset: with top 72 and a shown guard, top becomes 0 and the
                // insets passed on are rebuilt with top 0.
                if (!owner.mOverlayActionMode && guardShown) {
                    top = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                // A hidden action mode view loses its top margin and the guard is hidden.
                marginLayoutParams.topMargin = 0;
                layoutChanged = true;
                guardShown = false;
            } else {
                guardShown = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                owner.mActionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        View guard = owner.mStatusGuard;
        // Runs on every path, so a guard that exists is hidden whenever guardShown is false,
        // including when there is no action mode view.
        if (guard != null) {
            guard.setVisibility(guardShown ? View.VISIBLE : View.GONE);
        }
        if (originalTop != top) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), top, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        // Hands the possibly adjusted insets to the view's own default handling and returns its
        // result.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
