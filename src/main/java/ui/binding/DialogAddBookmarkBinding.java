/*
 * Holds the bookmark dialog's views in final fields, and getRoot returns the ConstraintLayout
 * root.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_add_markbook (made by AddBookmarkDialog): title is the name editor, url the URL
 * editor.
 */
public final class DialogAddBookmarkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText title;
    public final EditText url;
    public final View line;
    public final AppCompatTextView no;
    public final AppCompatTextView tips;
    public final AppCompatTextView yes;

    /**
     * editorName is stored as title and editorUrl as url. Both are EditText, so swapping the two
     * arguments compiles but puts the name editor in the url field.
     */
    public DialogAddBookmarkBinding(ConstraintLayout root, EditText editorName, EditText editorUrl, View line, AppCompatTextView no, AppCompatTextView tips, AppCompatTextView yes) {
        this.root = root;
        this.title = editorName;
        this.url = editorUrl;
        this.line = line;
        // no, tips and yes are all AppCompatTextView and arrive in that order.
        this.no = no;
        this.tips = tips;
        this.yes = yes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
