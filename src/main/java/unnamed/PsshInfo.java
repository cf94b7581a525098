/*
 * A mutable holder filled while a PSSH box is parsed; keyIds stays null until something sets it.
 */
package unnamed;

import java.util.UUID;

/** A parsed PSSH box: system id, version, key ids (version 1 only) and data. */
public final class PsshInfo {
    public UUID uuid;
    public int version;
    public byte[] data;
    public UUID[] keyIds;
}
