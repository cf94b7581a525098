/*
 * An enum of rule modes, with DEFAULT as its only constant.
 */
package unnamed;

public enum RuleMode {
    DEFAULT
}
