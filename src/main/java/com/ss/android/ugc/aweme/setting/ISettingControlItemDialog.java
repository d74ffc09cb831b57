/*
 * Dialog contract that accepts either a custom content view or message text.
 */
package com.ss.android.ugc.aweme.setting;

import android.view.View;

public interface ISettingControlItemDialog {
    void setCustomView(View view);

    void setMessage(CharSequence charSequence);
}
