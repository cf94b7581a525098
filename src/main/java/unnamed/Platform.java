/*
 * The platforms the code targets; only Android exists.
 */
package unnamed;

public enum Platform {
    Android
}
