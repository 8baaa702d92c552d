/*
 * Wraps each available SurfaceTexture in a Surface and hands it to the engine, then clears the
 * engine's surface when the texture is destroyed.
 */
package com.android.iplayer.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.android.iplayer.media.VideoEngine;

/**
 * Stand-in for iPlayer's texture render view (not served here): hands its surface to the engine.
 */
@SuppressLint("ViewConstructor")
public class MediaTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public Surface surface;
    private final VideoEngine engine;

    public MediaTextureView(Context context, VideoEngine engine) {
        super(context);
        this.engine = engine;
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        engine.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        engine.setSurface(null);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
