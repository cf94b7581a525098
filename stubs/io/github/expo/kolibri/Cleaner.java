// Stand-in for a kolibri cleaner: runs the cleanup actions registered with it, once each.
package io.github.expo.kolibri;

import java.util.ArrayList;

public class Cleaner {
    public final ArrayList<Runnable> actions = new ArrayList<>();

    public static void clean(Cleaner cleaner) {
        while (!cleaner.actions.isEmpty()) {
            cleaner.actions.remove(0).run();
        }
    }
}
