package unnamed;

import android.os.Build;

public class PlatformInfo {
    public static final String DEVICE = Build.DEVICE;
    public static final String DESCRIPTION = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
