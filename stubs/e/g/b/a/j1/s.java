// Stand-in for the media player, which is a renderer and not rebuilt: a media source.
package e.g.b.a.j1;

import android.os.Handler;

import e.g.b.a.a1.a_2;

public interface s {
    void i(Handler handler, a_2 listener);

    void g(a_2 listener);
}
