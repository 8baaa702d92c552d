package com.android.iplayer.widget.controls;

import android.content.Context;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.ixtedex.yvplayer.R;

/**
 * Stand-in for iPlayer's status widget (not served here): shows the message of an error (layout
 * player_control_status); a tap on it starts the video again. Hidden in every other state.
 */
public class ControlStatusView extends BaseControlWidget {
    private TextView messageView;

    public ControlStatusView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_status;
    }

    @Override
    public void bindViews() {
        hideLayer();
        messageView = findViewById(R.id.controller_status_text);
        messageView.setOnClickListener(view -> {
            if (playback != null && playback.player != null) {
                hideLayer();
                playback.player.start();
            }
        });
    }

    @Override
    public void onStateChanged(PlayerState state, String message) {
        if (state == PlayerState.STATE_ERROR) {
            messageView.setText(message);
            showLayer();
        } else {
            hideLayer();
        }
    }
}
