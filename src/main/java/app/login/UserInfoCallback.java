package app.login;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import api.ApiException;
import common.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the fetched user id in the bundle, then lets the handler continue with the request.
 * Failures are posted as an ERROR event on the handler's source.
 */
public final class UserInfoCallback implements Utils.JsonCallback {
    public final Bundle bundle;
    public final TimerSheet handler;
    public final SubtitleSource.Request request;

    public UserInfoCallback(Bundle bundle, TimerSheet handler, SubtitleSource.Request request) {
        this.bundle = bundle;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void onSuccess(JSONObject object) {
        try {
            // A null object stores a null id and still proceeds. A missing "id" field throws
            // JSONException and is reported as an error instead.
            bundle.putString("com.facebook.platform.extra.USER_ID", object == null ? null : object.getString("id"));
            TimerSheet handler = this.handler;
            SubtitleSource.Request request = this.request;
            handler.proceed(bundle, request);
        } catch (JSONException e) {
            SubtitleSource source = this.handler.getSource();
            SubtitleSource.Request request = this.handler.getSource().request;
            String message = e.getMessage();
            ArrayList list = new ArrayList<>();
            list.add("Caught exception");
            if (message != null) {
                list.add(message);
            }
            // Produces text such as "Caught exception: timeout", or just "Caught exception" when
            // the exception has no message.
            String text = TextUtils.join(": ", list);
            source.post(new SubtitleSource.Event(request, SubtitleSource.Event.Type.ERROR, null, text, null));
        }
    }

    @Override
    public final void onError(ApiException error) {
        SubtitleSource source = handler.getSource();
        SubtitleSource.Request request = handler.getSource().request;
        String message;
        // A null error still posts an ERROR event, with the bare prefix as its text.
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
        source.post(new SubtitleSource.Event(request, SubtitleSource.Event.Type.ERROR, null, text, null));
    }
}
