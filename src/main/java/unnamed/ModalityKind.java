/*
 * Lists the four modalities a declaration can have: final, sealed, open and abstract.
 */
package unnamed;

public enum ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT
}
