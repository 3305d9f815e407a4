// Small working replacement for an outside string helper: q starts a StringBuilder with its text.
package e.a.b.a;

public class a_2 {
    public static StringBuilder q(String text) {
        return new StringBuilder(text);
    }
}
