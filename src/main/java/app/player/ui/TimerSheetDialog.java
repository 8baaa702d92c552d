package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.yvplayer.R;

/**
 * Bottom sheet offering every TimerOption. A pick is passed to onTimerSelected, then a0() is
 * called.
 */
public final class TimerSheetDialog extends f3.h_2 {
    public final Context context;
    public final TimerOption timer;
    public final re.l_2<TimerOption, ge.l_2> onTimerSelected;

    public TimerSheetDialog(AudioPlayerActivity context, TimerOption timer, SleepTimerSelected onTimeSelect) {
        this.context = context;
        this.timer = timer;
        this.onTimerSelected = onTimeSelect;
    }

    /**
     * Reuses the speed-list layout for timer choices, so the list view is looked up by the
     * speed_list id.
     */
    @Override public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.C(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(R.layout.fragment_speed_list, viewGroup, false);
    }

    @Override public final void M(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both the dialog and its window must already exist by the time this runs.
        Dialog dialog = this.z0;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // FLAG_TRANSLUCENT_NAVIGATION | FLAG_LAYOUT_NO_LIMITS
        window.addFlags(134218240);
        RecyclerView recyclerView = view.findViewById(R.id.speed_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        final class TimerSelectListener extends se.i_2 implements re.l_2<TimerOption, ge.l_2> {
            TimerSelectListener() {
                super(1);
            }

            /**
             * The caller receives the choice before a0() runs.
             */
            @Override public final ge.l_2 invoke(TimerOption option) {
                TimerOption timerOption = option;
                Intrinsics.checkNotNullParameter(timerOption, "timer");
                onTimerSelected.invoke(timerOption);
                a0();
                return ge.l_2.a;
            }
        }

        // Offers every option in declaration order. The current timer is marked before the adapter
        // is attached, so the first layout already shows it selected.
        SpeedAdapter adapter = new SpeedAdapter(he.f.a0(TimerOption.values()), new TimerSelectListener());
        TimerOption currentTimer = this.timer;
        Intrinsics.checkNotNullParameter(currentTimer, "timer");
        adapter.selected = currentTimer;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    @Override public final boolean h0() {
        return true;
    }

    @Override public final int i0() {
        return context.getResources().getColor(R.color.dialog_bg);
    }

    @Override public final float j0() {
        return context.getResources().getDimension(R.dimen.sheet_rounded_corner);
    }

    @Override public final float k0() {
        return 0.0f;
    }

    @Override public final int l0() {
        q3.e_2.f().getClass();
        return q3.e_2.a(400.0f);
    }

    @Override public final int o0() {
        return -1;
    }

    @Override public final boolean p0() {
        return false;
    }
}
