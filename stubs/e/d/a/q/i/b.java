// Stand-in for the image loader's transition type; no transition is passed.
package e.d.a.q.i;

public interface b {
}
