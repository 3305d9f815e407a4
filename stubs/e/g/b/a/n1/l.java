// Stand-in for the media player, which is a renderer and not rebuilt: its bandwidth meter (s: the shared one).
package e.g.b.a.n1;

import android.content.Context;

public class l {
    public static l s;

    public l(Context context, Object estimates, int maxWeight, Object clock, boolean resetOnNetworkChange) {
    }

    public void b(e.g.b.a.a1.a_2 listener) {
    }

    public static final class a_2 {
        public Context a;
        public Object b;
        public int c = 2000;
        public Object d = e.g.b.a.o1.e_2.a;
        public boolean e_4 = true;

        public a_2(Context context) {
            a = context;
        }
    }
}
