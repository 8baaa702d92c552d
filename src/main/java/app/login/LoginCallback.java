/*
 * Handles the result of a login token request for a LoginFragment, and ignores it once the
 * fragment's cancelled flag is set. An error response is routed by its numeric code to showError,
 * to relaunching the pending request, to dismissLogin, or to handleError. A successful response
 * has its token and expiry values read from JSON and passed to handleSuccess.
 */
package app.login;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiError;
import api.ApiException;
import api.ApiRequest;
import api.ApiResponse;
import requests.PendingRequests;
import se.h_2;

public final class LoginCallback implements ApiRequest.Callback {
    public final LoginFragment loginFragment;

    public LoginCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onLoginResult(ApiResponse result) {
        LoginFragment fragment = loginFragment;
        int code = LoginFragment.REQUEST_CODE;
        h_2.f("this$0", fragment);
        if (!fragment.cancelled.get()) {
            ApiError error = result.error;
            if (error != null) {
                int errorCode = error.errorCode;
                // Codes 1349174 and 1349172 both go to showError, and every other code falls to
                // the branches below.
                if ((errorCode != 1349174 && errorCode != 1349172 ? 0 : 1) != 0) {
                    fragment.showError();
                } else {
                    // For 1349152 the pending target's code is cleaned up and any stored request
                    // is launched again. With no stored request, control falls through to
                    // dismissLogin.
                    if (errorCode == 1349152) {
                        LoginFragment.Target target = fragment.pendingTarget;
                        if (target != null) {
                            PendingRequests instance = PendingRequests.INSTANCE;
                            PendingRequests.cleanUp(target.code);
                        }
                        SubtitleSource.Request request = fragment.pendingRequest;
                        if (request != null) {
                            fragment.launchRequest(request);
                            return;
                        }
                    } else if (errorCode != 1349173) {
                        ApiException cause = error.exception;
                        fragment.handleError(cause == null ? new ApiException() : cause);
                        return;
                    }
                    fragment.dismissLogin();
                }
            } else {
                try {
                    JSONObject json = result.json;
                    // A null body becomes an empty object, so getString below throws JSONException
                    // and the missing token is reported through handleError.
                    if (json == null) {
                        json = new JSONObject();
                    }
                    String accessToken = json.getString("access_token");
                    h_2.e("resultObject.getString(\"access_token\")", accessToken);
                    // A missing expires_in throws JSONException, but data_access_expiration_time
                    // uses optLong and becomes 0 when absent.
                    fragment.handleSuccess(accessToken, json.getLong("expires_in"), json.optLong("data_access_expiration_time"));
                } catch (JSONException e) {
                    fragment.handleError(new ApiException(e));
                }
            }
        }
    }
}
