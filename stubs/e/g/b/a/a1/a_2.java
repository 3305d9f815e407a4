// Stand-in for the media player, which is a renderer and not rebuilt: its analytics collector.
package e.g.b.a.a1;

import java.util.ArrayList;

public class a_2 {
    public final b f = new b();

    public a_2(e.g.b.a.o1.e_2 clock) {
    }

    /** Forgets a released media period. */
    public void u(int windowIndex, Object mediaPeriodId) {
    }

    public static final class b {
        public final ArrayList<a_3> a = new ArrayList<>();
    }

    public static final class a_3 {
        public int c;
        public Object a;
    }
}
