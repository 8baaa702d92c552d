/*
 * Opens a WebContentDialog for a SubtitleSource request, passing on the request's action and
 * parameters.
 */
package app.login;

import android.content.Context;

import common.WebContentDialog;

public final class ShareDialog extends WebContentDialog {
    public ShareDialog(Context context, SubtitleSource.Request request) {
        super(context, request.action, request.parameters);
    }
}
