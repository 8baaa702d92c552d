/*
 * Consumes clicks without acting; HistoryAdapter sets it on header rows.
 */
package history;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
  }
}
