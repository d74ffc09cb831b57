/*
 * Builds and sends an inner ad log for a failed turn-guide show. buildInnerLog takes the label,
 * group id, extra and ad params info from TurnGuideLogParams and passes them, with the given tag,
 * to AdLogFactory. sendShowFailLog tags the log othershow_fail and adds refer turn_guide, the
 * failure reason and trigger method turn before sending it.
 */
package app.model;

import com.ss.android.ugc.aweme.commercialize.log.AdBaseLogHelper$InnerAdLog;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AdLogHelper2 {

    public static final int DEFAULT_TYPE = 0;

    public static AdBaseLogHelper$InnerAdLog buildInnerLog(TurnGuideLogParams params, String str) {
        String label = params.label;
        String groupId = params.groupId;
        String extra = params.extra;
        String adParamsInfo = params.adParamsInfo;
        CheckNpeV2.throwNpe3(label, str, groupId, 0, 0, 0);
        CheckNpeV2.throwNpe3(label, str, groupId, 0, 0, 0);
        AdBaseLogHelper$InnerAdLog innerLog = AdLogFactory.createInnerAdLog(label, str, groupId, extra, adParamsInfo, true);
        return innerLog;
    }


    public static void sendShowFailLog(TurnGuideLogParams params, String str) {
        // A null params object sends nothing.
        if(params == null) {
            return;
        }

        // In sendShowFailLog, str is the failure reason rather than the tag, because the tag is
        // fixed to othershow_fail.
        AdBaseLogHelper$InnerAdLog innerLog = buildInnerLog(params, "othershow_fail");
        innerLog.appendParam("refer", "turn_guide");
        innerLog.appendExtraDataParam("fail_reason", str);
        innerLog.appendExtraDataParam("trigger_method", "turn");
        innerLog.send();
    }

}
