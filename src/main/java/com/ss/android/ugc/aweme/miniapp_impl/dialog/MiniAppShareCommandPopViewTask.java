/*
 * Shows a mini-app share-command dialog as a pop-view task. canShowBySync always allows the task,
 * and showPopView does the real work: it reads the trigger injected under
 * "MiniAppShareCommandTrigger", builds a dialog from the trigger's share token, logs an mp_show
 * event and shows the dialog. The token supplies the title, message, icon, click listener and
 * buttons. The trigger's share info supplies log_pb and the micro_app or micro_game tag. It
 * returns null when no trigger is injected, otherwise the shown dialog, and its dismiss listener
 * is given both the trigger and this task.
 */
package com.ss.android.ugc.aweme.miniapp_impl.dialog;

import X.ImageLoadCallback;
import X.ShareButtonStyleController;
import X.ShareCommandTrigger;
import X.ViewUtils2;
import X.ShareDismissListener;
import X.ShareTokenClickListener;
import X.ShareCommandDialogHelper;
import X.MiniAppShareToken;

import android.content.Context;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.bdpbase.util.UIUtils;
import com.bytedance.dux.dialog.alert.DuxAlertDialog;
import com.bytedance.dux.dialog.alert.DuxAlertDialogBuilder;
import com.bytedance.dux.dialog.alert.ImageStyleController;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.miniapp_api.BdpApiUtils;
import com.ss.android.ugc.aweme.miniapp_api.MicroConstants$Scene;

public final class MiniAppShareCommandPopViewTask extends SimplePopViewTask {
    @Override // com.bytedance.ies.popviewmanager.SimplePopViewTask
    public final boolean canShowBySync(PopViewContext popViewContext) {
        // No synchronous check is made here; a missing trigger is handled in showPopView instead.
        return true;
    }

    @Override // com.bytedance.ies.popviewmanager.SimplePopViewTask
    public final Object showPopView(PopViewContext popViewContext) {
        BdpLogger.d("MiniAppShareCommandPopViewTask", "showPopView");
        ShareCommandTrigger shareCommandTrigger = (ShareCommandTrigger) PopViewManager.getInjectedValue("MiniAppShareCommandTrigger");
        // Without an injected trigger there is nothing to show, so no dialog is built and null is
        // returned.
        if (shareCommandTrigger == null) {
            return null;
        }
        ShareCommandDialogHelper shareCommandDialogHelper = ShareCommandDialogHelper.INSTANCE;
        Context context = popViewContext.getContext();
        MiniAppShareToken miniAppShareToken = shareCommandTrigger.shareToken;
        // The click listener and the buttons below are built from the same trigger and token that
        // fill the dialog.
        final ShareTokenClickListener shareTokenClickListener = new ShareTokenClickListener(miniAppShareToken, shareCommandTrigger, context);
        MiniAppShareToken miniAppShareToken2 = shareCommandTrigger.shareToken;
        DuxAlertDialogBuilder duxAlertDialogBuilder = new DuxAlertDialogBuilder(context);
        duxAlertDialogBuilder.title(miniAppShareToken2.getName());
        duxAlertDialogBuilder.message(miniAppShareToken2.getTitle());
        duxAlertDialogBuilder.messageMaxLine(1);
        duxAlertDialogBuilder.showCloseIcon(false, null);
        duxAlertDialogBuilder.cancelable(true);
        DuxAlertDialog build = duxAlertDialogBuilder.build();
        // Together with cancelable(true) and the hidden close icon, a back press or a tap outside
        // the dialog is the way to close it without using a button.
        build.setCanceledOnTouchOutside(true);
        ImageStyleController imageStyleController = new ImageStyleController(context, 0);
        String iconUrl = miniAppShareToken2.getIconUrl();
        // A missing icon URL becomes an empty string, so the image controller is never given null.
        if (iconUrl == null) {
            iconUrl = "";
        }
        // image url
        imageStyleController.LIZJ = iconUrl;
        // Converts 60 dp to pixels for the screen density, for example 180 px at a density of 3.0.
        // The same value is used for width and height, which makes the icon square.
        int iconSize = (int) UIUtils.dip2Px(context, 60.0f);
        imageStyleController.LIZJ(iconSize, iconSize, null);
        // image load callback
        imageStyleController.LIZLLL = new ImageLoadCallback();
        build.setTopImageStyleController(imageStyleController);
        // The button controller gets the dialog itself along with the token, the trigger and the
        // click listener, so button handling can reach both the dialog and the share data.
        build.setButtonStyleController(new ShareButtonStyleController(miniAppShareToken2, build, shareCommandTrigger, shareTokenClickListener));
        EventMapBuilder newBuilder = EventMapBuilder.newBuilder();
        newBuilder.appendParam("mp_id", miniAppShareToken.getAppId());
        newBuilder.appendParam("mp_name", miniAppShareToken.getName());
        newBuilder.appendParam("scene", MicroConstants$Scene.SHARE_TOKEN);
        newBuilder.appendParam("position", "share_token");
        newBuilder.appendParam("enter_from", "share");
        newBuilder.appendParam("entrance_form", "4008");
        newBuilder.appendParam("enter_from_merge", "share");
        newBuilder.appendParam("enter_position", "share_token");
        newBuilder.appendParam("log_pb", shareCommandTrigger.shareInfo.getLogPb());
        // Any schema that isMicroAppSchema accepts is tagged micro_app. Every other schema is
        // tagged micro_game.
        newBuilder.appendParam("_param_for_special", BdpApiUtils.isMicroAppSchema(shareCommandTrigger.shareInfo.getSchema()) ? "micro_app" : "micro_game");
        MobClickHelper.onEventV3("mp_show", newBuilder.builder());
        ViewUtils2.showDialog(build);
        ViewUtils2.setOnDismissListener(build, new ShareDismissListener(shareCommandTrigger, this));
        // This dialog is the value handed back to the pop-view manager for this task.
        return build;
    }
}
