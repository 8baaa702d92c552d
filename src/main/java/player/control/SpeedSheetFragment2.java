/*
 * Shows a draggable, undimmed bottom sheet whose list is a TimerAdapter seeded with the stored
 * index. Item choices reach this fragment through an ObjectForwarder. Colour and corner-radius
 * lookups read the constructor-supplied context, so that context must be non-null when the sheet
 * is displayed.
 */
package player.control;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

import com.android.iplayer.utils.PlayerUtils;

/**
 * Bottom sheet listing the sleep-timer choices; layout, maximum height and height animation all
 * depend on fullscreen.
 */
public final class SpeedSheetFragment2 extends SuperBottomSheetFragment {
    public Context context;
    public boolean fullscreen;
    public SpeedListener listener;
    public int speedIndex;

    public interface SpeedListener {
        void onTimerSelected(int index);
    }

    /**
     * Used when the system re-creates the sheet with its screen. The caller's listener is lost
     * then, so onCreate closes the sheet.
     */
    public SpeedSheetFragment2() {
        this(null, false, 0, null);
    }

    /**
     * The PlayerControlsAdapter is kept under the SpeedListener interface, and speedIndex is
     * passed unchanged to the TimerAdapter.
     */
    public SpeedSheetFragment2(Context context, boolean fullscreen, int speedIndex, PlayerControlsAdapter listener) {
        this.context = context;
        this.fullscreen = fullscreen;
        this.listener = listener;
        this.speedIndex = speedIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Both layouts must contain a RecyclerView with id speed_list, because onViewCreated looks
        // it up.
        return inflater.inflate(this.fullscreen ? R.layout.fragment_speed_list_fullscreen : R.layout.fragment_speed_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Translucent navigation plus no layout limits let the sheet's window extend under the
        // system bars.
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        RecyclerView rv_speed = (RecyclerView) view.findViewById(R.id.speed_list);
        rv_speed.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        // Vertical, non-reversed list; the forwarder wraps this fragment so adapter events can
        // reach it.
        rv_speed.setAdapter(new TimerAdapter(this.speedIndex, new ObjectForwarder(this)));
    }

    @Override
    public final boolean isDraggable() {
        return true;
    }

    @Override
    public final int getBackgroundColor() {
        return this.context.getResources().getColor(R.color.sheet_background);
    }

    @Override
    public final float getCornerRadius() {
        return this.context.getResources().getDimension(R.dimen.sheet_rounded_corner);
    }

    @Override
    public final float getDimAmount() {
        // Zero dim leaves the player behind the sheet fully visible.
        return 0.0f;
    }

    @Override
    public final int getPeekHeight() {
        PlayerUtils.getInstance().getClass();
        // The 380 dp peek height is converted to pixels for the current screen density.
        return PlayerUtils.dpToPx(380.0f);
    }

    @Override
    public final int getMaxHeight() {
        if (this.fullscreen) {
            PlayerUtils.getInstance().getClass();
            // In fullscreen the sheet is capped at 360 dp, below the 380 dp peek height.
            return PlayerUtils.dpToPx(360.0f);
        }
        // Outside fullscreen, -1 is returned instead of a pixel height.
        return -1;
    }

    @Override
    public final boolean shouldAnimateHeight() {
        // Height changes animate only in the non-fullscreen layout.
        return !this.fullscreen;
    }
}
