// Stand-in for androidx.credentials' CredentialManager: offers the device's first Google account.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import java.util.Map;

public final class CredentialService {
    public static Map<String, Object> getCredential(Activity activity, SignInRequest request) {
        Account[] accounts = AccountManager.get(activity).getAccountsByType("com.google");
        // androidx.credentials signals this with NoCredentialException; here it is
        // IllegalStateException.
        if (accounts.length == 0) {
            throw new IllegalStateException("No credentials available");
        }
        return Map.of("id", accounts[0].name, "serverClientId", request.options.get(0).serverClientId);
    }
}
