/*
 * Tracks the field's popup state and the icon's checked state as separate flags. setChecked
 * changes only checked, so the two can differ until a caller brings them back in step.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown icon of a text field; checked while the field's popup is open.
 */
public class DropdownIcon {
    public final AutoCompleteTextView textView;
    public boolean popupShowing;
    public boolean checked;

    public DropdownIcon(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
