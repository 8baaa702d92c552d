package sqltypes.adapter;

import json.Gson;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Reuses whatever adapter Gson holds for java.util.Date, so timestamps get the same text form as
 * plain dates.
 */
public final class SqlTimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.rawType != Timestamp.class) {
                return null;
            }
            // Throws NullPointerException here if gson is null.
            gson.getClass();
            return new SqlTimestampAdapter(gson.getAdapter(new TypeToken(Date.class)));
        }
    };
    public final TypeAdapter<Date> delegate;

    public SqlTimestampAdapter(TypeAdapter<Date> typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException {
        Date date = (Date) this.delegate.read(jsonReader);
        // A Timestamp built from getTime() keeps only millisecond precision. A null from the
        // delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A Timestamp is a java.util.Date, so the delegate writes it as one, nulls included.
        this.delegate.write(jsonWriter, (Timestamp) obj);
    }
}
