/*
 * Lists bookmarks with icon, title and URL, and shows a checkbox per row in selection mode. Both
 * selectionMode and selectedBookmarks are changed from outside by the owning fragment, which then
 * notifies the adapter; binding only reads them. Row taps are handed to an ItemClickListener built
 * with this adapter and the row's bookmark.
 */
package bookmarks.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.csdn.roundview.RoundImageView;
import com.ixtedex.yvplayer.R;

import ui.binding.HistoryItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.audio.ui.ItemClickListener;

import app.analytics.AppUtils;

import app.bookmarks.model.Bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableBookmarkAdapter extends RecyclerView.Adapter<SelectableBookmarkAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; its size is the item count.
     */
    public final List<Bookmark> bookmarks;
    public final Function1<Bookmark, Unit> onItemClick;
    /**
     * Receives the new selection count after selectedBookmarks changes.
     */
    public final Function1<Integer, Unit> onSelectionChanged;
    /**
     * Starts empty; entries are matched with contains, so membership follows Bookmark equality.
     */
    public ArrayList selectedBookmarks;
    /**
     * Read at bind time, so it takes effect only after the adapter is notified.
     */
    public boolean selectionMode;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout checkboxContainer;
        public final ImageView checkbox;
        public final TextView titleView;
        public final RoundImageView thumbnail;
        public final TextView urlView;

        public ViewHolder(HistoryItemBinding historyItemBinding) {
            super(historyItemBinding.root);
            this.thumbnail = historyItemBinding.ivIcon;
            this.titleView = historyItemBinding.tvTitle;
            this.urlView = historyItemBinding.tvUrl;
            this.checkbox = historyItemBinding.ivCheckbox;
            this.checkboxContainer = historyItemBinding.checkboxContainer;
        }
    }

    public SelectableBookmarkAdapter(ArrayList<Bookmark> list, Function1<Bookmark, Unit> onItemClick, Function1<Integer, Unit> onSelectionChanged) {
        this.bookmarks = list;
        this.onItemClick = onItemClick;
        this.onSelectionChanged = onSelectionChanged;
        this.selectedBookmarks = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.bookmarks.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        Bookmark bookmark = this.bookmarks.get(i);
        // Glide is bound to the application context, so the request does not follow the activity's
        // lifecycle.
        RequestManager requestManager = Glide.with(viewHolder.itemView.getContext().getApplicationContext());
        byte[] icon = bookmark.icon;
        // The stored icon bytes are decoded again on every bind of the row.
        Bitmap bitmap = AppUtils.decodeBitmap(icon);
        // load the decoded icon bitmap into the thumbnail (a bitmap is never cached on disk)
        requestManager.load(bitmap).into(viewHolder.thumbnail);
        viewHolder.titleView.setText(bookmark.description);
        viewHolder.urlView.setText(bookmark.url);
        // Outside selection mode the checkbox is GONE, which also removes its space from the row.
        viewHolder.checkboxContainer.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        // The checkbox image shows membership at bind time, so a toggled selection needs a notify
        // for this row before it redraws.
        viewHolder.checkbox.setImageResource(this.selectedBookmarks.contains(bookmark) ? R.mipmap.select_kuang_search : R.mipmap.unselect_kuang_search);
        // The listener is rebuilt on each bind so a recycled holder refers to the current
        // bookmark.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, bookmark, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(HistoryItemBinding.inflate(from, viewGroup));
    }
}
