/*
 * Wraps a File; delete reports whether the file was actually removed.
 */
package unnamed;

import java.io.File;

/** The file a move takes its data from. */
public class SourceHandle {
    public final File file;

    public SourceHandle(File file) {
        this.file = file;
    }

    public boolean delete() {
        return file.delete();
    }
}
