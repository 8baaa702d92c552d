/*
 * A Gson adapter that reads and writes java.sql.Time as text in the "hh:mm:ss a" pattern,
 * registered through FACTORY for that exact class only. JSON null maps to null both ways, and text
 * that cannot be parsed raises JsonException with the JSON path.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? new SqlTimeAdapter() : null;
        }
    };
    /**
     * hh is the 12-hour clock and a is the AM/PM marker, so "02:30:00 PM" reads as 14:30. Shared
     * use of this formatter is guarded by synchronized blocks.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Time time;
        // The null token is consumed so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            time = null;
        } else {
            String nextString = jsonReader.nextString();
            try {
                synchronized (this) {
                    time = new Time(format.parse(nextString).getTime());
                }
            } catch (ParseException e) {
                // getPreviousPath locates the string that failed to parse.
                throw new JsonException("Failed parsing '" + nextString + "' as SQL Time; at path " + jsonReader.getPreviousPath(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        java.sql.Time time = (java.sql.Time) obj;
        if (time == null) {
            jsonWriter.nullValue();
            return;
        }
        String text;
        synchronized (this) {
            text = format.format(time);
        }
        jsonWriter.value(text);
    }
}
