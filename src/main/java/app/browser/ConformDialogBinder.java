/*
 * Binds the inflated dialog_conform_light layout for ConformDialog2, whose binding delegate uses
 * the shared INSTANCE. It looks up line, message, no, title and yes in that order. It builds
 * DialogConformLightBinding only when all five are present, and otherwise throws a
 * NullPointerException naming the first missing view.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtedex.yvplayer.R;

import ui.binding.DialogConformLightBinding;

public final class ConformDialogBinder extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance is shared by every dialog.
     */
    public static final ConformDialogBinder INSTANCE = new ConformDialogBinder();

    public ConformDialogBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;

        Intrinsics.checkNotNullParameter(view, "it");
        // id follows each lookup, so the exception names the first required view that is missing.
        // For example, with no message view the error reports R.id.message's resource name.
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(view, R.id.line);
        if (line != null) {
            id = R.id.message;
            AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.message);
            if (message != null) {
                id = R.id.no;
                AppCompatTextView no = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.no);
                if (no != null) {
                    id = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.yes;
                        AppCompatTextView yes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.yes);
                        if (yes != null) {
                            // The root must be a FrameLayout, and any other root type fails this
                            // cast with ClassCastException.
                            return new DialogConformLightBinding((FrameLayout) view, line, message, no, title, yes);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
