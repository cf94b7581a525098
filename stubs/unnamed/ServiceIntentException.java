// Stand-in for a Play services class: a failure to build the service Intent, with its result.
package unnamed;

public final class ServiceIntentException extends Exception {
    public final ConnectionResult result;

    public ServiceIntentException(ConnectionResult result) {
        super("Service intent not available, code " + result.code);
        this.result = result;
    }
}
