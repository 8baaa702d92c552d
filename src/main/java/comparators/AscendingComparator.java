/*
 * Natural-order comparator over Comparable values that rejects null arguments. reversed returns
 * the shared DescendingComparator rather than wrapping this one.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator INSTANCE = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        // Returns a negative value when a sorts first, e.g. compare(1, 2) is negative.
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) DescendingComparator.INSTANCE;
    }
}
