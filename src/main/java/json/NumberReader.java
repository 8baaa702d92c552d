/*
 * Contract for reading a Number from a Gson JsonReader at its current position.
 */
package json;

import com.google.gson.stream.JsonReader;

public interface NumberReader
{
	public abstract Number readNumber(JsonReader reader);

}
