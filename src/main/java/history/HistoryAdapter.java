/*
 * Binds the history list: date header rows, and page rows with an icon, title, URL and selection
 * checkbox. The base class's header flags give each row's kind. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it from the same position in historyItems. Selection
 * state lives in selectionMode and selectedItems; the fragment changes them before calling the
 * notify methods. Each page row's click goes to a ClickAction built with this adapter and the
 * item.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.csdn.roundview.RoundImageView;
import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBindings;

import app.analytics.AppUtils;

import ui.binding.HistoryItemBinding;
import ui.binding.MessageBinding;

import app.audio.playlist.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.history.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from two parallel lists filled by ComputeListContinuation. historyItems holds the rows
 * and headerFlags marks which of them are headers. A header row reuses the first HistoryItem of its
 * date group, so the same object appears twice in a row.
 */
public final class HistoryAdapter extends SectionedAdapter {
  /**
   * Same list object the fragment fills, so new contents show here only after a notify call.
   */
  public final List<HistoryItem> historyItems;
  public final Function1<HistoryItem, Unit> onItemClick;
  /**
   * Called with the new selection size after each toggle; the fragment uses it to refresh its
   * title.
   */
  public final Function1<Integer, Unit> onSelectionCount;
  public boolean selectionMode;
  /**
   * Matched with contains, so the check icon follows the item object rather than its position.
   */
  public ArrayList<HistoryItem> selectedItems;

  public HistoryAdapter(
      ArrayList<HistoryItem> historyList,
      ArrayList<Boolean> booleanArray,
      Function1<HistoryItem, Unit> onItemClick,
      Function1<Integer, Unit> onSelectionCount) {
    super(historyList, booleanArray);
    Intrinsics.checkNotNullParameter(historyList, "historyList");
    Intrinsics.checkNotNullParameter(booleanArray, "booleanArray");

    this.historyItems = historyList;
    this.onItemClick = onItemClick;
    this.onSelectionCount = onSelectionCount;
    this.selectedItems = new ArrayList<>();
  }

  @Override
  public final void bindHeader(int position, View headerView) {
    // The sticky decoration calls this on a freshly inflated header; if the date view is missing,
    // the header stays blank instead of failing.
    TextView tvDate = headerView == null ? null : headerView.findViewById(R.id.tv_date);
    if (tvDate != null) {
      tvDate.setText(historyItems.get(position).date);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    HistoryItem item = historyItems.get(position);

    if (holder instanceof HistoryAdapter.ItemViewHolder) {
      RequestManager requestManager = Glide.with(holder.itemView.getContext().getApplicationContext());
      byte[] byteArray = item.icon;
      // Every page row must carry an icon; a null icon throws here.
      Intrinsics.checkNotNull(byteArray);
      Bitmap bitmap = AppUtils.decodeBitmap(byteArray);

      // A bitmap is never cached on disk.
      HistoryAdapter.ItemViewHolder itemViewHolder = (HistoryAdapter.ItemViewHolder) holder;
      requestManager.load(bitmap).into(itemViewHolder.icon);

      itemViewHolder.title.setText(item.description);
      itemViewHolder.url.setText(item.url);

      // The checkbox column is hidden outside selection mode, and GONE also removes its space from
      // the row.
      itemViewHolder.checkboxContainer.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
      itemViewHolder.checkbox.setImageResource(
          selectedItems.contains(item) ? R.mipmap.select_kuang_search : R.mipmap.unselect_kuang_search);

      // A new listener is set on every bind because a recycled holder would otherwise keep its
      // previous item.
      holder.itemView.setOnClickListener(new ClickAction(this, item, 1));

    } else if (holder instanceof HistoryAdapter.HeaderViewHolder) {
      ((HistoryAdapter.HeaderViewHolder) holder).dateText.setText(item.date);
      holder.itemView.setOnClickListener(new EmptyClickListener());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // View type 0 is a header and 1 a page row, as getItemViewType returns; any other value throws
    // IllegalArgumentException.
    if (viewType == 0) {
      View itemView =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_history_header_layout, parent, false);
      int tvDateId = R.id.tv_date;
      // The header layout must contain its date view; if it does not, the exception names the
      // missing resource.
      TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, tvDateId);
      if (dateText == null) {
        String resourceName = itemView.getResources().getResourceName(tvDateId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new HistoryAdapter.HeaderViewHolder(new MessageBinding((RelativeLayout) itemView, dateText));
    }
    if (viewType == 1) {
      HistoryItemBinding binding =
          HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new HistoryAdapter.ItemViewHolder(binding);
    }
    throw new IllegalArgumentException();
  }

  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final RoundImageView icon;
    public final TextView title;
    public final TextView url;
    public final ImageView checkbox;
    public final FrameLayout checkboxContainer;

    public ItemViewHolder(HistoryItemBinding binding) {
      super(binding.root);
      this.icon = binding.ivIcon;
      this.title = binding.tvTitle;
      this.url = binding.tvUrl;
      this.checkbox = binding.ivCheckbox;
      this.checkboxContainer = binding.checkboxContainer;
    }
  }

  public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public HeaderViewHolder(MessageBinding binding) {
      super(binding.root);
      this.dateText = binding.tvDate;
    }
  }
}
