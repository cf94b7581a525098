package unnamed;

import android.os.Build;

public class PlatformInfo {
    public static final String DEVICE = Build.DEVICE;
}
