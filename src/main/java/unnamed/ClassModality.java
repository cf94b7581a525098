/*
 * The four modalities a class can have, from FINAL to SEALED.
 */
package unnamed;

public enum ClassModality {
    FINAL, OPEN, ABSTRACT, SEALED
}
