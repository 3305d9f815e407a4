// Stand-in for the media player, which is a renderer and not rebuilt: a wake or wifi lock it may hold; a tells if it is wanted.
package e.g.b.a;

public class y0 {
    public boolean a;
}
