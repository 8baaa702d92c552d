package callbacks;

/**
 * Stand-in for the callback source type of the library that util/thread/CallbackWrapper copies
 * (the owner could not be identified): the type and the builder that the wrapper holds.
 */
public interface CallbackSource {
    final class CallbackBuilder implements CallbackSource {
    }
}
