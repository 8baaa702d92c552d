package http;

import ef.t_2;
import ef.w_2;

import rf.x_2;
import rf.z_2;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  x_2 createRequestBody(t_2 request, long contentLength);

  void writeRequestHeaders(t_2 request);

  void flushRequest();

  /**
   * Called once all request headers and any body have been written.
   */
  void finishRequest();

  w_2.a_2 readResponseHeaders(boolean expectContinue);

  long reportedContentLength(w_2 response);

  z_2 openResponseBody(w_2 response);

  if_.f connection();

  void cancel();
}
