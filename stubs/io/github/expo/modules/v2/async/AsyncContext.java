// Stand-in for the Expo modules async context (no Expo host here): where events of a module are sent from.
package io.github.expo.modules.v2.async;

import java.util.ArrayList;
import java.util.List;

public class AsyncContext {
    public final List<Object[]> sent = new ArrayList<>();
}
