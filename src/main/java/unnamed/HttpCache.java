package unnamed;

/** An HTTP response cache. */
public class HttpCache {
}
