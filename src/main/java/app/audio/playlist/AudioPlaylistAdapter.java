/*
 * RecyclerView adapter that shows each AudioPlaylist as a row with its name, audio count and cover
 * icon. onCreateViewHolder builds rows from item_audio_playlist, and onBindViewHolder attaches a
 * ClickAction for the row tap and a MenuClickListener for the more button. The menu actions that
 * MenuClickListener creates read the adapter's viewModel, activity and onSelect. DeleteItemAction
 * replaces items directly, so items is the shared list all of them work on.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;
import androidx.viewbinding.ViewBindings;

import ui.binding.ItemAudioPlaylistBinding;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AudioPlaylistAdapter extends RecyclerView.Adapter {
    /**
     * Host used to open the popup menu; the menu actions check whether it is an
     * AudioPlaylistActivity.
     */
    public final Activity activity;
    public final AudioPlaylistViewModel viewModel;
    /**
     * True hides the more button on every row; see onBindViewHolder.
     */
    public final boolean showMoreButton;
    /**
     * Run by SelectPlaylistAction when set; it may be null, and that action then skips it.
     */
    public final Function1<AudioPlaylist, Unit> onSelect;
    /**
     * Invoked on a row tap (see ClickAction).
     */
    public final Function1<AudioPlaylist, Unit> onItemClick;
    /**
     * Replaced as a whole, never edited in place; it starts empty, so getItemCount is 0 before
     * data arrives.
     */
    public List<AudioPlaylist> items;

    public AudioPlaylistAdapter(FragmentActivity activity, AudioPlaylistViewModel viewModel, boolean showMoreButton, Function1 onSelect, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.activity = activity;
        this.items = CollectionsKt.emptyList();
        this.viewModel = viewModel;
        this.showMoreButton = showMoreButton;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioPlaylistViewHolder holder = (AudioPlaylistViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AudioPlaylist item = this.items.get(i);
        holder.titleText.setText(item.name);
        // Example: a playlist with 2 audios shows "2 Audios".
        holder.numberText.setText(item.audios.size() + " Audios");
        // Only a playlist named exactly My Collection gets the collection icon; every other name
        // gets the audio icon.
        holder.coverImage.setImageResource(Intrinsics.areEqual(item.name, "My Collection") ? R.mipmap.collection_icon_playlist : R.mipmap.audio_icon_playlist);
        // New listeners are set on each bind, so a recycled row never keeps the previous playlist.
        holder.itemView.setOnClickListener(new ClickAction(this, item, 0));
        // The menu shows only when showMoreButton is false and the row is not the first, so row 0
        // never has a menu.
        holder.moreButton.setVisibility((i != 0 && !this.showMoreButton) ? View.VISIBLE : View.GONE);
        // The row position is not captured here; MenuClickListener reads it from the holder when
        // tapped.
        holder.moreButton.setOnClickListener(new MenuClickListener(this, holder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_playlist, viewGroup, false);
        // missingId tracks the child being searched, so a missing view is reported by its resource
        // name. For example, a row without more_point fails naming more_point.
        int missingId = R.id.cover;
        ImageView cover = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
        if (cover != null) {
            missingId = R.id.more;
            ImageView more = (ImageView) ViewBindings.findChildViewById(inflate, R.id.more);
            if (more != null) {
                missingId = R.id.more_point;
                View morePoint = ViewBindings.findChildViewById(inflate, R.id.more_point);
                if (morePoint != null) {
                    missingId = R.id.number;
                    AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.number);
                    if (number != null) {
                        missingId = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (title != null) {
                            return new AudioPlaylistViewHolder(new ItemAudioPlaylistBinding((ConstraintLayout) inflate, cover, more, morePoint, number, title));
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Holds the row's views once, so binding does not search the view tree again.
     */
    public final class AudioPlaylistViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView numberText;
        public final AppCompatTextView titleText;
        public final ImageView moreButton;
        public final View morePointView;
        public final ImageView coverImage;

        public AudioPlaylistViewHolder(ItemAudioPlaylistBinding binding) {
            super(binding.root);
            AppCompatTextView appCompatTextView = binding.number;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.number");
            this.numberText = appCompatTextView;
            AppCompatTextView appCompatTextView2 = binding.title;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.title");
            this.titleText = appCompatTextView2;
            ImageView imageView = binding.more;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.more");
            this.moreButton = imageView;
            View view = binding.morePoint;
            Intrinsics.checkNotNullExpressionValue(view, "binding.morePoint");
            this.morePointView = view;
            ImageView imageView2 = binding.cover;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.cover");
            this.coverImage = imageView2;
        }

    }
}
