/*
 * Binds an already inflated confirm-dialog view. bind looks up the line, message, no, title and
 * yes children by id, and throws a NullPointerException naming the first one that is missing.
 * Otherwise it wraps them with the root in a binding whose getRoot returns that root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final View line;

  public final AppCompatTextView message;

  public final AppCompatTextView noButton;

  public final AppCompatTextView title;

  public final AppCompatTextView yesButton;

  /**
   * Parameters are positional and four of them share the AppCompatTextView type, so swapped
   * arguments still compile but bind views to the wrong fields.
   */
  public ConfirmDialogBinding(
      ConstraintLayout root,
      View line,
      AppCompatTextView message,
      AppCompatTextView noButton,
      AppCompatTextView title,
      AppCompatTextView yesButton) {
    this.root = root;
    this.line = line;
    this.message = message;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  public static ConfirmDialogBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the missing view.
    int id;

    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatTextView no = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatTextView yes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ConfirmDialogBinding(
          rootLayout,
          line,
          message,
          no,
          title,
          yes);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
