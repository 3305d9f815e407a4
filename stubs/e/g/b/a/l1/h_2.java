// Stand-in for the media player, which is a renderer and not rebuilt: its track selections.
package e.g.b.a.l1;

public class h_2 {
}
