/*
 * Copies a source file onto a fixed target file and reports the target as a file Uri; checkNotNull
 * throws with the given message when a value is null.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The file a move writes to; moveFrom copies the source there and gives its Uri. */
public class MoveTarget {
    public final File file;

    public MoveTarget(File file) {
        this.file = file;
    }

    /**
     * Copies rather than moves, so the source file stays; an existing target is overwritten, and a
     * failed copy throws IOException before any Uri is made.
     */
    public Object moveFrom(SourceHandle source) throws IOException {
        Files.copy(source.file.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Uri.fromFile(file);
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
