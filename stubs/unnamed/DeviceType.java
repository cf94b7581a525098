// Stand-in for expo-device's DeviceType: the kind of device, its JavaScript value in jsValue.
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public enum DeviceType {
    /**
     * Lacks expo-device's UNKNOWN and DESKTOP, so of() never answers unknown.
     */
    PHONE(1), TABLET(2), TV(4);

    public final int jsValue;

    DeviceType(int jsValue) {
        this.jsValue = jsValue;
    }

    public static DeviceType of(Context context) {
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return TV;
        }
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? TABLET : PHONE;
    }
}
