/*
 * Full-screen dialog that lists bookmarks from the BrowserViewModel and offers a selection mode
 * for acting on several at once. onViewCreated wires the header buttons, builds a
 * SelectableBookmarkAdapter over an empty list and observes the view model's bookmarks. A tap goes
 * through onItemClick: outside selection mode it opens the URL and dismisses the dialog, and
 * inside it toggles the bookmark in the adapter's selection, after which onSelectionChange
 * refreshes the "Selected n" title. toggleSelectionMode flips the flag on both the fragment and
 * the adapter.
 */
package bookmarks.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import ui.binding.FragmentBookmarkBinding;

import app.audio.ui.ClickHandler;

import app.player.ui.ActionClickListener;
import app.player.ui.ActionClickListener2;
import app.player.ui.LiveDataObserver;

import app.browser.BrowserViewModel;
import app.browser.FullScreenDialogFragment;

import app.analytics.AppUtils;

import analytics.Analytics;

import java.util.ArrayList;

import app.bookmarks.model.Bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class BookmarkFragment extends FullScreenDialogFragment {
    /**
     * Property metadata that the binding delegate receives along with this fragment whenever
     * getBinding reads the binding.
     */
    public static final KProperty<Object>[] BINDING_PROPERTIES;
    /**
     * Assigned in onViewCreated; it is null before that.
     */
    public SelectableBookmarkAdapter bookmarkListAdapter;
    public final BrowserViewModel viewModel;
    /**
     * The binding is built by BookmarkBindingFactory from the fragment's view.
     */
    public final FragmentViewBindingDelegate bindingDelegate = AppUtils.viewBinding(this, BookmarkBindingFactory.INSTANCE);
    /**
     * Mirrored into the adapter's own flag by toggleSelectionMode; the two are kept equal there.
     */
    public boolean selectionMode = false;

    /**
     * Used when the system re-creates the dialog with its screen. The caller's arguments are lost
     * then, so onCreate closes the dialog.
     */
    public BookmarkFragment() {
        this(null);
    }

    public BookmarkFragment(BrowserViewModel browserViewModel) {
        this.viewModel = browserViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_bookmark, viewGroup, false);
    }

    public final FragmentBookmarkBinding getBinding() {
        return (FragmentBookmarkBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Analytics.logEvent(null, "browser_bookmark_show");
        getBinding().ivBack.setOnClickListener(new ActionClickListener2(4, this));
        getBinding().ivEdit.setOnClickListener(new ClickHandler(3, this));
        getBinding().llRemove.setOnClickListener(new app.audio.ui.ActionClickListener2(3, this));
        getBinding().tvSelectAll.setOnClickListener(new ActionClickListener(3, this));
        // The adapter starts with an empty list.
        ArrayList arrayList = new ArrayList();
        Function1<Bookmark, Unit> onItemClick = onItemClick();
        Function1<Integer, Unit> onSelectionChange = onSelectionChange();
        this.bookmarkListAdapter = new SelectableBookmarkAdapter(arrayList, onItemClick, onSelectionChange);
        RecyclerView recyclerView = getBinding().rvHistory;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.bookmarkListAdapter);
        // The observation is tied to the view's lifecycle owner, so it ends with the view even if
        // the dialog fragment itself lives on.
        this.viewModel.bookmarks.observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
    }

    public final Function1<Bookmark, Unit> onItemClick() {
        final class OnItemClick extends Lambda<Unit> implements Function1<Bookmark, Unit> {
            OnItemClick() {
                super(1);
            }

            @Override
            public final Unit invoke(Bookmark bookmark) {
                BookmarkFragment bookmarkFragment = BookmarkFragment.this;
                if (bookmarkFragment.selectionMode) {
                    // toggle the bookmark's selection
                    SelectableBookmarkAdapter adapter = bookmarkFragment.bookmarkListAdapter;
                    // Membership uses the list's contains and remove, so it follows Bookmark
                    // equality; a bookmark is added only when contains is false, which keeps
                    // duplicates out.
                    if (adapter.selectedBookmarks.contains(bookmark)) {
                        adapter.selectedBookmarks.remove(bookmark);
                    } else {
                        adapter.selectedBookmarks.add(bookmark);
                    }
                    // Only the tapped row is rebound to redraw its checkbox, and then the callback
                    // gets the new count, for example 3 after a third bookmark is selected.
                    adapter.notifyItemChanged(adapter.bookmarks.indexOf(bookmark));
                    adapter.onSelectionChanged.invoke(adapter.selectedBookmarks.size());
                } else {
                    // Outside selection mode a tap leaves the dialog: it launches the browser at
                    // the bookmark's URL and then dismisses.
                    WebViewActivity.Launcher.start(bookmarkFragment.requireContext(), bookmark.url, null, 4);
                    BookmarkFragment.this.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        return new OnItemClick();
    }

    public final Function1<Integer, Unit> onSelectionChange() {
        final class OnSelectionChange extends Lambda<Unit> implements Function1<Integer, Unit> {
            OnSelectionChange() {
                super(1);
            }

            @Override
            public final Unit invoke(Integer num) {
                // The passed count is unpacked, but the title reads the adapter's selection size
                // directly.
                int intValue = num.intValue();
                TextView textView = BookmarkFragment.this.getBinding().tvTitle;
                BookmarkFragment bookmarkFragment = BookmarkFragment.this;
                // Outside selection mode the title falls back to "Bookmark".
                String format = bookmarkFragment.selectionMode ? "Selected " + bookmarkFragment.bookmarkListAdapter.selectedBookmarks.size() : "Bookmark";
                textView.setText(format);
                return Unit.INSTANCE;
            }
        }
        return new OnSelectionChange();
    }

    /**
     * Selection mode shows select-all and remove, hides edit and swaps the back icon for a close
     * icon; leaving reverses each of these.
     */
    public final void toggleSelectionMode() {
        this.selectionMode = !this.selectionMode;
        FragmentBookmarkBinding binding = getBinding();
        binding.tvSelectAll.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        binding.ivEdit.setVisibility(!this.selectionMode ? View.VISIBLE : View.GONE);
        binding.llRemove.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        binding.ivBack.setImageResource(this.selectionMode ? R.mipmap.close_icon_select : R.mipmap.back_icon_b);
        // The title is set before any clearing, so on entry it shows the current count and on exit
        // the plain title.
        binding.tvTitle.setText(this.selectionMode ? "Selected " + this.bookmarkListAdapter.selectedBookmarks.size() : "Bookmark");
        SelectableBookmarkAdapter selectableBookmarkAdapter = this.bookmarkListAdapter;
        boolean isEditMode = this.selectionMode;
        selectableBookmarkAdapter.selectionMode = isEditMode;
        // Leaving selection mode drops every selected bookmark, so the next entry starts from
        // zero.
        if (!isEditMode) {
            selectableBookmarkAdapter.selectedBookmarks.clear();
        }
        // A full refresh is needed because every row's checkbox visibility depends on the mode.
        selectableBookmarkAdapter.notifyDataSetChanged();
    }

    static {
        // Holds the single binding property that getBinding reads through the delegate.
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(BookmarkFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentBookmarkBinding;", 0);
        BINDING_PROPERTIES = kPropertyArr;
    }
}
