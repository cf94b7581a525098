// Stand-in for expo-calendar's calendar update side.
package unnamed;

public interface CalendarUpdates {
}
