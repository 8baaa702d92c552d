/*
 * Defines the abstract window and lifecycle operations a delegate must implement. It also gives
 * defaults for onPanelClosed (no-op), getLocalNightMode and wrapContext, which returns its
 * argument unchanged. A static set of weak references tracks active delegates, and every access to
 * that set must hold delegatesLock.
 */
package ui.compat;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class WindowDelegate {

   /**
    * Weak references let delegates be garbage-collected while still listed; cleared entries are
    * purged by removeActive.
    */
   final public static ArraySet<WeakReference<WindowDelegate>> activeDelegates = new ArraySet<>();
   final public static Object delegatesLock = new Object();

   public abstract <T extends View> T findViewById(int id);

   public abstract MenuInflater createMenuInflater();

   public abstract void invalidateOptionsMenu();

   public abstract void onPostResume();

   public abstract void onStart();

   public abstract void onStop();

   public abstract void onDestroy();

   public abstract void onPostCreate();
   
   public abstract void onSaveInstanceState();
   
   public abstract void onConfigurationChanged();
   
   public abstract boolean requestFeature(int featureId);
   
   public abstract void setContentView(View v, ViewGroup.LayoutParams lp);
   
   public abstract void setContentViewOnly(View view);
   
   public abstract void addContentViewWithParams(View v, ViewGroup.LayoutParams lp);
   
   public abstract void setLocalNightMode(int mode);
   
   public abstract void setTitle(CharSequence inputString);
   
   public void onPanelClosed(int i) {
   }
   
   /**
    * Subclasses that do not override this report MODE_NIGHT_UNSPECIFIED.
    */
   public int getLocalNightMode() {
      return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
   }
   
   public Context wrapContext(Context context) {
        return context;
    }
   
   // Drops the given delegate and every entry whose reference has been cleared.
   public static void removeActive(WindowDelegate delegate) {
      synchronized (delegatesLock) {
         Iterator<WeakReference<WindowDelegate>> iterator = activeDelegates.iterator();
         while (true) {
            // An entry survives only if its referent is non-null and is not the given delegate.
            // For example, removing A from {A, B, cleared} leaves {B}. Passing null only purges
            // cleared entries.
            boolean shouldRemove = true;
            if (iterator.hasNext()) {
               WindowDelegate other = iterator.next().get();
               if (other != delegate) {
                  if (other != null) {
                     shouldRemove = false;
                  }
               }
               if (shouldRemove) {
                  // Removing through the iterator is the only way to drop entries during this loop
                  // without breaking the iteration.
                  iterator.remove();
               }
            } else {
               break;
            }
         }
      }
   }
}
