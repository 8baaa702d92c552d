/*
 * Binds an already inflated edit-dialog view that holds editor, line, message, no, tips, title and
 * yes children. bind checks them in that order and throws a NullPointerException naming the first
 * one missing. Otherwise it wraps them with the ConstraintLayout root, which getRoot returns.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView title;

  public final AppCompatTextView yesButton;

  public final AppCompatTextView message;

  public final EditText editor;

  public final AppCompatTextView tips;

  public final View line;

  public final AppCompatTextView noButton;

  /**
   * The editor comes right after the root here, although the fields list it later. Five parameters
   * share the AppCompatTextView type, so the argument order must match exactly or views land in
   * the wrong fields.
   */
  public EditDialogBinding(
      ConstraintLayout root,
      EditText editor,
      View line,
      AppCompatTextView message,
      AppCompatTextView noButton,
      AppCompatTextView tips,
      AppCompatTextView title,
      AppCompatTextView yesButton) {
    this.root = root;
    this.editor = editor;
    this.line = line;
    this.message = message;
    this.noButton = noButton;
    this.tips = tips;
    this.title = title;
    this.yesButton = yesButton;
  }

  public static EditDialogBinding bind(View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it holds the id
    // that was not found.
    int id;

    missingId: {
      id = R.id.editor;
      EditText editor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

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

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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
      return new EditDialogBinding(
          rootLayout,
          editor,
          line,
          message,
          no,
          tips,
          title,
          yes);
    }
    // Reached only through a break. For example, a layout without tips fails here with that id's
    // resource name after the four earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
