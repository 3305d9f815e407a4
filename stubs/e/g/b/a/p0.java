// Stand-in for the media player, which is a renderer and not rebuilt: the default reactions of its event listeners, which do nothing.
package e.g.b.a;

public class p0 {
    public static void a(q0.a_2 listener, boolean isPlaying) {
    }

    public static void d(q0.a_2 listener, int reason) {
    }

    public static void j(q0.a_2 listener, x0 timeline, int reason) {
    }
}
