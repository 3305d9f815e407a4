// Stand-in for the media player, which is a renderer and not rebuilt: the player that the app
// drives. Its core c holds the state; it has no audio, surface or wake locks of its own.
package e.g.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import e.g.b.a.n1.l;
import e.g.b.a.p1.t;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class w0 {
    /** Video listeners. */
    public final CopyOnWriteArraySet<t> f = new CopyOnWriteArraySet<>();
    public final c0 c;
    public final Handler d;
    public final e.g.b.a.a1.a_2 m_2;
    public final l l;
    public final q n;
    public final r o = new r();
    public final y0 p = new y0();
    public final y0 q = new y0();
    public Surface r;
    public boolean s;
    public e.g.b.a.j1.s z;
    public boolean E;
    public List<Object> A;

    public w0(Context context, z renderersFactory, e.g.b.a.l1.c_2 trackSelector, x loadControl, Object drmSessionManager,
              l bandwidthMeter, e.g.b.a.a1.a_2 analyticsCollector, e.g.b.a.o1.e_2 clock, Looper looper) {
        c = new c0(looper, f);
        d = new Handler(looper);
        m_2 = analyticsCollector;
        l = bandwidthMeter;
        n = new q(context);
    }

    public void O(boolean playWhenReady) {
        c.setPlayWhenReady(playWhenReady);
    }

    public void j(boolean playWhenReady, int playerCommand) {
        c.setPlayWhenReady(playWhenReady && playerCommand != -1);
    }

    public boolean V() {
        return c.playWhenReady;
    }

    /** The playback state. */
    public int M() {
        return c.state;
    }

    /**
     * The window index is ignored here, while the library seeks within that window and rejects an
     * index beyond its timeline.
     */
    public void T(int windowIndex, long positionMs) {
        c.seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return c.getCurrentPosition();
    }

    /** The window index; there is one window. */
    public int m0() {
        return 0;
    }

    /** Checks the calling thread; any is taken. */
    public void k() {
    }

    /** Drops the surface callbacks; none are held. */
    public void d() {
    }
}
