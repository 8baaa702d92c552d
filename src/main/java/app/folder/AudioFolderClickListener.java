/*
 * Click handler for one audio folder row: it keeps the adapter and the folder captured at bind
 * time and, on tap, passes that folder to the adapter's onFolderClick callback; the clicked View
 * is unused.
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class AudioFolderClickListener implements View.OnClickListener {
    public final AudioFolderAdapter adapter;
    public final AudioFolder folder;

    public AudioFolderClickListener(AudioFolderAdapter adapter, AudioFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        AudioFolderAdapter audioFolderAdapter = this.adapter;
        AudioFolder folder = this.folder;
        Intrinsics.checkNotNullParameter(audioFolderAdapter, "this$0");
        Intrinsics.checkNotNullParameter(folder, "$item");
        audioFolderAdapter.onFolderClick.invoke(folder);
    }
}
