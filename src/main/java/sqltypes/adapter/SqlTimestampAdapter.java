/*
 * Reads and writes java.sql.Timestamp by delegating to whatever adapter Gson has for
 * java.util.Date, so the JSON form follows that Gson instance's date settings. Reading wraps the
 * result back into a Timestamp. Writing passes the Timestamp straight through, since Timestamp
 * extends Date.
 */
package sqltypes.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() != Timestamp.class) {
                return null;
            }
            gson.getClass();
            // The delegate comes from the gson instance passed in, so any date format registered
            // there applies.
            return new SqlTimestampAdapter(gson.getAdapter(TypeToken.get(Date.class)));
        }
    };
    public final TypeAdapter<Date> delegate;

    public SqlTimestampAdapter(TypeAdapter<Date> typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Date date = this.delegate.read(jsonReader);
        // Only the milliseconds from the delegate are carried over, and a null date stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        this.delegate.write(jsonWriter, (Timestamp) obj);
    }
}
