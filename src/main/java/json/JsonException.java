/*
 * Unchecked Gson parse exception, built from a cause, a message, or both.
 */
package json;

import com.google.gson.JsonParseException;

public final class JsonException extends JsonParseException {
	
	private static final long serialVersionUID = 1L;
    public JsonException(Exception e) {
		super(e);
	}
	public JsonException(String s) {
		super(s);
	}
	public JsonException(String s, Exception e) {
		super(s, e);
	}

}
