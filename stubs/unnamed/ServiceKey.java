// Stand-in for a Play services class: which service to bind (action and package), used as a key.
package unnamed;

import java.util.Objects;

public final class ServiceKey {
    public final String action;
    public final String packageName;

    public ServiceKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ServiceKey && Objects.equals(action, ((ServiceKey) obj).action) && Objects.equals(packageName, ((ServiceKey) obj).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }
}
