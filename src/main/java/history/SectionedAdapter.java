/*
 * Base adapter that takes its row count from items and each row's view type from the parallel
 * headerFlags list. It also supplies the header lookups StickyHeaderDecoration needs.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


public abstract class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionHeaderProvider {
  public final List<Boolean> headerFlags;
  public List<?> items;

  public SectionedAdapter(ArrayList<?> itemsList, ArrayList<Boolean> booleanArray) {
    Intrinsics.checkNotNullParameter(itemsList, "itemsList");
    Intrinsics.checkNotNullParameter(booleanArray, "booleanArray");
    this.items = itemsList;
    this.headerFlags = booleanArray;
  }

  @Override
  public final int findHeaderStart(int i) {
    // Walks up from i to the nearest header, returning 0 if none lies at or above it. Example:
    // flags true, false, false give 0 from position 2.
    while (!isHeaderPosition(i)) {
      i--;
      if (i < 0) {
        return 0;
      }
    }
    return i;
  }

  @Override
  public final boolean isHeaderPosition(int position) {
    if (position < this.headerFlags.size()) {
      return this.headerFlags.get(position).booleanValue();
    }
    return false;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // Header rows get type 0 and others 1; unlike isHeaderPosition, this indexes without a bound
    // check, so both lists must be the same length.
    return this.headerFlags.get(position).booleanValue() ? 0 : 1;
  }
}
