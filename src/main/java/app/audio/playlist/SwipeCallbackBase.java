package app.audio.playlist;

/**
 * Declares no members; everything comes from its superclass.
 */
public abstract class SwipeCallbackBase extends androidx.recyclerview.widget.p.b_2 {
}
