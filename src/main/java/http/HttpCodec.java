/*
 * Defines the operations CallServerInterceptor's steps name on one exchange: writing headers,
 * creating a body sink for a given length, flushing and finishing the request, reading response
 * headers, reporting content length and opening the response body.
 */
package http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  Sink createRequestBody(Request request, long contentLength);

  void writeRequestHeaders(Request request);

  void flushRequest();

  void finishRequest();

  Response.Builder readResponseHeaders(boolean expectContinue);

  long reportedContentLength(Response response);

  Source openResponseBody(Response response);

  RealConnection connection();

  void cancel();
}
