package comparators;

import java.util.Comparator;

import se.h_2;

/**
 * Natural ordering as a stateless singleton.
 */
public final class AscendingComparator implements Comparator {
    public static final AscendingComparator INSTANCE = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        h_2.f("a", first);
        h_2.f("b", second);
        // Both values must be mutually Comparable, or compareTo throws.
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) DescendingComparator.INSTANCE;
    }
}
