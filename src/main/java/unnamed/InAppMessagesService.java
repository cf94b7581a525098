/*
 * The outcome arrives through the PendingResult, since the method itself returns nothing.
 */
package unnamed;

import android.app.Activity;

// Shows the store's in-app messages and settles the pending result with an InAppMessagesResult.
public interface InAppMessagesService {
    void showInAppMessages(Activity activity, InAppMessageFilter filter, PendingResult result);
}
