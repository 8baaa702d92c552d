/*
 * Shows a list of AudioItem rows in a RecyclerView and sends taps back to the screen through the
 * Kotlin function fields given to the constructor. submitList swaps in a new items list and
 * redraws every row. onCreateViewHolder inflates item_audio_list and checks that each child view
 * is there. onBindViewHolder draws one row from the current items, selectedId, selectedNames and
 * selectionMode; those three are plain public fields read only while binding, so a caller that
 * changes them must notify the adapter before rows show it. The action classes in this package
 * hold an adapter and an item and call its callbacks, and RemoveItemAction also replaces items.
 */
package app.audio.ui;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AudioItem;
import com.airbnb.lottie.LottieAnimationView;
import com.ixtedex.yvplayer.R;
import ui.binding.AudioItemBinding;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for audio rows. The items list is only ever replaced, never changed in place. selectedId
 * marks the one highlighted row, and selectedNames holds the paths that are checked in selection
 * mode.
 */
public final class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host activity; the rename and remove actions check whether it is a PlayerActivity before
     * calling showAdThen on it.
     */
    public final Activity activity;
    /**
     * Callbacks supplied by the screen; each receives the AudioItem of the row acted on, and
     * onRename also receives the new name.
     */
    public final Function1<AudioItem, Unit> onExtraAction;
    public final Function1<AudioItem, Unit> onItemClick;
    /**
     * The constructor sets this to null, so no move callback is available.
     */
    public final Function3<AudioItem, Integer, Integer, Unit> onItemMoved;
    public final Function1<AudioItem, Unit> onMore;
    public final Function1<AudioItem, Unit> onPlay;
    public final Function2<AudioItem, String, Unit> onRename;
    public final Function1<AudioItem, Unit> onRemove;
    /**
     * The constructor sets this to false; together with selectionMode it decides whether the sort
     * handle shows in onBindViewHolder.
     */
    public final boolean showMoreButton;
    /**
     * Path of the highlighted row, compared with AudioItem.path on each bind; the comparison is
     * null-safe, so a null value matches only a row whose path is also null.
     */
    public String selectedId;
    /**
     * Paths ticked in selection mode; a row shows the selected icon when its path is in this list,
     * and duplicates change nothing because only contains is used.
     */
    public List<String> selectedNames;
    /**
     * When true, rows show the check icon and hide both the more button and the playing animation.
     */
    public boolean selectionMode;
    public List<AudioItem> items;

    /**
     * Keeps the eight child views of one row so binding does not look them up again.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView durationView;
        public final AppCompatTextView titleView;
        public final ImageView moreView;
        public final View morePointView;
        public final LottieAnimationView animationView;
        public final ImageView selectedView;
        public final ImageView sortView;
        public final FrameLayout sortContainerView;

        /**
         * Copies each view out of the binding and throws at once if any of them is null, rather
         * than failing later during binding.
         */
        public ViewHolder(AudioItemBinding binding) {
            super(binding.rootView);
            AppCompatTextView duration = binding.duration;
            Intrinsics.checkNotNullExpressionValue(duration, "binding.duration");
            this.durationView = duration;
            AppCompatTextView title = binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "binding.title");
            this.titleView = title;
            ImageView more = binding.more;
            Intrinsics.checkNotNullExpressionValue(more, "binding.more");
            this.moreView = more;
            View morePoint = binding.morePoint;
            Intrinsics.checkNotNullExpressionValue(morePoint, "binding.morePoint");
            this.morePointView = morePoint;
            LottieAnimationView animation = binding.animationView;
            Intrinsics.checkNotNullExpressionValue(animation, "binding.animationView");
            this.animationView = animation;
            ImageView selected = binding.selected;
            Intrinsics.checkNotNullExpressionValue(selected, "binding.selected");
            this.selectedView = selected;
            ImageView sort = binding.ivSort;
            Intrinsics.checkNotNullExpressionValue(sort, "binding.ivSort");
            this.sortView = sort;
            FrameLayout sortContainer = binding.ivSortContainer;
            Intrinsics.checkNotNullExpressionValue(sortContainer, "binding.ivSortContainer");
            this.sortContainerView = sortContainer;
        }
    }

    /**
     * Callbacks arrive by position. mask is a bit set of arguments that were left out, but only
     * bit 0x80 is read; the other five callbacks are stored as given.
     */
    public AudioAdapter(Activity activity, Function1 onItemClick, Function2 onRename, Function1 onPlay, Function1 onRemove, Function1 onMore, Function1 onExtraAction, int mask) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        // Starts empty, so getItemCount returns 0 until submitList is called.
        this.items = CollectionsKt.emptyList();
        this.onItemClick = onItemClick;
        this.onRename = onRename;
        this.onPlay = onPlay;
        this.onRemove = onRemove;
        this.onMore = onMore;
        // Bit 0x80 marks the extra action as left out
        this.onExtraAction = (mask & 0x80) != 0 ? null : onExtraAction;
        this.showMoreButton = false;
        this.onItemMoved = null;
        // Mutable, so callers can add and remove selected paths in place.
        this.selectedNames = new ArrayList<>();
    }

    /**
     * Stores the given list by reference and calls notifyDataSetChanged; no diff is computed, so
     * RecyclerView treats it as a full change and rebinds every visible row.
     */
    public final void submitList(List<AudioItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Draws the row at position from the current items; the title color and the animation depend
     * on selectedId, and the icons depend on selectionMode and selectedNames.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        AudioItem audioItem = this.items.get(position);
        AppCompatTextView titleView = viewHolder.titleView;
        titleView.setText(audioItem.displayName);
        Resources resources;
        int colorRes;
        // Only the row whose path equals selectedId gets the blue title; every other row is drawn
        // white.
        if (!Intrinsics.areEqual(audioItem.path, this.selectedId)) {
            resources = titleView.getContext().getResources();
            colorRes = R.color.text_color_white;
        } else {
            resources = titleView.getContext().getResources();
            colorRes = R.color.text_color_blue;
        }
        titleView.setTextColor(resources.getColor(colorRes));
        LottieAnimationView animationView = viewHolder.animationView;
        // The animation plays only for the highlighted row outside selection mode; every other
        // case hides it and cancels it, so a recycled holder does not keep animating for a
        // different item.
        if (!this.selectionMode && Intrinsics.areEqual(audioItem.path, this.selectedId)) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
            animationView.cancelAnimation();
        }
        viewHolder.durationView.setText(Analytics.formatDuration(audioItem.duration));
        viewHolder.selectedView.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        // The icon is set even while selectedView is hidden, so it is already right when selection
        // mode turns on and the rows rebind.
        viewHolder.selectedView.setImageResource(this.selectedNames.contains(audioItem.path) ? R.mipmap.selected_icon : R.mipmap.unselected_icon);
        viewHolder.moreView.setVisibility(!this.selectionMode ? View.VISIBLE : View.GONE);
        // With showMoreButton false from the constructor, this condition is false and the sort
        // handle stays hidden.
        viewHolder.sortView.setVisibility(this.selectionMode && this.showMoreButton ? View.VISIBLE : View.GONE);
        // New listeners are made on each bind so that a recycled holder acts on the item it now
        // shows, not the one it showed before.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, audioItem, 0));
        viewHolder.moreView.setOnClickListener(new HolderClickListener(this, viewHolder, audioItem, 0));
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView adds it itself, then
     * looks up each required child in a fixed order.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_list, parent, false);
        // missingId moves forward before each lookup, so when a lookup returns null it names that
        // view; for example, if R.id.more is absent, the four earlier lookups pass and the message
        // ends with the resource name of more.
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.duration;
            AppCompatTextView duration = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.duration);
            if (duration != null) {
                missingId = R.id.iv_sort;
                ImageView ivSort = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sort);
                if (ivSort != null) {
                    missingId = R.id.iv_sort_container;
                    FrameLayout ivSortContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.iv_sort_container);
                    if (ivSortContainer != null) {
                        missingId = R.id.more;
                        ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                        if (more != null) {
                            missingId = R.id.more_point;
                            View morePoint = ViewBindings.findChildViewById(view, R.id.more_point);
                            if (morePoint != null) {
                                missingId = R.id.selected;
                                ImageView selected = (ImageView) ViewBindings.findChildViewById(view, R.id.selected);
                                if (selected != null) {
                                    missingId = R.id.title;
                                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        AudioItemBinding binding = new AudioItemBinding(root, animationView, duration, ivSort,
                                                ivSortContainer, more, morePoint, selected, title);
                                        return new ViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the NullPointerException carries the
        // resource name of the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
