// Stand-in for a minified Play services class: builds the service Intent for a config.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class vz6 {
    /** Fails with result code 1 (service missing) when no installed service answers the Intent. */
    public static Intent a(Context context, r97 config) throws nz6 {
        Intent intent = new Intent(config.action).setPackage(config.packageName);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            throw new nz6(new kl0(1, null, null));
        }
        return intent;
    }
}
