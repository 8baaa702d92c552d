/*
 * Performs the network half of one HTTP exchange for an interceptor chain. It writes the request
 * headers, sends the body when the check allows one, finishes the request, then reads the response
 * headers and attaches a streaming body. Every I/O step goes through the chain's exchange, and an
 * IOException from a step is passed to exchange.c before it is rethrown. Extra handling covers
 * Expect: 100-continue, an unrequested 100 response, 101 when built for WebSockets, Connection:
 * close, and 204/205 responses that report a body length.
 */
package http;

import app.jalrinia.c42;

import ef.l_2;
import ef.p;
import ef.t_2;
import ef.v_2;
import ef.w_2;
import ef.y_2;

import java.io.IOException;
import java.net.ProtocolException;

import rf.r;
import rf.x_2;
import rf.z_2;

public final class CallServerInterceptor implements p {
  /**
   * When true, a 101 response gets the fixed body ff.c_2.c instead of one opened from the response
   * stream.
   */
  public final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override public final w_2 a(InterceptorChain chain) {
    try {
      if_.c_2 exchange = chain.exchange;
      se.h_2.c(exchange);

      t_2 request = chain.request;
      v_2 requestBody = request.d;

      // Taken before the headers are written and stored on every response builder as k, while l
      // gets the time the headers were read.
      long sentRequestMillis = System.currentTimeMillis();
      try {
        if (false) {
          throw (IOException) null;
        }
        l_2 headersListener = exchange.b;
        if_.e_2 headersCall = exchange.a;
        headersListener.getClass();
        se.h_2.f("call", headersCall);
        exchange.d.writeRequestHeaders(request);
        l_2 headersEndListener = exchange.b;
        if_.e_2 headersEndCall = exchange.a;
        headersEndListener.getClass();
        se.h_2.f("call", headersEndCall);
      } catch (IOException e) {
        l_2 failureListener = exchange.b;
        if_.e_2 failedCall = exchange.a;
        failureListener.getClass();
        se.h_2.f("call", failedCall);
        exchange.c(e);
        throw e;
      }

      // The 100-continue and body path runs only when this check passes and a body exists;
      // otherwise no body is written.
      boolean permitsBody = a8.e_2.m(request.b);
      Long missingLength = null;
      // True while the response-headers start has not been reported yet.
      boolean invokeStartEvent = true;
      w_2.a_2 responseBuilder;
      if (permitsBody && requestBody != null) {
        boolean startEventPending;
        // With "Expect: 100-continue" the interim response is read before any body is sent.
        if (ze.h_2.V("100-continue", request.a("Expect"))) {
          try {
            if (false) {
              throw (IOException) null;
            }
            // Flushing pushes the headers out so the server can answer the expectation before any
            // body is sent.
            exchange.d.flushRequest();
          } catch (IOException e) {
            l_2 failureListener = exchange.b;
            if_.e_2 failedCall = exchange.a;
            failureListener.getClass();
            se.h_2.f("call", failedCall);
            exchange.c(e);
            throw e;
          }
          // A null result leads to the body being written below, while a non-null builder skips
          // the body and becomes the response.
          responseBuilder = exchange.b(true);
          l_2 continueListener = exchange.b;
          if_.e_2 continueCall = exchange.a;
          continueListener.getClass();
          se.h_2.f("call", continueCall);
          startEventPending = false;
        } else {
          responseBuilder = null;
          startEventPending = true;
        }

        if (responseBuilder == null) {
          exchange.e = false;
          v_2 body = request.d;
          se.h_2.c(body);
          long requestBodyLength = body.a();
          l_2 bodyListener = exchange.b;
          if_.e_2 bodyCall = exchange.a;
          bodyListener.getClass();
          se.h_2.f("call", bodyCall);
          x_2 requestBodySink = exchange.d.createRequestBody(request, requestBodyLength);
          // The body writes into the sink from createRequestBody through exchange's wrapper a_2,
          // which is given the length from body.a(). The buffer is closed afterwards so every byte
          // reaches the sink.
          if_.c_2.a_2 countingSink = exchange.new a_2(requestBodySink, requestBodyLength);
          r bufferedRequestBody = new r(countingSink);
          requestBody.c(bufferedRequestBody);
          bufferedRequestBody.close();
        } else {
          exchange.a.e(exchange, true, false, null);
          boolean flag = exchange.f_2.g != null;
          if (!flag) {
            exchange.d.connection().k();
          }
        }
        // On the 100-continue path the step after reading headers has already run, so
        // invokeStartEvent becomes false and the later read does not repeat it.
        invokeStartEvent = startEventPending;
      } else {
        exchange.a.e(exchange, true, false, null);
        responseBuilder = null;
      }

      try {
        if (false) {
          throw (IOException) null;
        }
        // finishRequest runs on every path, with or without a body, before the response is read.
        exchange.d.finishRequest();
      } catch (IOException e) {
        l_2 failureListener = exchange.b;
        if_.e_2 failedCall = exchange.a;
        failureListener.getClass();
        se.h_2.f("call", failedCall);
        exchange.c(e);
        throw e;
      }

      if (responseBuilder == null) {
        // Reached when no early response was read, and the headers are read with expectContinue
        // false.
        responseBuilder = exchange.b(false);
        se.h_2.c(responseBuilder);
        if (invokeStartEvent) {
          l_2 startListener = exchange.b;
          if_.e_2 startCall = exchange.a;
          startListener.getClass();
          se.h_2.f("call", startCall);
          invokeStartEvent = false;
        }
      }

      responseBuilder.c(request);
      responseBuilder.e = exchange.f_2.e;
      responseBuilder.k = sentRequestMillis;
      responseBuilder.l = System.currentTimeMillis();
      w_2 response = responseBuilder.a();

      int code = response.w;
      // A 100 response that was not asked for is skipped and the next one is read.
      if (code == 100) {
        // A single further read replaces the response, using the same request and the original
        // sent time.
        w_2.a_2 retryBuilder = exchange.b(false);
        se.h_2.c(retryBuilder);
        if (invokeStartEvent) {
          l_2 retryListener = exchange.b;
          if_.e_2 retryCall = exchange.a;
          retryListener.getClass();
          se.h_2.f("call", retryCall);
        }
        retryBuilder.c(request);
        retryBuilder.e = exchange.f_2.e;
        retryBuilder.k = sentRequestMillis;
        retryBuilder.l = System.currentTimeMillis();
        response = retryBuilder.a();
        code = response.w;
      }

      l_2 responseListener = exchange.b;
      if_.e_2 responseCall = exchange.a;
      responseListener.getClass();
      se.h_2.f("call", responseCall);

      w_2.a_2 finalBuilder;
      y_2 responseBody;
      if (this.forWebSocket && code == 101) {
        finalBuilder = new w_2.a_2(response);
        responseBody = ff.c_2.c;
      } else {
        finalBuilder = new w_2.a_2(response);
        try {
          if (false) {
            throw (IOException) null;
          }
          // Content-Type comes from the response headers and the length from
          // reportedContentLength. The body streams from openResponseBody through exchange's
          // wrapper b_2 and a buffered source.
          String contentType = w_2.a(response, "Content-Type");
          long contentLength = exchange.d.reportedContentLength(response);
          z_2 rawSource = exchange.d.openResponseBody(response);
          if_.c_2.b_2 countingSource = exchange.new b_2(rawSource, contentLength);
          responseBody = new StreamResponseBody(contentType, contentLength, new rf.t_2(countingSource));
        } catch (IOException e) {
          l_2 failureListener = exchange.b;
          if_.e_2 failedCall = exchange.a;
          failureListener.getClass();
          se.h_2.f("call", failedCall);
          exchange.c(e);
          throw e;
        }
      }
      finalBuilder.g = responseBody;
      w_2 finalResponse = finalBuilder.a();

      // A close value in either the request's or the response's Connection header leads to
      // connection().k().
      if (ze.h_2.V("close", finalResponse.t.a("Connection")) || ze.h_2.V("close", w_2.a(finalResponse, "Connection"))) {
        exchange.d.connection().k();
      }

      // For 204 and 205, a body whose a() is above 0 throws a ProtocolException whose message
      // carries the code and the length. A null body counts as -1, so it passes, and so does 0; a
      // 204 whose body reports 10 throws.
      if (code == 204 || code == 205) {
        y_2 testBody = finalResponse.z;
        if ((testBody == null ? -1L : testBody.a()) > 0L) {
          y_2 reportedBody = finalResponse.z;
          throw new ProtocolException(c42.g("HTTP ", code, " had non-zero Content-Length: ")
              .append(reportedBody != null ? Long.valueOf(reportedBody.a()) : missingLength).toString());
        }
      }

      return finalResponse;
    } catch (Throwable undeclared$) {
      // Checked exceptions such as IOException leave a method that does not declare them through
      // this generic rethrow, which only throws and never returns.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The unchecked cast to T lets the type system treat any Throwable as unchecked, and at run time
   * the original exception is thrown unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
