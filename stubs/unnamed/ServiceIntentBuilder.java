// Stand-in for a Play services class: builds the service Intent for a config.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceIntentBuilder {
    /** Fails with result code 1 (service missing) when no installed service answers the Intent. */
    public static Intent buildIntent(Context context, ServiceKey config) throws ServiceIntentException {
        Intent intent = new Intent(config.action).setPackage(config.packageName);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            throw new ServiceIntentException(new ConnectionResult(1, null, null));
        }
        return intent;
    }
}
