// Stand-in for a minified Play services class: a failure to build the service Intent, with its result.
package unnamed;

public final class nz6 extends Exception {
    public final kl0 p;

    public nz6(kl0 p) {
        super("Service intent not available, code " + p.code);
        this.p = p;
    }
}
