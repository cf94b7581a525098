/*
 * Keeps the category list by reference without copying, so later changes to it stay visible.
 */
package unnamed;

import java.util.List;

// The categories of in-app messages to show; null means all.
public final class InAppMessageFilter {
    public final List<InAppMessageCategory> categories;

    public InAppMessageFilter(List<InAppMessageCategory> categories) {
        this.categories = categories;
    }
}
