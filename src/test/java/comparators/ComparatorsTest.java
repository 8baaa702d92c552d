/*
 * Checks the ascending and descending singleton comparators under Robolectric. The tests sort a
 * string list both ways and check that each comparator's reversed() hands back the other's own
 * instance. They also check that descending swaps its operands rather than negating a result, and
 * that a null operand fails with a message naming the parameter.
 */
package comparators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Build;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's comparators, run under Robolectric as the app's host. */
@RunWith(RobolectricTestRunner.class)
public class ComparatorsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void sortsBothWaysAndReversesIntoEachOther() {
        // The run is pinned to API level 35, so any other configured SDK fails here before any
        // sorting is checked.
        assertEquals(35, Build.VERSION.SDK_INT);
        List<String> names = new ArrayList<>(Arrays.asList("b", "c", "a"));
        names.sort(AscendingComparator.INSTANCE);
        assertEquals(Arrays.asList("a", "b", "c"), names);
        names.sort(DescendingComparator.INSTANCE);
        assertEquals(Arrays.asList("c", "b", "a"), names);
        // assertSame, not assertEquals: reversed() must return the singleton itself, so the two
        // reverse into each other any number of times.
        assertSame(DescendingComparator.INSTANCE, AscendingComparator.INSTANCE.reversed());
        assertSame(AscendingComparator.INSTANCE, DescendingComparator.INSTANCE.reversed());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void descendingSwapsOperandsInsteadOfNegating() {
        // a compareTo that answers Integer.MIN_VALUE would overflow if negated
        Comparable<Object> min = other -> Integer.MIN_VALUE;
        Comparable<Object> any = other -> 0;
        // Worked example: compare(min, any) is any.compareTo(min), which is 0. compare(any, min)
        // is min.compareTo(any), which is MIN_VALUE passed through. A negating version would
        // answer -any.compareTo(min), which is 0.
        assertEquals(0, DescendingComparator.INSTANCE.compare(min, any));
        assertEquals(Integer.MIN_VALUE, DescendingComparator.INSTANCE.compare(any, min));
    }

    @Test
    public void nullOperandIsRejectedByName() {
        try {
            // A null second operand must throw a NullPointerException whose message ends with the
            // parameter's name, b.
            AscendingComparator.INSTANCE.compare("a", null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("parameter b"));
        }
    }
}
