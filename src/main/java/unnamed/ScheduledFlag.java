/*
 * A mutable holder of one boolean telling whether something is scheduled.
 */
package unnamed;

public class ScheduledFlag {
    public boolean scheduled;
}
