/*
 * Shows a popup for entering a bookmark name and URL, prefilled from the constructor values, and
 * keeps a validity flag and the colour of its yes button in step with the text. The constructor
 * checks and stores the inputs and sets the layout. onViewCreated then receives the inflated
 * content view, looks up each child, wraps the needed ones in a binding, wires the no and yes
 * buttons and installs one text watcher per field. The watchers decide validity from field lengths
 * and write it to valid. The yes button's listener is handed this dialog together with the
 * binding.
 */
package com.ixtedex.video.feature.browser;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.DialogAddBookmarkBinding;

import app.browser.BookmarkClickListener;

import com.ixtedex.yvplayer.R;


import app.player.ui.ActionClickListener2;

import razerdp.basepopup.BasePopupWindow;



public final class AddBookmarkDialog extends BasePopupWindow {
    /**
     * Zero, passed as the case argument to the yes button's listener and used as the fallback
     * length when a watcher gets a null Editable.
     */
    public static final int DEFAULT_INT = 0;
    public final String title;
    public final String url;
    /**
     * Written only by the text watchers. It is true after a watcher finds the lengths it checks
     * between 1 and 99 characters, and it stays false until some watcher runs.
     */
    public boolean valid;
    public final Function2<String, String, Unit> onSave;
    public final Context context;

    /**
     * Both title and url get length() called on them in onViewCreated, so a null for either fails there.
     */
    public AddBookmarkDialog(Context context, String title, String url, Function2<? super String, ? super String, Unit> onSave) {
        super(context);
        // Kotlin's parameter checks throw at construction when title or url is null, so the dialog
        // is never built with either missing.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.context = context;
        this.title = title;
        this.url = url;
        // The cast is unchecked and only restates the wildcard callback type with exact String
        // parameters to match the field.
        this.onSave = (Function2<String, String, Unit>) onSave;

        // The layout set here is the content view that later reaches onViewCreated.
        setContentView(R.layout.dialog_add_markbook);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        // i always holds the ID being looked up, so when a lookup returns null the nested ifs fall
        // through to the throw at the end, which reports that ID's resource name.
        int i = R.id.editor_name;
        EditText nameEditor = (EditText) ViewBindings.findChildViewById(view, i);
        if (nameEditor != null) {
            i = R.id.editor_url;
            EditText urlEditor = (EditText) ViewBindings.findChildViewById(view, i);
            if (urlEditor != null) {
                i = R.id.line;
                View line = ViewBindings.findChildViewById(view, i);
                if (line != null) {
                    i = R.id.message;
                    // message, message_url and title are only checked for presence; they are not
                    // kept in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.message_url;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, i) != null) {
                            i = R.id.no;
                            AppCompatTextView noButton = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (noButton != null) {
                                i = R.id.tips;
                                AppCompatTextView tips = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (tips != null) {
                                    i = R.id.title;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.yes;
                                        AppCompatTextView yesButton = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (yesButton != null) {
                                            // The content view has to be the layout's ConstraintLayout root
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The binding holds only the root, both editors, line,
                                            // the no and yes buttons and tips, and it is shared by
                                            // the watchers and the yes listener.
                                            final DialogAddBookmarkBinding dialogAddBookmarkBinding = new DialogAddBookmarkBinding(root, nameEditor, urlEditor, line, noButton, tips, yesButton);
                                            noButton.setOnClickListener(new ActionClickListener2(3, this));
                                            // view is reused for the yes button here; this branch
                                            // always returns, so the throw below still sees the
                                            // original content view.
                                            view = yesButton;
                                            view.setOnClickListener(new BookmarkClickListener(this, dialogAddBookmarkBinding, DEFAULT_INT));
                                            nameEditor.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }

                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                    // Valid length is 1 to 99 characters: 0 or 100
                                                    // characters fall out of range, while 1 or 99 stay
                                                    // in. A null Editable counts as length 0.
                                                    boolean inRange = true;
                                                    if ((editable != null ? editable.length() : 0) >= 100 || (editable != null ? editable.length() : 0) <= 0) {
                                                        inRange = false;
                                                    }
                                                    // This watcher judges the name alone; the URL
                                                    // field's length is not consulted here.
                                                    if (inRange) {
                                                        AddBookmarkDialog dialog = AddBookmarkDialog.this;
                                                        // In range: blue yes button, tips hidden, and the
                                                        // dialog is marked valid.
                                                        dialogAddBookmarkBinding.yes.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_blue));
                                                        dialogAddBookmarkBinding.tips.setVisibility(View.GONE);
                                                        dialog.valid = true;
                                                        return;
                                                    }
                                                    AddBookmarkDialog dialog = AddBookmarkDialog.this;
                                                    dialogAddBookmarkBinding.yes.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_gray));
                                                    // Out of range with text present means 100 or more
                                                    // characters, so the tip is shown. An empty field
                                                    // hides it instead.
                                                    if ((editable != null ? editable.length() : DEFAULT_INT) != 0) {
                                                        dialogAddBookmarkBinding.tips.setVisibility(View.VISIBLE);
                                                    } else {
                                                        dialogAddBookmarkBinding.tips.setVisibility(View.GONE);
                                                    }
                                                    dialog.valid = false;
                                                }
                                            });
                                            urlEditor.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }

                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                    // Same 1 to 99 character range as the name watcher,
                                                    // applied to the URL text.
                                                    boolean inRange = true;
                                                    if ((editable != null ? editable.length() : 0) >= 100 || (editable != null ? editable.length() : 0) <= 0) {
                                                        inRange = false;
                                                    }
                                                    if (inRange) {
                                                        AddBookmarkDialog dialog = AddBookmarkDialog.this;
                                                        // With the URL in range, validity also needs the
                                                        // name in range. For example, a 20-character URL
                                                        // with an empty name gives a gray button, hidden
                                                        // tips and valid false, while a 120-character name
                                                        // shows the tips instead.
                                                        int nameLength = nameEditor.getText().length();
                                                        if (nameLength >= 100 || nameLength <= 0) {
                                                            dialogAddBookmarkBinding.yes.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_gray));
                                                            // Tips show only when the name is non-empty, which
                                                            // here means it has 100 or more characters.
                                                            dialogAddBookmarkBinding.tips.setVisibility(nameLength != 0 ? View.VISIBLE : View.GONE);
                                                            dialog.valid = false;
                                                            return;
                                                        }
                                                        dialogAddBookmarkBinding.yes.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_blue));
                                                        dialogAddBookmarkBinding.tips.setVisibility(View.GONE);
                                                        dialog.valid = true;
                                                        return;
                                                    }
                                                    AddBookmarkDialog dialog = AddBookmarkDialog.this;
                                                    dialogAddBookmarkBinding.yes.setTextColor(dialog.context.getResources().getColor(R.color.dialog_btn_gray));
                                                    // Out-of-range URL: tips show when it has 100 or
                                                    // more characters and hide when it is empty.
                                                    if ((editable != null ? editable.length() : DEFAULT_INT) != 0) {
                                                        dialogAddBookmarkBinding.tips.setVisibility(View.VISIBLE);
                                                    } else {
                                                        dialogAddBookmarkBinding.tips.setVisibility(View.GONE);
                                                    }
                                                    dialog.valid = false;
                                                }
                                            });
                                            // Prefilling happens after the watchers are added, so
                                            // setText fires them and sets valid and the button
                                            // colour from the initial values. An empty title or
                                            // url is not set, so its watcher does not fire. For
                                            // example, title "News" with url "" leaves valid true
                                            // from the name watcher alone.
                                            String text = this.title;
                                            if (text.length() > 0) {
                                                nameEditor.setText(text);
                                            }
                                            // The URL is set second, so its watcher already sees
                                            // the name and its result, which covers both fields,
                                            // is the one left in valid.
                                            text = this.url;
                                            if (text.length() > 0) {
                                                urlEditor.setText(text);
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i holds the first missing view's ID.
        String prefix = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(prefix.concat(resourceName));
    }
}
