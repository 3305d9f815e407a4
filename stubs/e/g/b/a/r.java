// Stand-in for the media player, which is a renderer and not rebuilt: its audio focus manager; no audio focus is taken.
package e.g.b.a;

public class r {
    public Object c;

    /** Gives up the audio focus. */
    public void a() {
    }
}
