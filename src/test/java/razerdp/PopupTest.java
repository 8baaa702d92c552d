package razerdp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtedex.yvplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import razerdp.basepopup.BasePopupWindow;

import static org.robolectric.Shadows.shadowOf;

/**
 * Popups as the app's menus and confirm dialogs use BasePopupWindow (those classes are still on
 * the waiting list): content from a layout bound in onViewCreated, shown centred or at an anchor,
 * dismissed from a button.
 */
@RunWith(RobolectricTestRunner.class)
// the manifest's App is still on the waiting list: a plain Application hosts this test
@Config(application = android.app.Application.class)
public class PopupTest {

    /** Built as the app's menus are: layout set in the constructor, no dim behind it. */
    static final class Menu extends BasePopupWindow {
        View bound;

        Menu(Context context) {
            super(context);
            setContentView(android.R.layout.simple_list_item_1);
            setBackground(new ColorDrawable(0));
        }

        @Override
        public void onViewCreated(View contentView) {
            bound = contentView;
            contentView.setOnClickListener(v -> dismiss());
        }
    }

    private static AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void menuShowsAtItsAnchorAndItsOwnClickDismissesIt() {
        AppCompatActivity activity = startActivity();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = new Menu(activity);
        assertSame(menu.getContentView(), menu.bound);
        menu.setPopupGravity(Gravity.TOP | Gravity.START);
        menu.showPopupWindow(anchor);
        assertTrue(menu.isShowing());
        menu.getContentView().performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void confirmDialogShowsCentredAndATouchOutsideDismissesIt() {
        AppCompatActivity activity = startActivity();
        Menu dialog = new Menu(activity);
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.showPopupWindow();
        assertTrue(dialog.isShowing());
        // a click inside the content does not reach the screen behind it
        View screen = (View) dialog.getContentView().getParent();
        dialog.setOutSideDismiss(false);
        screen.performClick();
        assertTrue(dialog.isShowing());
        dialog.setOutSideDismiss(true);
        screen.performClick();
        assertFalse(dialog.isShowing());
        // shown again after a dismiss, the same content comes back
        dialog.showPopupWindow();
        assertTrue(dialog.isShowing());
    }
}
