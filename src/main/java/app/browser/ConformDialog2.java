/*
 * Full-screen confirmation dialog with a title, a message and fixed Cancel and Remove buttons,
 * which PageActionClickListener shows before clearing all open tabs. The constructor stores the
 * texts and the remove action and builds the binding delegate over ConformDialogBinder.
 * onCreateView inflates dialog_conform_light centred, and onViewCreated fills in the texts and
 * attaches a listener to each button.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AppUtils;
import app.player.ui.ActionClickListener;
import app.player.ui.DialogClickListener;
import app.player3.FullScreenDialog;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;

import systembar.SystemBars;

import ui.binding.DialogConformLightBinding;

public final class ConformDialog2 extends FullScreenDialog {
    public final String cancelLabel;
    /**
     * Action handed over for the Remove button; it is null when the dialog comes from the
     * no-argument constructor.
     */
    public final Function0<Unit> onRemove;
    public final String removeLabel;
    public final String title;

    public static final KProperty<Object>[] bindingProperties;
    public final FragmentViewBindingDelegate binding;
    public final String message;


    static {
        // bindingProperties[0] is the key that onViewCreated passes to the binding delegate, so the array and
        // the delegate must stay in step.
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(ConformDialog2.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/DialogConformLightBinding;", 0);
        bindingProperties = kPropertyArr;
    }

    /**
     * Used when the system re-creates the dialog with its screen. The caller's arguments are lost
     * then, so onCreate closes the dialog.
     */
    public ConformDialog2() {
        this(null, null, null);
    }

    public ConformDialog2(String title, String message, Function0 onRemove) {
        super();
        this.title = title;
        this.message = message;
        // The button labels are fixed, so only the title and message differ between callers.
        this.removeLabel = "Remove";
        this.cancelLabel = "Cancel";
        this.onRemove = onRemove;
        this.binding = AppUtils.viewBinding(this, ConformDialogBinder.INSTANCE);
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        configureWindow(Gravity.CENTER);
        inflate = inflater.inflate(R.layout.dialog_conform_light, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_light, container, false)");
        return inflate;
    }

    @Override 
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passes ConformDialogNavigationBar, which sets the navigation bar's config to
        // transparent.
        SystemBars.setupNavigationBar(this, ConformDialogNavigationBar.INSTANCE);
        // The binding is read only here, once the view exists, because ConformDialogBinder builds
        // it from the inflated view.
        DialogConformLightBinding binding = (DialogConformLightBinding) this.binding.getValue(this, bindingProperties[0]);
        binding.title.setText(this.title);
        binding.message.setText(this.message);
        binding.noButton.setText(this.cancelLabel);
        binding.yesButton.setText(this.removeLabel);
        binding.noButton.setOnClickListener(new ActionClickListener(2, this));
        binding.yesButton.setOnClickListener(new DialogClickListener(3, this));
    }
}
