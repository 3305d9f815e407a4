// Stand-in for the media player, which is a renderer and not rebuilt: its playback info.
package e.g.b.a;

public class m0 {
}
