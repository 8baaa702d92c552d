/*
 * Draws a pinned copy of the current section's header over the top of the list after the rows are
 * drawn. From the first visible child it finds the nearest header position at or above it. It
 * inflates a fresh header, binds its date, and measures and lays it out against the list's size
 * and padding. It then draws it at the top, or shifted up as the next section's header meets it.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;


public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
  public final SectionHeaderProvider sectionProvider;
  /**
   * Measured height of the pinned header, refreshed on each draw and used to adjust other headers'
   * bottoms in the overlap search.
   */
  public int headerHeight;

  public StickyHeaderDecoration(HistoryAdapter sectionProvider) {
    this.sectionProvider = sectionProvider;
  }

  @Override
  public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");

    View topChild = parent.getChildAt(0);
    if (topChild == null) return;

    int topChildPosition = parent.getChildAdapterPosition(topChild);
    if (topChildPosition == RecyclerView.NO_POSITION) return;

    int headerPosition = sectionProvider.findHeaderStart(topChildPosition);
    View header = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.item_history_header_layout, parent, false);
    sectionProvider.bindHeader(headerPosition, header);

    Intrinsics.checkNotNullExpressionValue(header, "header");
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
    int childWidth = ViewGroup.getChildMeasureSpec(
        widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width
    );
    int childHeight = ViewGroup.getChildMeasureSpec(
        heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height
    );

    header.measure(childWidth, childHeight);
    header.layout(0, 0, header.getMeasuredWidth(), headerHeight = header.getMeasuredHeight());

    int headerBottom = header.getBottom();
    int childCount = parent.getChildCount();
    View nextSection = null;

    // Find the child that overlaps the bottom edge of the pinned header.
    for (int i = 0; i < childCount; ++i) {
      View child = parent.getChildAt(i);
      int childPosition = parent.getChildAdapterPosition(child);
      boolean isOtherHeader = headerPosition != childPosition && sectionProvider.isHeaderPosition(childPosition);
      // Another header row's bottom is shifted by the pinned header's height minus its own; for
      // example, a pinned height of 48 and a child height of 40 give +8.
      int yDelta = isOtherHeader ? headerHeight - child.getHeight() : 0;
      int childBottom = child.getTop() > 0 ? child.getBottom() + yDelta : child.getBottom();

      if (childBottom > headerBottom && child.getTop() <= headerBottom) {
        nextSection = child;
        break;
      }
    }

    // When the next section header reaches the pinned one, push it up.
    if (nextSection != null && sectionProvider.isHeaderPosition(parent.getChildAdapterPosition(nextSection))) {
      c.save();
      // Places the header's bottom at the next header's top; for example, a top of 30 and a height
      // of 48 draw it at -18.
      c.translate(0.0f, nextSection.getTop() - header.getHeight());
      header.draw(c);
      c.restore();
    } else {
      c.save();
      c.translate(0.0f, 0.0f);
      header.draw(c);
      c.restore();
    }
  }
}
