/*
 * Sends native events to JavaScript. emitEvent converts the Bundle with Arguments.fromBundle and
 * emits it under the given name through the device event emitter module. reactContext must be
 * assigned before the first emitEvent call.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Collections;
import java.util.List;

public final class JsEventEmitter implements EventEmitter, ReactModuleMarker {
    public ReactContext reactContext;

    @Override
    public final List getEventInterfaces() {
        return Collections.singletonList(EventEmitter.class);
    }

    @Override
    public final void emitEvent(String name, Bundle event) {
        this.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, Arguments.fromBundle(event));
    }
}
