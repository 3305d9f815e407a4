// Stand-in for the media player, which is a renderer and not rebuilt: its becoming-noisy receiver (c: registered on a).
package e.g.b.a;

import android.content.BroadcastReceiver;
import android.content.Context;

public class q {
    public final Context a;
    public BroadcastReceiver b;
    public boolean c;

    public q(Context context) {
        a = context;
    }
}
