/*
 * Singleton incomplete state printed as "Active"; with no equals override, ACTIVE is matched by
 * identity.
 */
package app.coroutines;

public final class ActiveState implements Incomplete {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
