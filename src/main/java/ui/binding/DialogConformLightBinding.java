/*
 * Holds the light confirm dialog's views in final fields, and getRoot returns the FrameLayout
 * root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_conform_light (made by app/browser/ConformDialogBinder).
 */
public final class DialogConformLightBinding implements ViewBinding {
    public final FrameLayout root;
    public final View line;
    public final AppCompatTextView message;
    public final AppCompatTextView noButton;
    public final AppCompatTextView title;
    public final AppCompatTextView yesButton;

    /**
     * The parameters come in alphabetical order (line, message, no, title, yes), not in field
     * order. no goes to noButton and yes goes to yesButton. Four of them are AppCompatTextView, so
     * ordering mistakes still compile.
     */
    public DialogConformLightBinding(FrameLayout root, View line, AppCompatTextView message, AppCompatTextView no, AppCompatTextView title, AppCompatTextView yes) {
        this.root = root;
        this.line = line;
        this.message = message;
        this.noButton = no;
        this.title = title;
        this.yesButton = yes;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
