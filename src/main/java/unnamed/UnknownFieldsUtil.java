/*
 * Casts both arguments to GeneratedProtoMessage and replaces the target's unknown field set with a
 * freshly allocated one sized exactly to the two counts combined.
 */
package unnamed;

public final class UnknownFieldsUtil {
    /** Appends from's unknown fields to to's, in a new set. */
    public static void mergeUnknownFields(Object to, Object from) {
        GeneratedProtoMessage target = (GeneratedProtoMessage) to;
        UnknownFields first = target.unknownFields;
        UnknownFields second = ((GeneratedProtoMessage) from).unknownFields;
        // An empty source returns early and leaves the target's set in place, even when that set
        // is the shared EMPTY.
        if (second.count == 0) {
            return;
        }
        // The first set is only read, so a shared or immutable set is never written. For example,
        // counts 2 and 3 give 5 entries, with the source's at indices 2 to 4.
        UnknownFields merged = UnknownFields.create();
        merged.count = first.count + second.count;
        merged.tags = new int[merged.count];
        merged.values = new Object[merged.count];
        System.arraycopy(first.tags, 0, merged.tags, 0, first.count);
        System.arraycopy(second.tags, 0, merged.tags, first.count, second.count);
        System.arraycopy(first.values, 0, merged.values, 0, first.count);
        System.arraycopy(second.values, 0, merged.values, first.count, second.count);
        target.unknownFields = merged;
    }
}
