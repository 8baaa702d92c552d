/*
 * Reverse natural-order comparator over Comparable values that rejects null arguments. reversed
 * returns the shared AscendingComparator rather than wrapping this one.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        // The arguments are swapped, so compare(1, 2) is positive and larger values sort first.
        return second.compareTo(first);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) AscendingComparator.INSTANCE;
    }
}
