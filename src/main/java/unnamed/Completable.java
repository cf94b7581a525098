/*
 * Something that finishes when it is handed its result value.
 */
package unnamed;

public interface Completable {
    void complete(Object value);
}
