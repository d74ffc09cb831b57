package com.ss.android.ugc.aweme.setting.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * The bottom dialog of push and call settings: one row a setting, each row tagged with its
 * setting's key and holding a switch. Rows are found by their tag; a row that is off is greyed.
 */
public class SettingBottomPushSwitchDialog extends Dialog {
    public SettingBottomPushSwitchDialog(Context context) {
        super(context);
    }

    /** The row tagged with the setting's key, or null when the dialog has no such row. */
    public View findItemView(String tag) {
        if (getWindow() == null) {
            return null;
        }
        return getWindow().getDecorView().findViewWithTag(tag);
    }

    /** Sets the row's switch; a row without a switch is left as it is. */
    public void setSwitchChecked(View itemView, boolean checked) {
        CompoundButton button = findSwitch(itemView);
        if (button != null) {
            button.setChecked(checked);
        }
    }

    /** Whether the row's switch is on; a row without a switch reads as off. */
    public static boolean isSwitchChecked(View itemView) {
        CompoundButton button = findSwitch(itemView);
        return button != null && button.isChecked();
    }

    /** Turns the row and everything in it on or off; an off row is drawn at half opacity. */
    public static void setItemEnabled(View itemView, boolean enabled) {
        setEnabledDeep(itemView, enabled);
        itemView.setAlpha(enabled ? 1f : 0.5f);
    }

    private static void setEnabledDeep(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledDeep(group.getChildAt(i), enabled);
            }
        }
    }

    private static CompoundButton findSwitch(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CompoundButton button = findSwitch(group.getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
