package json;

import jsonstream.JsonReader2;

/**
 * Reads one number from the token stream of a JsonReader2.
 */
public interface NumberReader
{
	public abstract Number readNumber(JsonReader2 reader);

}
