package json;

/**
 * Supplies the JsonElement adapter for type T.
 */
public interface ElementProvider<T>
{
	public JsonElement getAdapter();
}
