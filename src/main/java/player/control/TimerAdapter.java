/*
 * Builds one row per entry of MINUTES from item_speed_list. Zero is labelled with the off string
 * and other values with the minutes string. A tap hands that row's minutes to the ObjectForwarder,
 * which passes them to the sheet's listener and then dismisses the sheet.
 */
package player.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

/**
 * Rows of the video timer sheet: off, then minutes of play left. The current choice is
 * highlighted; a tap goes to the forwarder.
 */
public final class TimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int[] MINUTES = {0, 5, 15, 30, 60};
    /**
     * Each row is compared with this value by int equality. A choice that is not in MINUTES, such
     * as 10, leaves every row white.
     */
    public final int selectedMinutes;
    public final ObjectForwarder forwarder;

    public TimerAdapter(int selectedMinutes, ObjectForwarder forwarder) {
        this.selectedMinutes = selectedMinutes;
        this.forwarder = forwarder;
    }

    @Override
    public final int getItemCount() {
        return MINUTES.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_list, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int minutes = MINUTES[position];
        TextView text = holder.itemView.findViewById(R.id.text);
        // timer_minutes takes the count as a format argument, so the row for 15 passes 15 into
        // that string, while the row for 0 uses timer_off instead.
        text.setText(minutes == 0 ? text.getContext().getString(R.string.timer_off)
                : text.getContext().getString(R.string.timer_minutes, minutes));
        text.setTextColor(text.getContext().getResources().getColor(
                minutes == this.selectedMinutes ? R.color.player_progress_end : R.color.player_white));
        holder.itemView.setOnClickListener(v -> this.forwarder.forward(minutes));
    }
}
