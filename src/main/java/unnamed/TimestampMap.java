package unnamed;

import java.util.HashMap;

/**
 * Start times (uptime ms) of delayed animations, by animation.
 */
public class TimestampMap extends HashMap<Object, Long> {
}
