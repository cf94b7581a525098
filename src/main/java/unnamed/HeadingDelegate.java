/*
 * onInitializeAccessibilityNodeInfo first lets the superclass fill the node, then adds
 * collection-item info at row 0 and column 0, each spanning one, with the heading flag set to
 * true.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

/** Marks the view's node as a heading below API 28, as a heading collection item; the kind and the view are not read. */
public final class HeadingDelegate extends View.AccessibilityDelegate {
    public HeadingDelegate(int kind, TextView view) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, 0, 1, true));
    }
}
