// Stand-in for the media player, which is a renderer and not rebuilt: its internal thread j. It
// takes message 0 (prepare the source in obj) and 7 (release: sets y and wakes the waiting thread).
package e.g.b.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import e.g.b.a.j1.p;

import java.io.IOException;

public class d0 implements Handler.Callback {
    public final HandlerThread j = new HandlerThread("ExoPlayer:Playback");
    public final a_2 i;
    public boolean y;
    public final c0 player;

    public d0(c0 player) {
        this.player = player;
        j.start();
        i = new a_2(new Handler(j.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            try {
                long durationMs = ((p) msg.obj).readDurationMs();
                player.e_4.post(() -> player.prepared(durationMs));
            } catch (IOException e) {
                player.e_4.post(() -> {
                    for (s.a_2 holder : player.h) {
                        holder.a.p(new a0());
                    }
                });
            }
        } else if (msg.what == 7) {
            j.quit();
            synchronized (this) {
                y = true;
                notifyAll();
            }
        }
        // Other messages are dropped here, while the library's internal thread also acts on play,
        // seek and stop.
        return true;
    }

    /** The thread's handler a; c sends it an empty message. */
    public static final class a_2 {
        public final Handler a;

        public a_2(Handler handler) {
            a = handler;
        }

        public void c(int what) {
            a.sendEmptyMessage(what);
        }
    }
}
