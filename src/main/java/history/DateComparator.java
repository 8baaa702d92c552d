package history;

import app.jalrinia.CompareUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import rc.HistoryItem;

/**
 * Newest first: it compares b before a, so a later dateTime sorts earlier.
 */
public final class DateComparator<T> implements Comparator<HistoryItem> {
  @Override
  public final int compare(HistoryItem a1, HistoryItem b1) {
    // Throws DateTimeParseException for any dateTime not in "dd-MM-yyyy | HH:mm".
    LocalDateTime b2 =
        LocalDateTime.parse(b1.dateTime, DateTimeFormatter.ofPattern("dd-MM-yyyy | HH:mm"));
    LocalDateTime a2 =
        LocalDateTime.parse(a1.dateTime, DateTimeFormatter.ofPattern("dd-MM-yyyy | HH:mm"));
    return CompareUtils.compareValues(b2, a2);
  }
}
