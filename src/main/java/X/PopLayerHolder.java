/*
 * One pop-layer view (a dialog or panel) as the pop-view tasks see it: shown on an activity,
 * dismissed, asked for its root view, and watched for show and dismiss.
 */
package X;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface PopLayerHolder {
    void showPopView(FragmentActivity fragmentActivity);

    void dismissPopView();

    View getRootView();

    void addOnShowListener(DialogInterface.OnShowListener onShowListener);

    void addOnDismissListener(DialogInterface.OnDismissListener onDismissListener);

    /** The native pop tasks' name for addOnShowListener. */
    default void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        addOnShowListener(onShowListener);
    }

    /** The native pop tasks' name for showPopView. */
    default void show(FragmentActivity fragmentActivity) {
        showPopView(fragmentActivity);
    }
}
