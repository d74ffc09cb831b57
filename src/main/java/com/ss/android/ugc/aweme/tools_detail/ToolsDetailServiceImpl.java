/*
 * Shows a plain dialog telling the user their post joined the charity activity that matched it.
 */
package com.ss.android.ugc.aweme.tools_detail;

import android.app.Activity;
import android.app.AlertDialog;

import X.DonateMatchResult;

import com.ss.android.ugc.aweme.tools_detail.api.ToolsDetailService;

/**
 * The tools' detail pages; registered for ServiceManager in META-INF/services.
 */
public final class ToolsDetailServiceImpl implements ToolsDetailService {
    @Override
    public Object showWelfareDialog(Activity activity, String publishId, DonateMatchResult matchResult) {
        // With no activity, a finishing one or no match, nothing is built and null comes back.
        if (activity == null || activity.isFinishing() || matchResult == null) {
            return null;
        }
        // A null title shows as an empty one.
        String title = matchResult.title != null ? matchResult.title : "";
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Your post joined this charity activity")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The returned dialog is already showing.
        dialog.show();
        return dialog;
    }
}
