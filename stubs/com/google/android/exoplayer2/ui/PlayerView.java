// Stand-in for the media player's view, which is a renderer and not rebuilt: it shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.g.b.a.w0;

public class PlayerView extends FrameLayout {
    public w0 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the player; ExoPlayer's PlayerView also renders it.
     */
    public void setPlayer(w0 player) {
        this.player = player;
    }
}
