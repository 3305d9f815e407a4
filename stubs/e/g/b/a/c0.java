// Stand-in for the media player, which is a renderer and not rebuilt: its core. It keeps the
// state and a position that runs in real time while playing, up to the duration that the internal
// thread reads from the media, and tells its listeners on the app's thread.
package e.g.b.a;

import android.os.Handler;
import android.os.Looper;

import e.g.b.a.p1.t;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class c0 {
    /** Event listeners. */
    public final CopyOnWriteArrayList<s.a_2> h = new CopyOnWriteArrayList<>();
    /** The app's thread. */
    public final Handler e_4;
    public final d0 f;
    public m0 t = new m0();
    public boolean p;
    public int o;
    public final Set<t> videoListeners;
    public boolean playWhenReady;
    public int state = 1;
    public long durationMs;
    public long positionMs;
    public long playingSinceNanos = -1;

    public c0(Looper looper, Set<t> videoListeners) {
        e_4 = new Handler(looper);
        this.videoListeners = videoListeners;
        f = new d0(this);
    }

    /** A fresh playback info, going back to the start when resetPosition is set. */
    public m0 b(boolean resetPosition, boolean resetTrackInfo, boolean resetError, int newState) {
        if (resetPosition) {
            seekTo(0);
        }
        setState(newState);
        return new m0();
    }

    public void i(m0 playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        t = playbackInfo;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long playedMs = playingSinceNanos < 0 ? 0 : (System.nanoTime() - playingSinceNanos) / 1000000;
        return Math.min(durationMs, positionMs + playedMs);
    }

    public void seekTo(long position) {
        positionMs = position;
        startClock();
    }

    public void setPlayWhenReady(boolean play) {
        positionMs = getCurrentPosition();
        // No listener hears of this change here, while the library reports a play-when-ready
        // change to its listeners.
        playWhenReady = play;
        startClock();
    }

    /** Moves to newState and tells the listeners. */
    public void setState(int newState) {
        positionMs = getCurrentPosition();
        state = newState;
        startClock();
        for (s.a_2 holder : h) {
            holder.a.f(playWhenReady, newState);
        }
    }

    /** The position runs only while ready and playing. */
    public void startClock() {
        playingSinceNanos = playWhenReady && state == 3 ? System.nanoTime() : -1;
    }

    /** Called on the app's thread once the media is read: ready, and the first frame is shown. */
    public void prepared(long mediaDurationMs) {
        durationMs = mediaDurationMs;
        setState(3);
        for (t listener : videoListeners) {
            listener.b();
        }
    }
}
