/*
 * RecyclerView adapter for the tab list. Each row shows a tab's favicon, URL and snapshot, and the
 * row whose tab id equals selectedTabId is highlighted. Close and select taps go to the two
 * callbacks with the tab and its position. Rows are built by looking up the item_tab views by id
 * into an ItemTabBinding. The adapter reads the caller's list directly, so changes to that list
 * appear once the caller notifies the adapter.
 */
package app.browser.tabs;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.csdn.roundview.RoundImageView;
import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import ui.binding.ItemTabBinding;

import java.util.ArrayList;
import java.util.List;

public final class TabAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor, held without copying. getItemCount and binding read it
     * on every call.
     */
    public final List<BrowserTabItem> tabs;

    public final Function2<BrowserTabItem, Integer, Unit> onTabSelected;

    public final Function2<BrowserTabItem, Integer, Unit> onTabClose;

    public final LayoutInflater inflater;

    /**
     * Id of the tab to highlight. It starts at -1, so no row is highlighted unless some tab has
     * that id.
     */
    public long selectedTabId;

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BrowserTabItem tab = tabs.get(position);
        Intrinsics.checkNotNullParameter(tab, "tab");
        ItemTabBinding binding = holder.binding;
        binding.ivIcon.setImageBitmap(tab.icon);
        // The text row shows the tab's url, not its title.
        binding.tvTitle.setText(tab.url);
        binding.ivWebpage.setImageBitmap(tab.fullSnap);
        RoundFrameLayout bgSelect = binding.bgSelect;
        Intrinsics.checkNotNullExpressionValue(bgSelect, "bgSelect");
        boolean visible = tab.id == selectedTabId;
        // Example: with selectedTabId 42, only the row whose tab id is 42 shows bg_select. Every
        // other row has it GONE.
        bgSelect.setVisibility(visible ? View.VISIBLE : View.GONE);
        // New listeners are created on each bind and capture the position as bound. A tap
        // therefore reports the position from that row's most recent bind.
        binding.ivClose.setOnClickListener(new TabCloseClickListener(this, tab, position));
        binding.ivWebpage.setOnClickListener(new TabSelectClickListener(this, tab, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View convertView = this.inflater.inflate(R.layout.item_tab, parent, false);
        // Id of the view being looked up, reported when it is missing.
        int missingId = R.id.bg_select;
        // Views are looked up in a fixed order, and missingId moves to each next id first, so the
        // exception names the first missing view. Example: if iv_icon is missing, missingId is
        // R.id.iv_icon when the lookup fails.
        RoundFrameLayout bgSelect = (RoundFrameLayout) ViewBindings.findChildViewById(convertView, R.id.bg_select);
        if (bgSelect != null) {
            missingId = R.id.iv_close;
            FrameLayout ivClose = (FrameLayout) ViewBindings.findChildViewById(convertView, R.id.iv_close);
            if (ivClose != null) {
                missingId = R.id.iv_icon;
                RoundImageView ivIcon = (RoundImageView) ViewBindings.findChildViewById(convertView, R.id.iv_icon);
                if (ivIcon != null) {
                    missingId = R.id.iv_webpage;
                    ImageView ivWebpage = (ImageView) ViewBindings.findChildViewById(convertView, R.id.iv_webpage);
                    if (ivWebpage != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(convertView, R.id.tv_title);
                        if (tvTitle != null) {
                            // The layout root must be a FrameLayout, as this cast assumes.
                            FrameLayout root = (FrameLayout) convertView;
                            ItemTabBinding binding = new ItemTabBinding(
                                    root,
                                    bgSelect,
                                    ivClose,
                                    ivIcon,
                                    ivWebpage,
                                    tvTitle
                            );
                            return new ViewHolder(binding);
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: "
                .concat(convertView.getResources().getResourceName(missingId));
        // A layout missing any of the five child views fails here, when the row is created, rather
        // than later during binding.
        throw new NullPointerException(message);
    }

    public TabAdapter(
            Context context,
            ArrayList list,
            TabSelectHandler onTabSelected,
            TabRemoveHandler onTabClose) {
        // The two handlers are stored as the generic callbacks that the click listeners invoke.
        this.tabs = list;
        this.onTabSelected = onTabSelected;
        this.onTabClose = onTabClose;
        inflater = LayoutInflater.from(context);
        selectedTabId = -1L;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemTabBinding binding;

        public ViewHolder(ItemTabBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
