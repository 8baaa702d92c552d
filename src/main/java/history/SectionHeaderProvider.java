/*
 * Contract StickyHeaderDecoration uses to locate, recognize and fill section header rows.
 */
package history;

import android.view.View;

public interface SectionHeaderProvider {
  int findHeaderStart(int i);

  boolean isHeaderPosition(int i);

  void bindHeader(int headerPosition, View headerView);
}
