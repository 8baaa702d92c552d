/*
 * Runs the SQL type adapters, a null-safe adapter wrapper, and this package's JsonPrimitive and
 * JsonException through real Gson instances. sqlGson registers the three SQL factories, and the
 * tests round-trip values through toJson and fromJson and check the error text for bad input. The
 * remaining tests probe JsonPrimitive's number equality, boolean reading and number access.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sqltypes.adapter.SqlTypeAdapters;

/** The json and sqltypes copies, run through the real Gson. */
@RunWith(RobolectricTestRunner.class)
public class GsonCopiesTest {

    /**
     * Builds a new Gson on each call with only the Date, Time and Timestamp factories added;
     * Gson's built-in adapters still handle every other type.
     */
    private static Gson sqlGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypeAdapters.SQL_DATE_ADAPTER_FACTORY)
                .registerTypeAdapterFactory(SqlTypeAdapters.SQL_TIME_ADAPTER_FACTORY)
                .registerTypeAdapterFactory(SqlTypeAdapters.SQL_TIMESTAMP_ADAPTER_FACTORY)
                .create();
    }

    @Test
    public void sqlAdaptersRoundTripDatesTimesTimestampsAndNull() {
        Gson gson = sqlGson();
        // The flag must report the java.sql types as present before the adapters are relied on.
        assertTrue(SqlTypeAdapters.SQL_AVAILABLE);
        Date date = Date.valueOf("2024-03-05");
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        Time time = Time.valueOf("13:45:10");
        assertEquals(time, gson.fromJson(gson.toJson(time), Time.class));
        // the timestamp goes through Gson's own java.util.Date adapter, to the second
        Timestamp stamp = new Timestamp(Date.valueOf("2024-03-05").getTime() + 3_723_000L);
        assertEquals(stamp, gson.fromJson(gson.toJson(stamp), Timestamp.class));
        // Null serializes as the JSON literal null and reads back as a Java null.
        assertEquals("null", gson.toJson(null, Date.class));
        assertNull(gson.fromJson("null", Time.class));
    }

    @Test
    public void unparseableSqlDateFailsWithTextAndPath() {
        try {
            // Parsing inside an array lets the message carry the failing element's JSON path,
            // $[0]. The exception caught is this package's JsonException.
            sqlGson().fromJson("[\"not a date\"]", Date[].class);
            fail();
        } catch (JsonException e) {
            assertEquals("Failed parsing 'not a date' as SQL Date; at path $[0]", e.getMessage());
        }
    }

    @Test
    public void dateTypeFactoryDeserializesIntoSqlDate() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypeAdapters.DATE_FACTORY.createAdapterFactory("yyyy-MM-dd"))
                .create();
        // Asked for java.sql.Date, the pattern-based adapter must produce that subclass, not a
        // plain java.util.Date.
        Object parsed = gson.fromJson("\"2024-03-05\"", Date.class);
        assertEquals(Date.class, parsed.getClass());
        assertEquals(Date.valueOf("2024-03-05"), parsed);
    }

    @Test
    public void nullSafeAdapterKeepsNullsFromTheDelegate() {
        Gson gson = new Gson();
        // The wrapped delegate is Gson's own Integer adapter, and a null must stay null in both
        // directions.
        NullSafeTypeAdapter adapter = new NullSafeTypeAdapter(gson.getAdapter(Integer.class));
        assertEquals("null", adapter.toJson(null));
        assertNull(adapter.fromJsonTree(com.google.gson.JsonNull.INSTANCE));
        assertEquals(7, adapter.fromJsonTree(new com.google.gson.JsonPrimitive(7)));
        assertEquals("7", adapter.toJson(7));
    }

    @Test
    public void primitiveComparesWholeNumbersAcrossTypesAndReadsStrings() {
        JsonPrimitive five = new JsonPrimitive(5);
        // Whole numbers compare equal across Integer and Long and share a hash code, while 5 and
        // 5.5 do not compare equal.
        assertEquals(five, new JsonPrimitive(5L));
        assertEquals(five.hashCode(), new JsonPrimitive(5L).hashCode());
        assertFalse(five.equals(new JsonPrimitive(5.5)));
        // NaN equals NaN here across double and float, unlike the == rule for primitive
        // floating-point values.
        assertEquals(new JsonPrimitive(Double.NaN), new JsonPrimitive(Float.NaN));
        assertFalse(five.equals(new JsonPrimitive("5")));
        // Reading a string as a boolean ignores case, and other text, such as yes, reads as false.
        assertTrue(new JsonPrimitive("TRUE").getAsBoolean());
        assertFalse(new JsonPrimitive("yes").getAsBoolean());
        assertEquals(12, new JsonPrimitive("12").getAsNumber().intValue());
        try {
            // A boolean primitive has no number view, so getAsNumber throws.
            new JsonPrimitive(true).getAsNumber();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // JsonException can be held as Gson's JsonParseException and keeps its message.
        JsonParseException asGson = new JsonException("bad");
        assertEquals("bad", asGson.getMessage());
    }
}
