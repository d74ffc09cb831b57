package X;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Picks and shows the time manager's dialog. */
public final class TimeManagerDialogHelper {
    /** The argument that tells the dialog whether the half-popup styles are on. */
    public static final String ARG_ENABLED = "enabled";
    /** The argument with the tag of the pop view that shows the dialog. */
    public static final String ARG_POP_VIEW_TAG = "pop_view_tag";

    private TimeManagerDialogHelper() {
    }

    /** Whether the half-popup style applies: the styles are on and the config names this one. */
    public static boolean matchesStyle(boolean enabled, PopupStyleConfig config, int style) {
        return enabled && config != null && config.getStyle() == style;
    }

    /** Makes the dialog of the class, hands it the switch and the pop view's tag, and shows it under that tag. */
    public static DialogFragment showDialog(FragmentManager fragmentManager, boolean enabled, String popViewTag,
            Class<? extends DialogFragment> dialogClass) throws IllegalAccessException, InstantiationException {
        DialogFragment dialog = dialogClass.newInstance();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ENABLED, enabled);
        args.putString(ARG_POP_VIEW_TAG, popViewTag);
        dialog.setArguments(args);
        dialog.show(fragmentManager, popViewTag);
        return dialog;
    }
}
