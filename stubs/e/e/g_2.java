// Small working replacement for the download manager: the status of a download.
package e.e;

public enum g_2 {
    QUEUED, RUNNING, COMPLETED, FAILED
}
