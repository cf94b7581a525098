/*
 * A policy with no settings; DEFAULT is one shared instance.
 */
package unnamed;

/**
 * A fragment StrictMode policy; DEFAULT is the default one.
 */
public class FragmentStrictModePolicy {
    public static final FragmentStrictModePolicy DEFAULT = new FragmentStrictModePolicy();
}
