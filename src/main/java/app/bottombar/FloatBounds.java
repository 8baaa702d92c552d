package app.bottombar;

import n9.e_2;

/**
 * Public mutable float edges that hold 0.0f until assigned.
 */
public final class FloatBounds extends e_2 implements Cloneable {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
