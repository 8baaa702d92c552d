/*
 * One-argument callback that takes the new name for its captured item and forwards both to the
 * adapter's onRename. After that, when the adapter's activity is a PlayerActivity, it calls
 * showAdThen with EmptyAction as the follow-up.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.media.AudioItem;
import app.player3.EmptyAction;
import app.player3.PlayerActivity;

public final class OnRenameAction extends Lambda implements Function1 {
    public final AudioAdapter adapter;
    public final AudioItem item;

    public OnRenameAction(AudioAdapter adapter, AudioItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        String newName = (String) obj;
        // A null name throws here, before onRename runs.
        Intrinsics.checkNotNullParameter(newName, "it");
        this.adapter.onRename.invoke(this.item, newName);
        Activity activity = this.adapter.activity;
        PlayerActivity playerActivity;
        // Activities that are not a PlayerActivity skip the ad step.
        if (activity instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) activity;
        } else {
            playerActivity = null;
        }
        if (playerActivity != null) {
            playerActivity.showAdThen(67, EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
