package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The case that the shrunk build merged into ViewClickListener besides the app's own: Facebook
 * login's cancel button, which calls the login dialog's protected cancel handler, so this file
 * stays out of the build.
 */
public final class ViewClickListenerLibraryCases implements View.OnClickListener {
    public final Object target;

    public ViewClickListenerLibraryCases(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
            // Type 0 closes the login.
            {
                LoginFragment fragment = (LoginFragment) target;
                int code = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissLogin();
            }
    }
}
