// Stand-in for expo-calendar's calendar query side.
package unnamed;

public interface CalendarQueries {
}
