/*
 * Finishes a token login once the user profile lookup returns. On success the user's id is stored
 * in the bundle, and the bundle goes to the handler's onComplete for the captured request. On a
 * JSON error or a lookup failure, the login client's pending request is instead completed with an
 * ERROR result whose message is built the same way in both paths.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoCallback implements Utility.GraphMeRequestWithCacheCallback {
    public final Bundle bundle;
    public final GetTokenLoginMethodHandler handler;
    public final LoginClient.Request request;

    public UserInfoCallback(Bundle bundle, GetTokenLoginMethodHandler handler, LoginClient.Request request) {
        this.bundle = bundle;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void onSuccess(JSONObject object) {
        try {
            // A null profile stores a null user id and still completes. A profile without an id
            // string throws JSONException into the catch below.
            bundle.putString("com.facebook.platform.extra.USER_ID", object == null ? null : object.getString("id"));
            this.handler.onComplete(this.request, bundle);
        } catch (JSONException e) {
            // The error result uses the client's current pending request, not the request captured
            // in the constructor.
            LoginClient source = this.handler.getLoginClient();
            LoginClient.Request request = this.handler.getLoginClient().getPendingRequest();
            String message = e.getMessage();
            ArrayList list = new ArrayList<>();
            list.add("Caught exception");
            if (message != null) {
                list.add(message);
            }
            // The text is "Caught exception" alone when there is no message, or "Caught exception:
            // timeout" when the message is "timeout".
            String text = TextUtils.join(": ", list);
            source.complete(new LoginClient.Result(request, LoginClient.Result.Code.ERROR, null, text, null));
        }
    }

    @Override
    public final void onFailure(FacebookException error) {
        LoginClient source = handler.getLoginClient();
        LoginClient.Request request = handler.getLoginClient().getPendingRequest();
        String message;
        // A null error is accepted and yields the bare "Caught exception" text.
        if (error == null) {
            message = null;
        } else {
            message = error.getMessage();
        }
        ArrayList list = new ArrayList<>();
        list.add("Caught exception");
        if (message != null) {
            list.add(message);
        }
        String text = TextUtils.join(": ", list);
        source.complete(new LoginClient.Result(request, LoginClient.Result.Code.ERROR, null, text, null));
    }
}
