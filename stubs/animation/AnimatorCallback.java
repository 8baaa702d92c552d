package animation;

/**
 * Stand-in for the start/end callback of the library whose animator listener
 * animation/AnimatorCallbackAdapter copies (the owner could not be identified): the two members
 * that the adapter calls.
 */
public interface AnimatorCallback {
    void onAnimationStarted();

    void onAnimationEnded();
}
