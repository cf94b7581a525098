// Stand-in for the Google ID credential option (the library is not here): sign in for a server client id.
package unnamed;

public class SignInOption {
    public final String serverClientId;

    public SignInOption(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
