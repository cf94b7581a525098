// Stand-in for expo-calendar's AlarmMethod: how an event's reminder reaches the user.
package expo.modules.calendar.domain.event.enums;

public enum AlarmMethod {
    ALARM, ALERT, EMAIL, SMS, DEFAULT
}
