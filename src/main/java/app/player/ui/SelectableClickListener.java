/*
 * Forwards a row tap in one of two adapters to that adapter's callback. Action 0 casts to
 * SpeedAdapter and passes the item as a TimerOption to onSelect; every other action casts to
 * VideoFolderAdapter and passes a VideoFolder to onFolderClick.
 */
package app.player.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.folder.VideoFolder;
import app.folder.VideoFolderAdapter;

public final class SelectableClickListener implements View.OnClickListener {

    public final int action;

    public final RecyclerView.Adapter adapter;

    public final Object item;

    /**
     * The action comes last here but is stored first; SpeedAdapter passes 0.
     */
    public SelectableClickListener(RecyclerView.Adapter adapter, Object item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SpeedAdapter speedAdapter = (SpeedAdapter) this.adapter;
                // Wrong adapter or item types for the action throw ClassCastException on tap.
                TimerOption timerOption = (TimerOption) this.item;
                speedAdapter.onSelect.invoke(timerOption);
                return;
            default:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) this.adapter;
                VideoFolder videoFolder = (VideoFolder) this.item;
                videoFolderAdapter.onFolderClick.invoke(videoFolder);
                return;
        }
    }
}
