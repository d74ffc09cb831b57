/*
 * Turns send-email-code parameters into an analytics event named "send_mail". It copies the six
 * descriptive strings, then adds a status and, on failure only, the error details.
 */
package app.model;

import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SendMailEventHelper {
    public static final SendMailEventHelper INSTANCE = new SendMailEventHelper();

    public static void sendMailEvent(SendEmailCodeParams params) {
        CheckNpeV2.throwNpe1(params, 0);
        EventParamsBuilder f = new EventParamsBuilder();
        f.appendParam("enter_from", params.enterFrom);
        f.appendParam("enter_method", params.enterMethod);
        f.appendParam("send_method", params.sendMethod);
        f.appendParam("send_scene", params.sendScene);
        f.appendParam("second_send_scene", params.secondSendScene);
        f.appendParam("mail_type", params.mailType);
        // Status is "success" or "fail" according to the success flag. error_code and fail_info
        // are added only on failure, so success events never carry them.
        String str = "success";
        if (!params.success) {
            str = "fail";
        }
        f.appendParam("status", str);
        if (!params.success) {
            f.appendIntParam(params.errorCode, "error_code");
            f.appendParam("fail_info", params.failInfo);
        }
        MobClickHelper.onEventV3("send_mail", f.paramMap);
    }
}
