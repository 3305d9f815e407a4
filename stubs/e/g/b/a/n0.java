// Stand-in for the media player, which is a renderer and not rebuilt: its playback parameters.
package e.g.b.a;

public class n0 {
}
