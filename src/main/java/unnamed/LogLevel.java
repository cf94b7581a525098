/*
 * Names three severity levels, from Debug through Warn to Error.
 */
package unnamed;

public enum LogLevel {
    Debug,
    Warn,
    Error
}
