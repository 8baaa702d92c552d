package app.player2;

import interception.InterceptRequest;

/**
 * Receives each intercept request passed to it.
 */
public interface Listener {
    void onEvent(InterceptRequest request);
}
