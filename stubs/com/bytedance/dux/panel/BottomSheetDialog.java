// Stand-in for the maker's design-kit bottom panel dialog (outside SDK, not served by a registry):
// the Material bottom sheet dialog under the kit's name.
package com.bytedance.dux.panel;

import android.content.Context;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
