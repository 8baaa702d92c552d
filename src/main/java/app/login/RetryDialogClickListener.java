/*
 * On a dialog click, rebuilds the LoginFragment's content with createView(false) and puts it into
 * the fragment's dialog when one exists. It then relaunches the stored pending request if there is
 * one.
 */
package app.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import se.h_2;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment owner;

    public RetryDialogClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginFragment owner = this.owner;
        int code = LoginFragment.REQUEST_CODE;
        h_2.f("this$0", owner);
        View view = owner.createView(false);
        Dialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.setContentView(view);
        }
        // With no pending request, the click only resets the view.
        SubtitleSource.Request request = owner.pendingRequest;
        if (request != null) {
            owner.launchRequest(request);
        }
    }
}
