// Stand-in for a minified Play services class: which service to bind (action and package), used as a key.
package unnamed;

import java.util.Objects;

public final class r97 {
    public final String action;
    public final String packageName;

    public r97(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof r97 && Objects.equals(action, ((r97) obj).action) && Objects.equals(packageName, ((r97) obj).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }
}
