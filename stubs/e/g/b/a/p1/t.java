// Stand-in for the media player, which is a renderer and not rebuilt: its video listener (b: the first frame is shown).
package e.g.b.a.p1;

public interface t {
    void a(int width, int height, int rotation, float pixelRatio);

    void F(int width, int height);

    void b();
}
