/*
 * Holds an empty setup-callback interface and margin layout params that add a gravity value for
 * drawer children. The gravity comes from XML, from a default of START | CENTER_VERTICAL, from
 * another DrawerLayoutParams, or is 0 when built from plain params.
 */
package ui.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class DrawerLayoutCompat {
   public interface OnSetupListener {
      void onSetup();
   }

   public static class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
      public int gravity = 0;

      public DrawerLayoutParams(Context c, AttributeSet attrs) {
         super(c, attrs);
         TypedArray a = c.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
         // Gravity comes from index 0, android:layout_gravity, and is 0 when unset.
         // recycle() must follow the read.
         this.gravity = a.getInt(0, 0);
         a.recycle();
      }

      public DrawerLayoutParams() {
         // Code-created params wrap their content and default to the start edge, centred
         // vertically.
         super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
      }

      public DrawerLayoutParams(DrawerLayoutParams source) {
         super(source);
         this.gravity = source.gravity;
      }

      public DrawerLayoutParams(ViewGroup.LayoutParams source) {
         // Only the base fields of the source are copied here, and gravity stays 0 because plain
         // params carry none.
         super(source);
      }
   }

}
