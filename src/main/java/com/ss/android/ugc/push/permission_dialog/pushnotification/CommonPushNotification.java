/*
 * Passes the context to AbstractPushHandler and then checks it with CheckNpeV2. checkNotifyArgs
 * checks only its string argument and ignores the object argument.
 */
package com.ss.android.ugc.push.permission_dialog.pushnotification;

import X.AbstractPushHandler;
import X.PushNotificationModel;

import android.content.Context;

import com.ss.android.ugc.aweme.innerpush.api.handler.IInnerPushHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class CommonPushNotification extends AbstractPushHandler<PushNotificationModel> implements IInnerPushHandler {
    public final void checkNotifyArgs(Object obj, String str) {
        CheckNpeV2.throwNpe1(str, 0);
    }

    public CommonPushNotification(Context context) {
        super(context);
        // The check runs after super(context), so the parent constructor has already received the
        // context when the check runs.
        CheckNpeV2.throwNpe1(context, 0);
    }
}
