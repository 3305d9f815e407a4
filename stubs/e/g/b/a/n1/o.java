// Stand-in for the media player, which is a renderer and not rebuilt: its load error policy.
package e.g.b.a.n1;

public class o {
}
