// Stand-in for expo-calendar's CalendarUpdateInput record: the fields of a calendar to change.
package expo.modules.calendar.domain.calendar.records.input;

import expo.modules.kotlin.records.Field;

public class CalendarUpdateInput {
    @Field
    public String id;
    @Field
    public String name;
    @Field
    public String title;
    @Field
    public Boolean isVisible;
    @Field
    public Boolean isSynced;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isVisible() {
        return isVisible;
    }

    public Boolean isSynced() {
        return isSynced;
    }
}
