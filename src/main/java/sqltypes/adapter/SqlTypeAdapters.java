/*
 * Checks when the class loads whether the java.sql types exist, and only if they do publishes the
 * date-type converters and the three adapter factories. Otherwise every field stays null, so users
 * must check SQL_AVAILABLE or null before registering them.
 */
package sqltypes.adapter;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static DateType DATE_FACTORY;
    public static DateType TIMESTAMP_FACTORY;
    public static TypeAdapterFactory SQL_DATE_ADAPTER_FACTORY;
    public static TypeAdapterFactory SQL_TIME_ADAPTER_FACTORY;
    public static final TypeAdapterFactory SQL_TIMESTAMP_ADAPTER_FACTORY;

    static {
        boolean sqlAvailable;
        try {
            // Probing by name turns a missing class into a caught exception instead of a load
            // failure.
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException unused) {
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;
        // A local holds the timestamp factory because the final field must be assigned exactly
        // once on both paths.
        TypeAdapterFactory typeAdapterFactory = null;
        if (sqlAvailable) {
            // Each DateType converts a parsed java.util.Date to its SQL type by copying the epoch
            // milliseconds.
            DATE_FACTORY = new DateType(Date.class) {
                @Override
                public final Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            TIMESTAMP_FACTORY = new DateType(Timestamp.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            SQL_DATE_ADAPTER_FACTORY = SqlDateAdapter.FACTORY;
            SQL_TIME_ADAPTER_FACTORY = SqlTimeAdapter.FACTORY;
            typeAdapterFactory = SqlTimestampAdapter.FACTORY;
        }
        SQL_TIMESTAMP_ADAPTER_FACTORY = typeAdapterFactory;
    }
}
