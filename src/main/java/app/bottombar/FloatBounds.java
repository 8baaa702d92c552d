/*
 * Shape edge treatment that carries four public float bounds and has no behavior of its own.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class FloatBounds extends EdgeTreatment implements Cloneable {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
