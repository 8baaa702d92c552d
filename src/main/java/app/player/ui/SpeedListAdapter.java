/*
 * RecyclerView adapter that lists PlaybackSpeed values. The row equal to selectedSpeed gets a
 * highlight color, a visible icon and a checked background, and the other rows are drawn plain.
 * Each bind attaches a SpeedItemClickListener for that row's speed, which records the pick and
 * calls onSpeedSelected. When selectedSpeed is changed from outside, rows redraw only after a
 * notify call.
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
import kotlin.jvm.internal.Intrinsics;

public final class SpeedListAdapter extends RecyclerView.Adapter {
    /**
     * Rows in list order. getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    public List<? extends PlaybackSpeed> items;
    public final Function1<PlaybackSpeed, Unit> onSpeedSelected;
    /**
     * Starts at SPEED_1_0; SpeedSheetFragment overwrites it with the current speed.
     */
    public PlaybackSpeed selectedSpeed;

    public static final class SpeedViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TextView label;

        public View background;

        /**
         * Looks up the three row views once per holder. A missing ID throws a NullPointerException
         * from the Kotlin null check.
         */
        public SpeedViewHolder(View view) {
            super(view);
            View iconView = view.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.icon)");
            icon = (ImageView) iconView;
            View textView = view.findViewById(R.id.text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.text)");
            label = (TextView) textView;
            View backgroundView = view.findViewById(R.id.view);
            Intrinsics.checkNotNullExpressionValue(backgroundView, "itemView.findViewById(R.id.view)");
            background = backgroundView;
        }
    }

    public SpeedListAdapter(ArrayList arrayList, Function1 onSelected) {
        this.items = arrayList;
        this.onSpeedSelected = onSelected;
        this.selectedSpeed = PlaybackSpeed.SPEED_1_0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SpeedViewHolder speedViewHolder = (SpeedViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(speedViewHolder, "holder");
        PlaybackSpeed playbackSpeed = this.items.get(i);
        speedViewHolder.label.setText(playbackSpeed.label);
        // A new listener on each bind keeps the click tied to the speed now shown, because holders
        // are reused for other positions.
        speedViewHolder.itemView.setOnClickListener(new SpeedItemClickListener(this, playbackSpeed));
        // PlaybackSpeed values are enum constants, so == matches the same constant.
        if (this.selectedSpeed == playbackSpeed) {
            // Both branches set the text color, icon visibility and background, so a recycled
            // holder does not keep the previous row's highlight.
            speedViewHolder.label.setTextColor(speedViewHolder.itemView.getContext().getResources().getColor(R.color.player_progress_end));
            speedViewHolder.icon.setVisibility(View.VISIBLE);
            speedViewHolder.background.setBackgroundResource(R.drawable.player_list_check);
            return;
        }
        speedViewHolder.label.setTextColor(speedViewHolder.itemView.getContext().getResources().getColor(R.color.player_white));
        speedViewHolder.icon.setVisibility(View.GONE);
        speedViewHolder.background.setBackgroundResource(R.drawable.player_list_uncheck);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the parent to get layout params but not attached; the RecyclerView
        // attaches it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speed_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026peed_list, parent, false)");
        return new SpeedViewHolder(inflate);
    }
}
