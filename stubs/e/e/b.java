// Small working replacement for the download manager: the listener told, on the main thread, that a download is complete (a) or failed (b).
package e.e;

public interface b {
    void a();

    void b(Exception error);
}
