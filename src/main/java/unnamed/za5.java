package unnamed;

import java.util.List;

// A purchase request's success: the purchases it got.
public final class za5 {
    public final List purchases;

    public za5(List purchases) {
        this.purchases = purchases;
    }
}
