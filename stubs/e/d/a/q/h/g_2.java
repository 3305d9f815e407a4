// Stand-in for the image loader's custom target: b gets the loaded resource.
package e.d.a.q.h;

public abstract class g_2 {
    public abstract void b(Object resource, e.d.a.q.i.b transition);
}
