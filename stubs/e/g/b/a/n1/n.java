// Stand-in for the media player, which is a renderer and not rebuilt: its data source factory.
package e.g.b.a.n1;

public class n {
    public n(String userAgent) {
    }
}
