/*
 * Generic contract for something that supplies a Gson JsonElement through getAdapter.
 */
package json;

import com.google.gson.JsonElement;

public interface ElementProvider<T>
{
	public JsonElement getAdapter();
}
