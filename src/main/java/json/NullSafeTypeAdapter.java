/*
 * Wraps a Gson TypeAdapter so JSON null reads as a Java null and a Java null writes as JSON null;
 * the delegate only sees non-null values.
 */
package json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

	public final TypeAdapter delegate;
    
    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException {
    	// The null token is consumed with nextNull, otherwise the reader would still sit on it for
    	// the next read.
    	if (reader.peek() == JsonToken.NULL) {
    		reader.nextNull();
    		return null;
    	}
        return delegate.read(reader);
    }
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer,value);
        }
    } 
    
    
}
