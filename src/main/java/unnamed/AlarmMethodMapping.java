/*
 * Builds a table from each AlarmMethod constant's ordinal to a small case number (ALARM 1, ALERT
 * 2, EMAIL 3, SMS 4), so a switch over AlarmMethod can branch on plain ints.
 */
package unnamed;

import expo.modules.calendar.domain.event.enums.AlarmMethod;

public abstract class AlarmMethodMapping {
    public static final int[] $SwitchMap$expo$modules$calendar$domain$event$enums$AlarmMethod;

    static {
        int[] mapping = new int[AlarmMethod.values().length];
        // Each entry has its own try, so a constant missing from the enum at run time leaves its
        // slot 0 and the other entries still load.
        try {
            mapping[AlarmMethod.ALARM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AlarmMethod.ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AlarmMethod.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AlarmMethod.SMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$calendar$domain$event$enums$AlarmMethod = mapping;
    }
}
