/*
 * A Gson adapter that reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern. It is
 * exposed through FACTORY so Gson applies it only to that exact class. JSON null maps to a null
 * date in both directions, and text that fails to parse raises JsonException with the JSON path.
 */
package sqltypes.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import json.JsonException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type, so it moves on;
            // subclasses of java.sql.Date fail the exact class comparison.
            return typeToken.getRawType() == Date.class ? new SqlDateAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so each use is wrapped in synchronized on this adapter;
     * month names follow the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        java.sql.Date date;
        // The null token must be consumed, or the reader would stay on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            date = null;
        } else {
            String nextString = jsonReader.nextString();
            try {
                java.util.Date parsed;
                synchronized (this) {
                    parsed = format.parse(nextString);
                }
                // Only the day survives, because the pattern has no time fields and the parsed
                // instant is midnight in the default time zone.
                date = new java.sql.Date(parsed.getTime());
            } catch (ParseException e) {
                // getPreviousPath points at the value just consumed, which locates the bad string.
                throw new JsonException("Failed parsing '" + nextString + "' as SQL Date; at path " + jsonReader.getPreviousPath(), e);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        java.sql.Date date = (java.sql.Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        String text;
        synchronized (this) {
            text = format.format(date);
        }
        jsonWriter.value(text);
    }
}
