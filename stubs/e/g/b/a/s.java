// Stand-in for the media player, which is a renderer and not rebuilt: the holder that wraps an event listener.
package e.g.b.a;

public class s {
    public static final class a_2 {
        public final q0.a_2 a;

        public a_2(q0.a_2 listener) {
            a = listener;
        }
    }
}
