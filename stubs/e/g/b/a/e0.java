// Stand-in for the media player, which is a renderer and not rebuilt: its library info.
package e.g.b.a;

public class e0 {
    /** Names of the registered modules. */
    public static String b = "goog.exo.core";
}
