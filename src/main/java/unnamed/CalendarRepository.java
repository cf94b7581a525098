/*
 * Joins the query and update interfaces into one type, adding nothing.
 */
package unnamed;

public interface CalendarRepository extends CalendarQueries, CalendarUpdates {
}
