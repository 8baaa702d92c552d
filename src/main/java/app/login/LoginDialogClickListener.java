/*
 * Captures the details of a finished login so that a dialog button click hands them to
 * LoginFragment.completeLogin. All six fields are set once in the constructor and never change. On
 * click the owner, user id, permissions and token are each passed to h_2.f with a name before the
 * call, while the two dates are passed along without that step.
 */
package app.login;

import android.content.DialogInterface;

import java.util.Date;

import se.h_2;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment owner;
    public final String userId;
    public final LoginFragment.Permissions permissions;
    public final String accessToken;
    public final Date expirationDate;
    public final Date dataAccessExpiration;

    public LoginDialogClickListener(LoginFragment owner, String userId, LoginFragment.Permissions permissions, String accessToken, Date expirationDate, Date dataAccessExpiration) {
        this.owner = owner;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.dataAccessExpiration = dataAccessExpiration;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginFragment owner = this.owner;
        String userId = this.userId;
        LoginFragment.Permissions permissions = this.permissions;
        String accessToken = this.accessToken;
        Date expirationDate = this.expirationDate;
        Date dataAccessExpiration = this.dataAccessExpiration;
        int code = LoginFragment.REQUEST_CODE;
        h_2.f("this$0", owner);
        h_2.f("$userId", userId);
        h_2.f("$permissions", permissions);
        h_2.f("$accessToken", accessToken);
        // The clicked button index is not consulted, so any button wired to this listener
        // completes the login with the same captured values.
        owner.completeLogin(userId, permissions, accessToken, expirationDate, dataAccessExpiration);
    }
}
