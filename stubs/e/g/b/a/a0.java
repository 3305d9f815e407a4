// Stand-in for the media player, which is a renderer and not rebuilt: its playback error.
package e.g.b.a;

public class a0 extends Exception {
}
