/*
 * Shows the audio play queue in a RecyclerView, with the row whose path equals selectedUrl
 * highlighted in blue and running a playing animation. Callers replace items and set selectedUrl
 * directly; neither one redraws rows by itself, so a notify call must follow. Each bind gives a
 * row a click listener that passes its item to onSelect, and a delete listener that calls onDelete
 * and then removes the row from items. A layout without the required child views makes row
 * creation throw NullPointerException.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtedex.yvplayer.R;

import java.util.List;

import app.media.AudioItem;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ItemAudioPlayQueueListBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayQueueAdapter extends RecyclerView.Adapter<PlayQueueAdapter.PlayQueueViewHolder> {
    /**
     * Begins as an empty list so getItemCount returns 0 before the first assignment; items are
     * only ever replaced, never changed in place here.
     */
    public List<AudioItem> items = (List) EmptyList.INSTANCE;
    /**
     * Called by the delete listener before the row is taken out of items.
     */
    public final Function1<AudioItem, Unit> onDelete;
    public final Function1<AudioItem, Unit> onSelect;
    /**
     * Compared with each item's path; while it is null, only an item whose path is null is
     * highlighted.
     */
    public String selectedUrl;

    public PlayQueueAdapter(Function1<AudioItem, Unit> onDelete, Function1<AudioItem, Unit> onSelect) {
        this.onDelete = onDelete;
        this.onSelect = onSelect;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(PlayQueueViewHolder playQueueViewHolder, int position) {
        AudioItem audioItem = this.items.get(position);
        playQueueViewHolder.title.setText(audioItem.displayName);
        AppCompatTextView appCompatTextView = playQueueViewHolder.title;
        // Both branches set a color because row views are recycled, and a row that was highlighted
        // before must lose its blue.
        appCompatTextView.setTextColor(!Intrinsics.areEqual(audioItem.path, this.selectedUrl) ? appCompatTextView.getContext().getResources().getColor(R.color.text_color_white) : appCompatTextView.getContext().getResources().getColor(R.color.text_color_blue));
        LottieAnimationView lottieAnimationView = playQueueViewHolder.animationView;
        // Recycled rows that are no longer the selected one have their animation cancelled and
        // hidden, so at most the matching rows animate.
        if (Intrinsics.areEqual(audioItem.path, this.selectedUrl)) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.cancelAnimation();
        }
        // New listeners are made at each bind and capture the position at bind time, which later
        // moves can make stale.
        playQueueViewHolder.itemView.setOnClickListener(new QueueItemClickListener(this, audioItem, position));
        playQueueViewHolder.deleteButton.setOnClickListener(new QueueDeleteClickListener(this, audioItem, position));
    }

    @Override
    public final PlayQueueViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_play_queue_list, viewGroup, false);
        // missingId tracks the last ID looked up, so the exception below names the view that was
        // missing.
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(itemView, R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.delete;
            ImageView deleteView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.delete);
            if (deleteView != null) {
                missingId = R.id.sort;
                ImageView sortView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.sort);
                if (sortView != null) {
                    missingId = R.id.title;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        // This point is reached only when all four child views were found.
                        return new PlayQueueViewHolder(new ItemAudioPlayQueueListBinding((ConstraintLayout) itemView, animationView, deleteView, sortView, titleView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps only the title, the delete button and the animation view taken from the row binding.
     */
    public final class PlayQueueViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView animationView;
        public final ImageView deleteButton;
        public final AppCompatTextView title;

        public PlayQueueViewHolder(ItemAudioPlayQueueListBinding binding) {
            super(binding.rootView);
            this.title = binding.title;
            this.deleteButton = binding.delete;
            this.animationView = binding.animationView;
        }
    }
}
