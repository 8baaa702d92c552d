/*
 * Draggable bottom sheet that lists every PlaybackSpeed with the current one highlighted.
 * onViewCreated builds a SpeedListAdapter over PlaybackSpeed.values() and marks the given speed as
 * selected. It wraps the caller's handler so that a pick runs the handler and then closes the
 * sheet. The constructor's context supplies the sheet's color and corner radius, and the speed and
 * handler must be non-null when the view is created.
 */
package app.player.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.yvplayer.R;

import com.android.iplayer.utils.PlayerUtils;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

public final class SpeedSheetFragment extends SuperBottomSheetFragment {
    /**
     * Used only for resource lookups: background color and corner radius.
     */
    public final Context context;
    public final PlaybackSpeed speed;
    public final Function1<PlaybackSpeed, Unit> onSpeedSelected;

    /**
     * Used when the system re-creates the sheet with its screen. The caller's listener is lost
     * then, so onCreate closes the sheet.
     */
    public SpeedSheetFragment() {
        this(null, null, null);
    }

    /**
     * The activity also serves as the context for resource lookups.
     */
    public SpeedSheetFragment(AudioPlayerActivity audioPlayerActivity, PlaybackSpeed playbackSpeed, SpeedSelectedHandler speedSelectedHandler) {
        this.context = audioPlayerActivity;
        this.speed = playbackSpeed;
        this.onSpeedSelected = speedSelectedHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass's returned view is discarded, and fragment_speed_list is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_speed_list, container, false);
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return context.getResources().getColor(R.color.dialog_bg);
    }

    @Override
    public float getCornerRadius() {
        return context.getResources().getDimension(R.dimen.sheet_rounded_corner);
    }

    @Override
    public float getDimAmount() {
        // Zero leaves the screen behind the sheet undimmed.
        return 0;
    }

    @Override
    public int getPeekHeight() {
        PlayerUtils.getInstance().getClass();
        // The peek height is 560 dp converted to pixels for the device's density.
        return PlayerUtils.dpToPx(560.0f);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getNavigationBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isHideable() {
        // false keeps the sheet from being swiped away entirely.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.dialog;
        // The dialog and its window must both exist here; if either is null, this throws.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // These flags let the window extend under the navigation bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.speed_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // On a pick, the outer handler runs first and the sheet is dismissed after it.
        final class SpeedSelectedAction extends Lambda implements Function1 {

            public SpeedSelectedAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PlaybackSpeed playbackSpeed = (PlaybackSpeed) obj;
                Intrinsics.checkNotNullParameter(playbackSpeed, "speed");
                SpeedSheetFragment.this.onSpeedSelected.invoke(playbackSpeed);
                SpeedSheetFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        // The rows are the enum values in declaration order.
        SpeedListAdapter speedListAdapter = new SpeedListAdapter((ArrayList) ArraysKt.toCollection(PlaybackSpeed.values(), new ArrayList()), new SpeedSelectedAction());
        PlaybackSpeed playbackSpeed = speed;
        Intrinsics.checkNotNullParameter(playbackSpeed, "speed");
        // Replaces the adapter's default SPEED_1_0 with the speed handed in; a null speed throws
        // just above.
        speedListAdapter.selectedSpeed = playbackSpeed;
        speedListAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(speedListAdapter);
    }
}
