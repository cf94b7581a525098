/*
 * Pairs the result of an in-app product query with the result of a subscription query, as an
 * immutable value with field-by-field equality, hashing and a readable string. Both fields are
 * untyped and may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AllProductQueryResults {
    public final Object inApp;
    public final Object subscriptions;

    public AllProductQueryResults(Object inApp, Object subscriptions) {
        this.inApp = inApp;
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AllProductQueryResults) {
            AllProductQueryResults that = (AllProductQueryResults) other;
            if (!Intrinsics.areEqual(this.inApp, that.inApp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subscriptions, that.subscriptions);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the inApp hash plus the subscriptions hash, with null counting as
        // 0; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        int hash = this.inApp == null ? 0 : this.inApp.hashCode();
        int result = hash * 31;
        hash = this.subscriptions == null ? 0 : this.subscriptions.hashCode();
        return result + hash;
    }

    @Override
    public final String toString() {
        return "AllProductQueryResults(inApp=" + this.inApp + ", subscriptions=" + this.subscriptions + ")";
    }
}
