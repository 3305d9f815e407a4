// Stand-in for an outside file comparator, handing on to commons-io: b sorts newest first.
package i.a.a.a.a;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.Comparator;

public class b {
    public static final Comparator<File> b = LastModifiedFileComparator.LASTMODIFIED_REVERSE;
}
