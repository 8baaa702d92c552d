package network;

/**
 * Stand-in for the response value of the HTTP client that network/HttpGetRequest copies: the
 * status code and the body text that HttpGetRequest.execute hands back.
 */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
