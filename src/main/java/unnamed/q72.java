package unnamed;

import android.view.View;

/**
 * A fragment (name kept from the minifier).
 */
public class q72 {
    public View view;
}
