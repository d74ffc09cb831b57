/*
 * Maps a feed item to a share schema type and reports each stage of a one-touch share as an
 * analytics event. getShareType only reads fields of the item. report builds a parameter map from
 * its arguments, replaces the arguments chosen by a bit mask with defaults, copies the map into a
 * JSON object and sends it through MobClickHelper. Exceptions thrown while building the JSON or
 * sending the event go to CrashlyticsWrapper instead of reaching the caller.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class OneTouchShareTracker {
    public static final OneTouchShareTracker INSTANCE = new OneTouchShareTracker();

    /**
     * 获取分享schema的类型
     *
     * @param aweme aweme
     */
    public static int getShareType(Aweme aweme) {
        // A null item is rejected here, before any field is read.
        CheckNpeV2.throwNpe1(aweme, 0);
        // This check runs before the collection and type checks, so a collection item that has a
        // video still reports 1.
        if (aweme.isCopyRightLongVideo() || aweme.getVideo() != null) {
            return 1; //视频
        } else {
            if (aweme.isCollectionType) {
                return 24; //合集
            }
            if (aweme.getAwemeType() == 68) {
                return 37;
            }
            // Items that match none of the checks above also report 1.
            return 1;
        }
    }

    /**
     * 上报一键分享过程及结果
     *
     * @param stage       上报阶段
     * @param isSuccess   成功与否
     * @param schemaType  分享schema类型
     * @param cost        耗时
     * @param coverSize   封面大小
     * @param errorCode   错误码
     * @param errorMsg    错误原因
     * @param defaultMask 取默认值的参数位掩码
     */
    public static void report(OneTouchShareTracker oneTouchShareTracker, String stage, int isSuccess, int schemaType, long cost, Long coverSize, Integer errorCode,
                              String errorMsg, int defaultMask
    ) {
        String extra = "";
        // Bits 16, 32, 64 and 128 each mark one argument to replace with its default. For example,
        // a mask of 48 clears both coverSize and errorCode. The bits are tested after the caller's
        // values arrive, so a set bit overrides whatever the caller passed.
        if ((defaultMask & 16) != 0) {
            coverSize = null;
        }
        if ((defaultMask & 32) != 0) {
            errorCode = null;
        }
        if ((defaultMask & 64) != 0) {
            errorMsg = null;
        }
        if ((defaultMask & 128) != 0) {
            extra = "";
        }
        oneTouchShareTracker.getClass();
        CheckNpeV2.throwNpe2(stage, extra, 0, 0);
        HashMap hashMap2 = new HashMap();
        ViewUtils.putParam(hashMap2, "stage", stage);
        ViewUtils.putParam(hashMap2, "is_success", isSuccess);
        ViewUtils.putParam(hashMap2, "schema_type", schemaType);
        ViewUtils.putParam(hashMap2, "time", cost);
        ViewUtils.putParam(hashMap2, "share_scene", "one_touch_share");
        ViewUtils.putParam(hashMap2, "extra", extra);
        // cover_size is added only when a size is known.
        if (coverSize != null) {
            ViewUtils.putParam(hashMap2, "cover_size", coverSize.longValue());
        }
        // The error fields are added only on failure (isSuccess == 0). A missing code becomes -1
        // and a missing message becomes a fixed default text.
        if (isSuccess == 0) {
            ViewUtils.putParam(hashMap2, "error_code", errorCode != null ? errorCode.intValue() : -1);
            if (errorMsg == null) {
                errorMsg = "未知错误";
            }
            ViewUtils.putParam(hashMap2, "error_msg", errorMsg);
        }
        try {
            JSONObject jSONObject = new JSONObject();
            // Every entry of the parameter map is copied into the JSON object that is sent.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                jSONObject.put((String) entry.getKey(), entry.getValue());
            }
            MobClickHelper.onEventV3("ug_share_client_one_touch_share_status", jSONObject);
        } catch (Exception e) {
            // The log line uses a fixed placeholder text when the exception has no message.
            CrashlyticsWrapper.logException(e);
            CrashlyticsWrapper.log("OneTouchTrack", StringBuilderCache.release(StringBuilderCache.get().append("碰一碰埋点上报异常：").append(e.getMessage() == null ? "未知异常" : e.getMessage())));
        }
    }
}
