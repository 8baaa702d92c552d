package history;

import kotlin.comparisons.ComparisonsKt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import app.history.model.HistoryItem;

/**
 * Newest first: it compares b before a, so a later sortingString sorts earlier.
 */
public final class DateComparator<T> implements Comparator<HistoryItem> {
  @Override
  public final int compare(HistoryItem a1, HistoryItem b1) {
    // Throws DateTimeParseException for any sortingString not in "dd-MM-yyyy | HH:mm".
    LocalDateTime b2 =
        LocalDateTime.parse(b1.sortingString, DateTimeFormatter.ofPattern("dd-MM-yyyy | HH:mm"));
    LocalDateTime a2 =
        LocalDateTime.parse(a1.sortingString, DateTimeFormatter.ofPattern("dd-MM-yyyy | HH:mm"));
    return ComparisonsKt.compareValues(b2, a2);
  }
}
