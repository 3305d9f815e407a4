// Stand-in for the media player, which is a renderer and not rebuilt: its clock.
package e.g.b.a.o1;

public class e_2 {
    public static final e_2 a = new e_2();
}
