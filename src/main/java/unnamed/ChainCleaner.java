package unnamed;

/** Trims a server's certificate chain down to the trusted one. */
public class ChainCleaner {
}
