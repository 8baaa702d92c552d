package app.threading;

/**
 * One step of a data-class hash: adds the value's hash to the running hash, then multiplies.
 */
public final class HashHelper {
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
