// Stand-in for an Expo modules event (no Expo host here): dispatch sends its name and value through the context.
package io.github.expo.modules.v2.events;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.types.TypeDescriptor;

public class Event {
    public static void dispatch(AsyncContext context, Event event, String name, TypeDescriptor type, Object value) {
        context.sent.add(new Object[] {event, name, type, value});
    }
}
