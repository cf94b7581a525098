/*
 * Names a cipher suite by its Java name and keeps one shared registry of entries, which
 * LinkedHashMap holds in the order they were added.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuiteEntry {
    // Entries by Java name; register and Builder.getCipherSuite fill it.
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }
}
