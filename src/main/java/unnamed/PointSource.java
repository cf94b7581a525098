/*
 * Supplies the point for a given pointer index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointSource {
    PointF getPoint(int pointerIndex);
}
