// Stand-in for the maker's dux UI kit (outside code no registry serves): what makes the button row
// of a DuxAlertDialog.
package com.bytedance.dux.dialog.alert;

import android.content.Context;
import android.view.View;

public interface ButtonStyleController {
    /** The dialog's button row. */
    View createButtonView(Context context);
}
