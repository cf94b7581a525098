// Stand-in for androidx.credentials' GetCredentialRequest: the options a sign-in asks for.
package unnamed;

import java.util.List;

public class SignInRequest {
    public final List<SignInOption> options;

    /**
     * An empty list is kept here, unlike GetCredentialRequest, which throws
     * IllegalArgumentException when given no options.
     */
    public SignInRequest(List<SignInOption> options) {
        this.options = options;
    }
}
