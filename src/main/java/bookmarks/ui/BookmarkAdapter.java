/*
 * Shows bookmarks, including an add entry whose URL is the "--add--" sentinel, and forwards taps
 * to callbacks supplied by the owner. onBindViewHolder fills the label and icon, shows the delete
 * icon only in edit mode, and attaches two listeners: a BookmarkActionClickListener for the row
 * and a BookmarkDeleteClickListener for the delete icon. Both listeners call back into this
 * adapter's function fields. The caller's list is kept by reference, so changes to it appear only
 * after a notify call.
 */
package bookmarks.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import ui.binding.ThumbnailItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.browser.BookmarkClickHandler;
import app.browser.DeleteBookmarkAction;
import app.browser.EditModeAction;
import app.browser.OpenAddBookmarkAction;

import app.analytics.AppUtils;

import app.bookmarks.model.Bookmark;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {
    /**
     * Shared entry that carries the add sentinel URL and a bundled icon resource, so it renders
     * like any other bookmark.
     */
    public static final Bookmark ADD_BOOKMARK = new Bookmark("Add", "--add--", null, R.mipmap.add_icon_bookmark_browser, null, 16);
    /**
     * Read only at bind time, so after changing it the owner must notify the adapter before delete
     * icons appear or disappear.
     */
    public boolean editMode;
    /**
     * The caller's list, held without copying; its size is the item count.
     */
    public final List<Bookmark> bookmarks;
    public final Function1<Bookmark, Unit> onItemClick;
    public final Function0<Unit> onAddClick;
    public final Function1<Bookmark, Unit> onDeleteClick;
    public final Function1<Boolean, Unit> onEditModeChange;
    public final LayoutInflater inflater;

    public BookmarkAdapter(Context context, ArrayList list, BookmarkClickHandler clickHandler, OpenAddBookmarkAction addAction, DeleteBookmarkAction deleteAction, EditModeAction editModeAction) {
        this.bookmarks = list;
        this.onItemClick = clickHandler;
        this.onAddClick = addAction;
        this.onDeleteClick = deleteAction;
        this.onEditModeChange = editModeAction;
        this.inflater = LayoutInflater.from(context);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ThumbnailItemBinding binding;

        public ViewHolder(ThumbnailItemBinding thumbnailItemBinding) {
            super(thumbnailItemBinding.root);
            this.binding = thumbnailItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.bookmarks.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.binding.label.setText(this.bookmarks.get(i).description);
        // Icon choice runs in order: a nonzero resource id wins, then the default globe drawable
        // when there are no icon bytes, and otherwise the stored bytes are decoded to a bitmap.
        int iconRes = this.bookmarks.get(i).iconRes;
        if (iconRes != 0) {
            viewHolder.binding.icon.setImageResource(iconRes);
        } else if (this.bookmarks.get(i).icon == null) {
            viewHolder.binding.icon.setImageResource(R.drawable.ic_earth_24);
        } else {
            viewHolder.binding.icon.setImageBitmap(AppUtils.decodeBitmap(this.bookmarks.get(i).icon));
        }
        // the "add" entry can never be deleted
        viewHolder.binding.deleteIcon.setVisibility(this.editMode && !"--add--".equals(this.bookmarks.get(i).url) ? View.VISIBLE : View.GONE);
        // Listeners are recreated on every bind so a recycled holder points at the bookmark now at
        // this position. The delete listener is set even when the icon is hidden, because a GONE
        // view cannot be tapped.
        viewHolder.binding.deleteIcon.setOnClickListener(new BookmarkDeleteClickListener(this, this.bookmarks.get(i)));
        viewHolder.itemView.setOnClickListener(new BookmarkActionClickListener(0, this.bookmarks.get(i), this));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.item_bookmark, viewGroup, false);
        // id is updated before each lookup, so the exception below names the first required child
        // missing from the layout.
        int id = R.id.delete_icon;
        ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.delete_icon);
        if (deleteIcon != null) {
            id = R.id.shortcut_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.shortcut_icon);
            if (icon != null) {
                id = R.id.shortcut_name;
                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.shortcut_name);
                if (label != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    return new ViewHolder(new ThumbnailItemBinding(root, deleteIcon, icon, label));
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
