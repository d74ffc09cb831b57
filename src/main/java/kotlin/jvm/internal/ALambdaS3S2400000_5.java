/*
 * Builds the deferred action that runs when a user picks "stay" in a publish or draft dialog. Each
 * instance captures a share context, a source tag, a page or activity, a style id, an extra and a
 * completion callback, and invoke() picks one of three static bodies by the branch fixed at
 * construction. Branches 0 and 1 report the request's style id and a publish-dialog click, then
 * record the stay action on the share extra. Branch 2 reports a draft-dialog click and the style
 * id, broadcasts a stay intent to the calling package and records the draft stay action. Each of
 * the three ends by running the completion callback.
 */
package kotlin.jvm.internal;

import X.ConfirmDialogConfig;
import X.ShareReporter;
import X.TerminalPage;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.ss.android.ugc.aweme.common.BaseShareContext;
import com.ss.android.ugc.aweme.common.ShareContext;
import com.ss.android.ugc.aweme.openplatform.opensdk.extradata.OpenExtraData;
import com.ss.android.ugc.aweme.openplatform.share.OpenShareExtra;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS3S2400000_5 extends Lambda implements Function0 {
    /**
     * Selects the body invoke() runs: 0 or 1 for the publish-dialog report, 2 for the draft-dialog
     * report; any other value makes invoke() return null with no side effects.
     */
    public final int branch;
    public Object shareContext;
    public String sourceTag;
    /**
     * Must be a TerminalPage for branches 0 and 1, where its ordinal is reported, but an Activity
     * for branch 2, where it sends the broadcast.
     */
    public Object activity;
    public String styleId;
    /**
     * Must be an OpenShareExtra for branches 0 and 1 and a ConfirmDialogConfig for branch 2; a
     * mismatch with the chosen branch fails with a ClassCastException.
     */
    public Object shareExtra;
    public Object onComplete;

    public static final Object invokeBranch0(ALambdaS3S2400000_5 self) {
        String string;
        BaseBundle bundle;
        BaseShareContext baseShareContext = (ShareContext) self.shareContext;
        String clientKey = baseShareContext.mClientKey;
        Bundle shareRequestBundle = baseShareContext.getShareRequestBundle();
        // Falls back to an empty style id when the request bundle, its extra bundle or the
        // style_id entry is absent; the empty then-branch keeps the value already assigned inside
        // the condition.
        if (shareRequestBundle != null && (bundle = shareRequestBundle.getBundle("_bytedance_params_extra")) != null && (string = bundle.getString("style_id")) != null) {
        } else {
            string = "";
        }
        ShareReporter.reportStyleId(clientKey, string);
        BaseShareContext baseShareContext2 = (ShareContext) self.shareContext;
        String clientKey2 = baseShareContext2.mClientKey;
        // A null client key becomes empty for the click report, while the style-id report above
        // got the raw key.
        if (clientKey2 == null) {
            clientKey2 = "";
        }
        // ENTER_INTO_RECORD reports "open_record"; every other entry type reports
        // "share_to_tools".
        final String str = baseShareContext2.getEnterIntoType() == BaseShareContext.EnterIntoType.ENTER_INTO_RECORD ? "open_record" : "share_to_tools";
        final String str2 = self.sourceTag;
        BaseShareContext baseShareContext3 = (ShareContext) self.shareContext;
        String str3 = baseShareContext3.reportTag;
        if (str3 == null) {
            str3 = "";
        }
        final boolean z = baseShareContext3.reportFlag;
        final String str4 = "stay";
        final String str5 = String.valueOf(((TerminalPage) self.activity).ordinal());
        final String str6 = self.styleId;
        // Sends the flag as "1" or "0", a null sixth argument, the fixed action "stay", the page
        // ordinal as text (the third enum constant gives "2"), the captured style id and the
        // extra's report params.
        ShareReporter.reportPublishDialogClick(clientKey2, str, str2, str3, z ? "1" : "0", null, str4, str5, str6, ((OpenShareExtra) self.shareExtra).getReportParams());
        OpenExtraData openExtraData = ((OpenShareExtra) self.shareExtra).getExtraData();
        // Recording is skipped when there is no extra data, but the completion callback still
        // runs.
        if (openExtraData != null) {
            openExtraData.recordAction("publish_dialog_stay_app");
        }
        ((Function0) self.onComplete).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same steps and field types as invokeBranch0, so branches 0 and 1 report identically.
     */
    public static final Object invokeBranch1(ALambdaS3S2400000_5 self) {
        String string;
        BaseBundle bundle;
        BaseShareContext baseShareContext = (ShareContext) self.shareContext;
        String clientKey = baseShareContext.mClientKey;
        Bundle shareRequestBundle = baseShareContext.getShareRequestBundle();
        if (shareRequestBundle != null && (bundle = shareRequestBundle.getBundle("_bytedance_params_extra")) != null && (string = bundle.getString("style_id")) != null) {
        } else {
            string = "";
        }
        ShareReporter.reportStyleId(clientKey, string);
        BaseShareContext baseShareContext2 = (ShareContext) self.shareContext;
        String clientKey2 = baseShareContext2.mClientKey;
        if (clientKey2 == null) {
            clientKey2 = "";
        }
        final String str = baseShareContext2.getEnterIntoType() == BaseShareContext.EnterIntoType.ENTER_INTO_RECORD ? "open_record" : "share_to_tools";
        final String str2 = self.sourceTag;
        BaseShareContext baseShareContext3 = (ShareContext) self.shareContext;
        String str3 = baseShareContext3.reportTag;
        if (str3 == null) {
            str3 = "";
        }
        final boolean z = baseShareContext3.reportFlag;
        final String str4 = "stay";
        final String str5 = String.valueOf(((TerminalPage) self.activity).ordinal());
        final String str6 = self.styleId;
        ShareReporter.reportPublishDialogClick(clientKey2, str, str2, str3, z ? "1" : "0", null, str4, str5, str6, ((OpenShareExtra) self.shareExtra).getReportParams());
        OpenExtraData openExtraData = ((OpenShareExtra) self.shareExtra).getExtraData();
        if (openExtraData != null) {
            openExtraData.recordAction("publish_dialog_stay_app");
        }
        ((Function0) self.onComplete).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Reports the click first with the normalized client key, then calls reportStyleId with the
     * raw, possibly null, key and the captured style id rather than one read from the request
     * bundle.
     */
    public static final Object invokeBranch2(ALambdaS3S2400000_5 self) {
        BaseShareContext baseShareContext = (ShareContext) self.shareContext;
        String clientKey = baseShareContext.mClientKey;
        if (clientKey == null) {
            clientKey = "";
        }
        final String str = baseShareContext.getEnterIntoType() == BaseShareContext.EnterIntoType.ENTER_INTO_RECORD ? "open_record" : "share_to_tools";
        final String str2 = self.sourceTag;
        BaseShareContext baseShareContext2 = (ShareContext) self.shareContext;
        String str3 = baseShareContext2.reportTag;
        if (str3 == null) {
            str3 = "";
        }
        final boolean z = baseShareContext2.reportFlag;
        final String str6 = "stay";
        ShareReporter.reportDraftDialogClick(clientKey, str, str2, str3, z ? "1" : "0", null, str6);
        ShareReporter.reportStyleId(((ShareContext) self.shareContext).mClientKey, self.styleId);
        // Tell the calling app that the user chose to stay
        Intent intent = new Intent();
        intent.setAction("com.brivotix.opensdk.action.stay.in.dy");
        // Setting the package limits delivery of the broadcast to receivers in the caller's
        // package.
        intent.setPackage(((ShareContext) self.shareContext).callerPackage);
        ((Activity) self.activity).sendBroadcast(intent);
        // Branch 2 reaches the extra data through the dialog config's extra field.
        ConfirmDialogConfig confirmDialogConfig = (ConfirmDialogConfig) self.shareExtra;
        OpenExtraData openExtraData = confirmDialogConfig.extra.getExtraData();
        if (openExtraData != null) {
            openExtraData.recordAction("draft_dialog_stay_app");
        }
        ((Function0) self.onComplete).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Stores every capture as given; the types each branch casts to are only checked when invoke()
     * runs.
     */
    public ALambdaS3S2400000_5(Object shareContext, String sourceTag, Object activity, String styleId, Object shareExtra, Object onComplete, int branch) {
        super(0);
        this.branch = branch;
        this.shareContext = shareContext;
        this.sourceTag = sourceTag;
        this.activity = activity;
        this.styleId = styleId;
        this.shareExtra = shareExtra;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return invokeBranch0(this);
            case 1:
                return invokeBranch1(this);
            case 2:
                return invokeBranch2(this);
        }
        // Reached only for an unknown branch value.
        return null;
    }
}
