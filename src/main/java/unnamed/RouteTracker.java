package unnamed;

/** Remembers routes that failed to connect. */
public class RouteTracker {
}
