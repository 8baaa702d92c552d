/*
 * RecyclerView adapter that lists search-history strings. Each row shows one string, and a click
 * on the row reaches the HistoryOpener through a type-0 ClickHandler that carries this adapter and
 * the string. Rows are read directly from the list passed to the constructor.
 */
package browser.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.yvplayer.R;

import ui.binding.FooterBinding;

import java.util.List;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the list as given, without copying it, so getItemCount and
     * onBindViewHolder see the list's current contents.
     */
    public final List<String> histories;
    public final Function1<String, Unit> onShortcutClick;
    public final LayoutInflater inflater;

    public SearchHistoryAdapter(BrowserSearchActivity browserSearchActivity, List list, HistoryOpener historyOpener) {
        this.histories = list;
        this.onShortcutClick = historyOpener;
        this.inflater = LayoutInflater.from(browserSearchActivity);
    }

    @Override
    public final int getItemCount() {
        return this.histories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(historyViewHolder, "holder");
        String history = this.histories.get(position);
        Intrinsics.checkNotNullParameter(history, "shortcut");
        historyViewHolder.binding.text.setText(history);
        // A new listener is set on every bind, so a recycled row never keeps the string from its
        // previous position.
        historyViewHolder.binding.root.setOnClickListener(new ClickHandler(0, this, history));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View inflate = this.inflater.inflate(R.layout.item_search_list, viewGroup, false);
        int missingId = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
        if (textView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            return new HistoryViewHolder(new FooterBinding(linearLayout, textView));
        }
        // Reached only when the title view is absent from the inflated layout; the message names
        // that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * This is an inner class, so each holder also keeps a reference to its adapter.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final FooterBinding binding;

        public HistoryViewHolder(FooterBinding footerBinding) {
            super(footerBinding.root);
            this.binding = footerBinding;
        }
    }
}
