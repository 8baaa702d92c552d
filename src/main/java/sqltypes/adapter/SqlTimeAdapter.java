package sqltypes.adapter;

import json.Gson;
import json.JsonException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Converts java.sql.Time to and from 12-hour strings such as "hh:mm:ss a", with JSON null mapped
 * both ways.
 */
public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.rawType == Time.class ? new SqlTimeAdapter() : null;
        }
    };
    /**
     * The pattern has no date fields, so parsed times fall on the epoch day. The AM/PM marker
     * follows the default locale. The instance is shared, so every use locks on this adapter.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader jsonReader) {
        Time time;
        // token 9 is a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            time = null;
        } else {
            String nextString = jsonReader.nextString();
            try {
                synchronized (this) {
                    time = new Time(format.parse(nextString).getTime());
                }
            } catch (ParseException e) {
                // Unparseable text fails the read, and the message names the string and the JSON
                // path.
                throw new JsonException("Failed parsing '" + nextString + "' as SQL Time; at path " + jsonReader.getPath(), e);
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
        String format2;
        synchronized (this) {
            format2 = format.format(time);
        }
        jsonWriter.value(format2);
    }
}
