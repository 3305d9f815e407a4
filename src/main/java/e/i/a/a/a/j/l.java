package e.i.a.a.a.j;

/**
 * Holds the value that the story viewer passes on to e.g.b.d.a_2.q0 as it opens.
 */
public class l {
    /**
     * Static, so the value lasts until overwritten or the process ends.
     */
    public static String l;
}
