// Stand-in for expo-modules-core's Record marker on a record class.
package unnamed;

public @interface RecordMarker {
}
