/*
 * Answers device queries for a DeviceModule as a function over an argument array, with the
 * constructor's kind choosing the query. Each branch reads the module's context at call time, so
 * results reflect the device when invoked, not when built. Only the single-feature check reads an
 * argument; the other queries use the array only for a non-null check.
 */
package unnamed;

import android.content.pm.FeatureInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The kind field selects the action. 0 returns DeviceType.of(...).jsValue. 1 reports whether sideloading is
 * allowed. 2 lists system feature names. Any other value checks a single feature.
 */
public final class DeviceFeatureQuery implements Function1 {
    /**
     * Values 0, 1 and 2 pick fixed queries; any other value selects the single-feature check.
     */
    public final int kind;
    public final DeviceModule device;

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    Object[] args = (Object[]) obj;
                    // getClass throws NullPointerException on a null array, acting as a non-null
                    // check before any work.
                    args.getClass();
                    return DeviceType.of(this.device.getContext()).jsValue;
                }
                case 1: {
                    Object[] args = (Object[]) obj;
                    args.getClass();
                    DeviceModule module = this.device;
                    boolean sideLoadingEnabled = false;
                    // Below API 26 the global setting decides: only a stored 1 counts as enabled,
                    // and a missing setting falls back to 0, giving false.
                    if (Build.VERSION.SDK_INT < 26) {
                        if (Settings.Global.getInt(module.getContext().getApplicationContext().getContentResolver(), "install_non_market_apps", 0) == 1) {
                            sideLoadingEnabled = true;
                        }
                        return Boolean.valueOf(sideLoadingEnabled);
                    }
                    try {
                        // From API 26 the per-app canRequestPackageInstalls answer replaces the
                        // global setting.
                        sideLoadingEnabled = module.getContext().getApplicationContext().getPackageManager().canRequestPackageInstalls();
                        return Boolean.valueOf(sideLoadingEnabled);
                    } catch (SecurityException e) {
                        // The SecurityException is kept as the cause, so callers get both the
                        // guidance text and the original failure.
                        throw new CodedWrapperException("Device.isSideLoadingEnabledAsync() could not read whether sideloading is allowed, because Android refuses the check to apps that do not declare the REQUEST_INSTALL_PACKAGES permission. Add `<uses-permission android:name=\"android.permission.REQUEST_INSTALL_PACKAGES\" />` to your AndroidManifest.xml (in a config plugin, or app.json under android.permissions) if your app installs APKs. Note that Google Play restricts this permission to apps whose core purpose is installing other apps.", e);
                    }
                }
                case 2: {
                    Object[] args = (Object[]) obj;
                    args.getClass();
                    FeatureInfo[] systemAvailableFeatures = this.device.getContext().getApplicationContext().getPackageManager().getSystemAvailableFeatures();
                    systemAvailableFeatures.getClass();
                    // filterNotNull drops null array entries, so the loop can read name without a
                    // null check on the entry.
                    List<FeatureInfo> features = ArraysKt.filterNotNull(systemAvailableFeatures);
                    // collectionSizeOrDefault returns the list's size here, so the result list is
                    // presized to the feature count.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10));
                    // Names keep the order that filterNotNull returns. An OpenGL ES version entry has a
                    // null name and adds a null element.
                    for (FeatureInfo info : features) {
                        arrayList.add(info.name);
                    }
                    return arrayList;
                }
                default: {
                    Object[] args = (Object[]) obj;
                    args.getClass();
                    // A missing first element throws ArrayIndexOutOfBoundsException and a
                    // non-String one throws ClassCastException, both rethrown by the outer
                    // handler.
                    String featureName = (String) args[0];
                    return Boolean.valueOf(this.device.getContext().getApplicationContext().getPackageManager().hasSystemFeature(featureName));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeviceFeatureQuery(DeviceModule device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
