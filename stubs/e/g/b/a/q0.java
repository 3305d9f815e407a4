// Stand-in for the media player, which is a renderer and not rebuilt: its event listener (f: play-when-ready and state; 2 buffering, 3 ready).
package e.g.b.a;

public interface q0 {
    interface a_2 {
        void c();

        void G(n0 parameters);

        void B(e.g.b.a.j1.c0 groups, e.g.b.a.l1.h_2 selections);

        void f(boolean playWhenReady, int state);

        void n(x0 timeline, Object manifest, int reason);

        void g(boolean loading);

        void h(int repeatMode);

        void p(a0 error);

        void K(boolean isPlaying);

        void e(int reason);

        void t(x0 timeline, int reason);

        void o(int reason);

        void E(boolean shuffle);
    }
}
