package json;

import jsonstream.JsonReader2;
import jsonstream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Handles JSON null on both sides so the delegate never sees null in either direction.
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

	public final TypeAdapter delegate;
    
    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object read(JsonReader2 reader) throws MalformedURLException, UnknownHostException {
    	// 9 is the token code of a JSON null
    	if (reader.peek()==9) {
    		// Consumes the null token so the reader moves past it.
    		reader.nextNull();
    		return null;
    	}
        return delegate.read(reader);
    }
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as the JSON null literal.
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer,value);
        }
    } 
    
    
}
