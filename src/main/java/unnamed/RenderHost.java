/*
 * Holds a GLSurfaceView reference that can be set or replaced at any time.
 */
package unnamed;

import android.opengl.GLSurfaceView;

public class RenderHost {
    public GLSurfaceView renderer;
}
