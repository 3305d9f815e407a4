// Stand-in for the media player, which is a renderer and not rebuilt: its timeline.
package e.g.b.a;

public class x0 {
}
