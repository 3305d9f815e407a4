// Stand-in for the media player, which is a renderer and not rebuilt: its extractors factory.
package e.g.b.a.e1;

public class f_2 {
}
