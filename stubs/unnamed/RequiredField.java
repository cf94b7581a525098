// Stand-in for expo-modules-core's @Required: a record field JavaScript must give.
package unnamed;

public @interface RequiredField {
}
