// Small working replacement for the download manager: its settings and their builder b (a: read timeout, b: connect timeout in ms; d: keep a database, unused).
package e.e;

public class d_2 {
    public final int readTimeout;
    public final int connectTimeout;

    public d_2(b builder) {
        readTimeout = builder.a;
        connectTimeout = builder.b;
    }

    public static class b {
        public int a = 20000;
        public int b = 20000;
        public boolean d;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
