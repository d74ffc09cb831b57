package com.ss.android.ugc.aweme.following.fans;

import android.app.Activity;
import android.app.AlertDialog;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

/**
 * The relation module's fans tools: after a publish, the dialog that offers to promote the new
 * item to the user's fans. A registered implementation wins; else the plain dialog below.
 */
public interface IRelationFansToolsServiceHelper {
    /** Shows the fans-tools dialog for the item; the dialog, or null when none could be shown. */
    Object showFansToolsDialog(Activity activity, Aweme aweme);

    static IRelationFansToolsServiceHelper getInstance() {
        IRelationFansToolsServiceHelper registered = ServiceManager.get().getService(IRelationFansToolsServiceHelper.class);
        return registered != null ? registered : Default.INSTANCE;
    }

    final class Default implements IRelationFansToolsServiceHelper {
        static final Default INSTANCE = new Default();

        @Override
        public Object showFansToolsDialog(Activity activity, Aweme aweme) {
            if (activity == null || activity.isFinishing() || aweme == null) {
                return null;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("Fans tools")
                    .setMessage("Let more of your fans see your new post")
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
