/*
 * Lists TimerOption rows in a RecyclerView and marks the one that is the selected instance. A tap
 * on a row goes through SelectableClickListener with action 0 to onSelect. Assigning selected or
 * items redraws nothing by itself; rows change only when they are bound again.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder> {

    /**
     * Starts as the list handed to the constructor, which is not copied, so outside changes to
     * that list show up here.
     */
    public List<? extends TimerOption> items;

    public final Function1<TimerOption, Unit> onSelect;

    /**
     * Matched by identity, so an equal but separate TimerOption is not marked.
     */
    public TimerOption selected;

    public SpeedAdapter(ArrayList<TimerOption> list, Function1<TimerOption, Unit> onSelect) {
        this.items = list;
        this.onSelect = onSelect;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(SpeedViewHolder speedViewHolder, int position) {
        TimerOption timerOption = this.items.get(position);
        speedViewHolder.label.setText(timerOption.label);
        speedViewHolder.itemView.setOnClickListener(new SelectableClickListener(this, timerOption, 0));
        // Both branches set color, icon and background because rows are recycled, and an old
        // selected look would otherwise stay on an unselected row.
        if (this.selected == timerOption) {
            speedViewHolder.label.setTextColor(speedViewHolder.itemView.getContext().getResources().getColor(R.color.player_progress_end));
            speedViewHolder.icon.setVisibility(View.VISIBLE);
            speedViewHolder.container.setBackgroundResource(R.drawable.player_list_check);
            return;
        }
        speedViewHolder.label.setTextColor(speedViewHolder.itemView.getContext().getResources().getColor(R.color.player_white));
        speedViewHolder.icon.setVisibility(View.GONE);
        speedViewHolder.container.setBackgroundResource(R.drawable.player_list_uncheck);
    }

    @Override
    public final SpeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speed_list, viewGroup, false);
        return new SpeedViewHolder(inflate);
    }

    public static final class SpeedViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public View container;

        /**
         * The ids are looked up without checks, so a layout without them leaves the matching field
         * null.
         */
        public SpeedViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.label = (TextView) view.findViewById(R.id.text);
            this.container = view.findViewById(R.id.view);
        }
    }
}
