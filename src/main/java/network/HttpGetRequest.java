/*
 * Performs one HTTPS GET request and returns its status code and body as an HttpResponse. buildUrl
 * appends the parameters to the URL as an encoded query string. execute opens the connection with
 * 10-second timeouts, adds every entry of headers and reads the whole body as UTF-8 text, closing
 * the stream and disconnecting in a finally block. Headers must be put into the map before execute
 * is called.
 */
package network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;
    public final Map<String, String> params;

    /**
     * Empty at construction, and every entry becomes a request header when execute runs.
     */
    public final HashMap<String, String> headers = new HashMap<>();

    public HttpGetRequest(final String url, final HashMap<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public static String buildUrl(final String url, final Map<String, String> params) throws UnsupportedEncodingException {
        final Map.Entry<String, String> first;
        Map.Entry<String, String> entry;
        final Iterator<Map.Entry<String, String>> iterator;
        final StringBuilder builder = new StringBuilder();
        // Pairs follow the map's iteration order, which for a HashMap is unspecified.
        iterator = params.entrySet().iterator();
        // Without parameters the URL is used as given
        if (!iterator.hasNext()) return url;
        first = iterator.next();
        // Keys are appended as given and only values are URL-encoded. A null value gives an empty
        // one, as in key=.
        builder.append(first.getKey()).append("=");
        if (first.getValue() == null) builder.append("");
        else builder.append(URLEncoder.encode(first.getValue(), "UTF-8"));
        while (iterator.hasNext()) {
            entry = iterator.next();
            builder.append("&").append(entry.getKey()).append("=");
            if (entry.getValue() == null) builder.append("");
            else builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        final String query = builder.toString();
        if (query.isEmpty()) return url;
        if (url.contains("?")) return url + (!url.endsWith("&") ? "&" + query : query);
        else return url + "?" + query;
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection connection;
        InputStream         inputStream;
        String     requestUrl;
        int        status;
        Reader     reader;
        char[]     buf;
        String     data;
        data = null;
        connection = null;
        inputStream = null;
        status = 0;
        try {
            requestUrl = buildUrl(url, params);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast requires an https URL, because openConnection on an http URL returns a
            // plain HttpURLConnection and the cast then throws ClassCastException.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both timeouts are 10000 ms, so a stalled connect or read throws
            // SocketTimeoutException after ten seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (final Map.Entry<String, String> entry: headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            status = connection.getResponseCode();
            // For status 400 and above getInputStream throws. The error then propagates through
            // the finally block, and no HttpResponse is built.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                buf = new char[8192];
                final StringBuilder stringBuilderContent;
                stringBuilderContent = new StringBuilder();
                for (;;) {
                    // read fills buf with up to 8192 characters and returns how many it read, or
                    // -1 at the end of the stream.
                    int bytesRead = reader.read(buf);
                    if (bytesRead == -1) {
                        break;
                    }
                    stringBuilderContent.append(buf, 0, bytesRead);
                }
                data = stringBuilderContent.toString();
            }
        }
        finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // data is null only when the connection gave no input stream.
        return new HttpResponse(status, data);
    }
}
