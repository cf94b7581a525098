package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown icon of a text field; checked while the field's popup is open.
 */
public class FadeView {
    public final AutoCompleteTextView textView;
    public boolean popupShowing;
    public boolean checked;

    public FadeView(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
