// Stand-in for the media player, which is a renderer and not rebuilt: its track groups.
package e.g.b.a.j1;

public class c0 {
}
