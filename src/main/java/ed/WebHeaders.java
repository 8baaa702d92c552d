package ed;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra request headers that the browser's WebView sends with each link it follows itself; none
 * are set.
 */
public final class WebHeaders {
    public static final Map<String, String> headers = new HashMap<>();
    public static final Map<String, String> additionalHeaders = headers;
}
