/*
 * Holds five two-argument lambdas, chosen by the selector, that turn an index and a remind rule
 * into a RemindResult or return null. Each body rejects a rule that reports itself invalid and
 * logs a warning with the index and the rule; the block-rule bodies also drop rules the filter
 * says to skip. A result carries a numeric remind type, the index, a key built as
 * "<name>-remind_type=<type>-<index>", the rule's time window, daily and continuous thresholds and
 * interval, plus a block duration that only the block-rule bodies fill in.
 */
package kotlin.jvm.internal;

import app.BlockMaskRule;
import app.BlockRule;
import app.RemindConfig;
import app.RemindFilter;
import app.RemindLogger;
import app.RemindResult;
import app.RemindRuleHolder;
import app.SystemRemindRule;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function2;

/**
 * Arity 2 because each body takes the rule index first and the rule second.
 */
public class ALambdaS195S0000000_8 extends Lambda implements Function2 {

    // Selects which lambda body invoke() runs
    public final int $t;

    public ALambdaS195S0000000_8(int i) {
        super(2);
        this.$t = i;
    }

    public ALambdaS195S0000000_8(RemindRuleHolder remindRuleHolder, int i) {
        super(2);
        this.$t = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj, obj2);
            case 1:
                return invoke$1(this, obj, obj2);
            case 2:
                return invoke$2(this, obj, obj2);
            case 3:
                return invoke$3(this, obj, obj2);
            case 4:
                return invoke$4(this, obj, obj2);
            default:
                return null;
        }
    }

    /**
     * Block rules map to remind type 3, and a valid rule still yields null when the filter says to
     * skip it.
     */
    public static final Object invoke$0(ALambdaS195S0000000_8 lambda, Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        BlockRule blockRule = (BlockRule) obj2;
        CheckNpeV2.throwNpe1(blockRule, 0);
        if (!blockRule.isInvalid()) {
            String tag = RemindConfig.TAG;
            if (!RemindFilter.shouldSkip(blockRule)) {
                // For index 2 the key is "block_mask-remind_type=3-2".
                StringBuilder append = StringBuilderCache.get().append("block_mask-remind_type=").append(3).append('-').append(intValue);
                String release = StringBuilderCache.release(append);
                double startTime = blockRule.getStartTime();
                double endTime = blockRule.getEndTime();
                double dailyThreshold = blockRule.getDailyThreshold();
                double continuousThreshold = blockRule.getContinuousThreshold();
                double blockDuration = blockRule.getBlockDuration();
                long interval = blockRule.getInterval();
                return new RemindResult(3, intValue, release, blockDuration, startTime, endTime, dailyThreshold, continuousThreshold, interval);
            }
        }
        // Reached for both an invalid rule and a skipped rule, so both log the same warning.
        RemindLogger.warn(StringBuilderCache.release(StringBuilderCache.get().append("\u3010阻断蒙层\u3011配置无效 idx=").append(intValue).append(", rule=").append(blockRule)));
        return null;
    }

    /**
     * Same mapping as body 0 for block-mask rules, with a version check added.
     */
    public static final Object invoke$1(ALambdaS195S0000000_8 lambda, Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        BlockMaskRule blockMaskRule = (BlockMaskRule) obj2;
        CheckNpeV2.throwNpe1(blockMaskRule, 0);
        if (!blockMaskRule.isInvalid()) {
            String tag = RemindConfig.TAG;
            if (!RemindFilter.shouldSkip(blockMaskRule)) {
                // Only rule versions up to 1 are accepted; a version-2 rule logs a warning and
                // yields null even when otherwise valid.
                if (blockMaskRule.getVersion() > 1) {
                    RemindLogger.warn(StringBuilderCache.release(StringBuilderCache.get().append("【阻断蒙层管控】当前客户端版本只接受小于等于v").append(1).append("阻断策略, 配置无效 idx=").append(intValue).append(", rule=").append(blockMaskRule)));
                    return null;
                }
                StringBuilder append = StringBuilderCache.get().append("block_mask-remind_type=").append(3).append('-').append(intValue);
                String release = StringBuilderCache.release(append);
                double startTime = blockMaskRule.getStartTime();
                double endTime = blockMaskRule.getEndTime();
                double dailyThreshold = blockMaskRule.getDailyThreshold();
                double continuousThreshold = blockMaskRule.getContinuousThreshold();
                double blockDuration = blockMaskRule.getBlockDuration();
                long interval = blockMaskRule.getInterval();
                return new RemindResult(3, intValue, release, blockDuration, startTime, endTime, dailyThreshold, continuousThreshold, interval);
            }
        }
        RemindLogger.warn(StringBuilderCache.release(StringBuilderCache.get().append("【阻断蒙层】配置无效 idx=").append(intValue).append(", rule=").append(blockMaskRule)));
        return null;
    }

    /**
     * System mask rules map to remind type 2 and use the key prefix "system_mask"; there is no
     * skip filter here, only the validity check.
     */
    public static final Object invoke$2(ALambdaS195S0000000_8 lambda, Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        SystemRemindRule systemRemindRule = (SystemRemindRule) obj2;
        CheckNpeV2.throwNpe1(systemRemindRule, 0);
        if (systemRemindRule.isInvalid()) {
            RemindLogger.warn(StringBuilderCache.release(StringBuilderCache.get().append("【系统提醒蒙层】配置无效 idx=").append(intValue).append(", rule=").append(systemRemindRule)));
            return null;
        }
        StringBuilder append = StringBuilderCache.get().append("system_mask-remind_type=").append(2).append('-').append(intValue);
        String release = StringBuilderCache.release(append);
        double startTime = systemRemindRule.getStartTime();
        double endTime = systemRemindRule.getEndTime();
        double dailyThreshold = systemRemindRule.getDailyThreshold();
        double continuousThreshold = systemRemindRule.getContinuousThreshold();
        long interval = systemRemindRule.getInterval();
        // Block duration is 0.0 because these rules have no blocking period.
        return new RemindResult(2, intValue, release, 0.0d, startTime, endTime, dailyThreshold, continuousThreshold, interval);
    }

    /**
     * System push rules map to remind type 1 with the key prefix "system_push", for example
     * "system_push-remind_type=1-0" for index 0.
     */
    public static final Object invoke$3(ALambdaS195S0000000_8 lambda, Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        SystemRemindRule systemRemindRule = (SystemRemindRule) obj2;
        CheckNpeV2.throwNpe1(systemRemindRule, 0);
        if (systemRemindRule.isInvalid()) {
            RemindLogger.warn(StringBuilderCache.release(StringBuilderCache.get().append("【系统阈值Push】配置无效 idx=").append(intValue).append(", rule=").append(systemRemindRule)));
            return null;
        }
        StringBuilder append = StringBuilderCache.get().append("system_push-remind_type=").append(1).append('-').append(intValue);
        String release = StringBuilderCache.release(append);
        double startTime = systemRemindRule.getStartTime();
        double endTime = systemRemindRule.getEndTime();
        double dailyThreshold = systemRemindRule.getDailyThreshold();
        double continuousThreshold = systemRemindRule.getContinuousThreshold();
        long interval = systemRemindRule.getInterval();
        return new RemindResult(1, intValue, release, 0.0d, startTime, endTime, dailyThreshold, continuousThreshold, interval);
    }

    /**
     * Day-level dialog rules map to remind type 10 with the key prefix "day_dialog", again with
     * block duration 0.0.
     */
    public static final Object invoke$4(ALambdaS195S0000000_8 lambda, Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        SystemRemindRule systemRemindRule = (SystemRemindRule) obj2;
        CheckNpeV2.throwNpe1(systemRemindRule, 0);
        if (systemRemindRule.isInvalid()) {
            RemindLogger.warn(StringBuilderCache.release(StringBuilderCache.get().append("【时间管理天级别半弹窗】配置无效 idx=").append(intValue).append(", rule=").append(systemRemindRule)));
            return null;
        }
        StringBuilder append = StringBuilderCache.get().append("day_dialog-remind_type=").append(10).append('-').append(intValue);
        String release = StringBuilderCache.release(append);
        double startTime = systemRemindRule.getStartTime();
        double endTime = systemRemindRule.getEndTime();
        double dailyThreshold = systemRemindRule.getDailyThreshold();
        double continuousThreshold = systemRemindRule.getContinuousThreshold();
        long interval = systemRemindRule.getInterval();
        return new RemindResult(10, intValue, release, 0.0d, startTime, endTime, dailyThreshold, continuousThreshold, interval);
    }
}
