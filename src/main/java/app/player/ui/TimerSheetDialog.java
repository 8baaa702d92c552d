/*
 * Shows every TimerOption in a bottom sheet list with the current choice marked. onViewCreated
 * builds a list whose click callback passes the pick to the caller and closes the sheet. The
 * overridden getters set its look and behaviour: draggable, no dim behind it, a 400 dp peek
 * height, a white navigation bar, and no hiding by swipe. Background colour and corner radius are
 * read through the Context given at construction.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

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

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom sheet offering every TimerOption. A pick is passed to onTimerSelected, then the sheet
 * is dismissed.
 */
public final class TimerSheetDialog extends SuperBottomSheetFragment {
    /**
     * Used for the background colour and corner radius lookups, so those getters need a non-null
     * Context.
     */
    public final Context context;
    /**
     * Option highlighted as selected when the list opens; must be non-null when onViewCreated
     * runs.
     */
    public final TimerOption timer;
    /**
     * Caller's callback, invoked with the option the user taps.
     */
    public final Function1<TimerOption, Unit> onTimerSelected;

    /**
     * Used when the system re-creates the sheet with its screen. The caller's listener is lost
     * then, so onCreate closes the sheet.
     */
    public TimerSheetDialog() {
        this(null, null, null);
    }

    public TimerSheetDialog(AudioPlayerActivity context, TimerOption timer, SleepTimerSelected onTimeSelect) {
        this.context = context;
        this.timer = timer;
        this.onTimerSelected = onTimeSelect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the sheet was rebuilt by the system rather than opened by a
        // caller.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Reuses the speed-list layout; the RecyclerView with id speed_list inside it holds the
        // timer rows.
        return layoutInflater.inflate(R.layout.fragment_speed_list, viewGroup, false);
    }

    @Override public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.dialog;
        // The dialog and its window exist by the time the view is created; checkNotNull throws if
        // either is missing.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Both flags let the sheet's window draw under the navigation bar and past the screen
        // edges.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        RecyclerView recyclerView = view.findViewById(R.id.speed_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // Row click handler passed to the adapter; it captures this sheet so it can reach
        // onTimerSelected and dismiss.
        final class TimerSelectListener extends Lambda<Unit> implements Function1<TimerOption, Unit> {
            TimerSelectListener() {
                super(1);
            }

            /**
             * The caller receives the choice before the sheet is dismissed.
             */
            @Override public final Unit invoke(TimerOption timerOption) {
                Intrinsics.checkNotNullParameter(timerOption, "timer");
                onTimerSelected.invoke(timerOption);
                dismiss();
                return Unit.INSTANCE;
            }
        }

        // The list is built from TimerOption.values(), so it follows the enum's declaration order
        // from OFF up to sixty minutes.
        SpeedAdapter adapter = new SpeedAdapter((ArrayList) ArraysKt.toCollection(TimerOption.values(), new ArrayList()), new TimerSelectListener());
        TimerOption currentTimer = this.timer;
        // The current option is marked before the adapter is attached, so the first draw already
        // shows it as selected.
        Intrinsics.checkNotNullParameter(currentTimer, "timer");
        adapter.selected = currentTimer;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    @Override public final boolean isDraggable() {
        return true;
    }

    @Override public final int getBackgroundColor() {
        return context.getResources().getColor(R.color.dialog_bg);
    }

    @Override public final float getCornerRadius() {
        return context.getResources().getDimension(R.dimen.sheet_rounded_corner);
    }

    @Override public final float getDimAmount() {
        // Zero dim leaves the screen behind the sheet at full brightness.
        return 0.0f;
    }

    @Override public final int getPeekHeight() {
        // 400 dp is converted to pixels for this device's density before use.
        return SizeUtils.dp2px(400.0f);
    }

    @Override public final int getNavigationBarColor() {
        return Color.WHITE;
    }

    @Override public final boolean isHideable() {
        // With hiding off, a downward drag cannot fully close the sheet.
        return false;
    }
}
