// Small working replacement for the download manager: the listener told, on the main thread, how much of a download has arrived.
package e.e;

public interface c_2 {
    void a(long currentBytes, long totalBytes);
}
