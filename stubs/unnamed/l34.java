// Stand-in for expo-device's DeviceType (minified name): the kind of device, its JavaScript value in p.
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public enum l34 {
    PHONE(1), TABLET(2), TV(4);

    public final int p;

    l34(int p) {
        this.p = p;
    }

    public static l34 l(Context context) {
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return TV;
        }
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? TABLET : PHONE;
    }
}
