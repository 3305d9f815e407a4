// Small working replacement for the download manager: the builder of a request for url, saved as fileName in dirPath.
package e.e.m;

public class d_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
