/*
 * Builds a one-argument callback for a reward push notification. `kind` picks between reporting an
 * event and showing a bitmap. The constructor stores the `Instance` and the
 * `RewardPushNotification` in opposite fields depending on `kind`, and each helper casts the
 * fields to match. Kind 0 reads two ids from the instance's first item, defaulting each to 0. It
 * then reports them with the incoming string and the captured source, and passes that string to
 * the notification's optional callback. Kind 1 wraps the incoming bitmap in a drawable and hands
 * it, the instance and the source to the notification.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance;
import com.ss.android.ugc.push.permission_dialog.pushnotification.RewardPushNotification;

import kotlin.jvm.functions.Function1;

public class ALambdaS79S1200000_8 extends Lambda implements Function1 {
    public final int kind;
    public Object notifier;
    public Object instance;
    public String source;

    /**
     * Parameter order is `instance`, `notifier`, `source`, `kind`; which field receives each
     * object depends on `kind`, as below.
     */
    public ALambdaS79S1200000_8(Instance instance, RewardPushNotification notifier, String source, int kind) {
        super(1);
        this.kind = kind;
        // Kind 0 keeps the instance in the first field and the notification in the second.
        if (kind != 0) {
            this.notifier = notifier;
            this.instance = instance;
            this.source = source;
        } else {
            this.notifier = instance;
            this.source = source;
            this.instance = notifier;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return reportReward(this, value);
            case 1:
                return showRewardBitmap(this, value);
            default:
                return null;
        }
    }

    public static final Object reportReward(ALambdaS79S1200000_8 owner, Object value) {
        String source = (String) value;
        int rewardId = 0;
        com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2.throwNpe1(source, 0);
        com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance instance = (com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance) owner.notifier;
        int rewardTaskId;
        java.util.List<X.RewardItem> items;
        X.RewardItem item;
        Integer id;
        // Any null step leaves the id at 0. An empty item list is not treated as null: `get(0)`
        // throws `IndexOutOfBoundsException` instead.
        if (instance != null && (items = instance.LIZJ()) != null && (item = items.get(0)) != null && (id = item.LIZIZ()) != null) {
            rewardTaskId = id;
        } else {
            rewardTaskId = 0;
        }
        // Walks the same chain a second time but reads `LIZ` rather than `LIZIZ` from the first
        // item, again defaulting to 0.
        com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance instance2 = (com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance) owner.notifier;
        if (instance2 != null) {
            java.util.List<X.RewardItem> items1 = instance2.LIZJ();
            if (items1 != null) {
                X.RewardItem item1 = items1.get(0);
                if (item1 != null) {
                    Integer id1 = item1.LIZ();
                    if (id1 != null) {
                        rewardId = id1;
                    }
                }
            }
        }
        // If the instance is null, for example, this reports (0, 0, value, captured source, `""`).
        X.RewardEventReporter.LIZ(rewardTaskId, rewardId, source, owner.source, "");
        // The callback may be null, in which case nothing more happens; otherwise it receives the
        // same string that was reported.
        Function1<String, kotlin.Unit> callback = ((com.ss.android.ugc.push.permission_dialog.pushnotification.RewardPushNotification) owner.instance).d;
        if (callback != null) {
            callback.invoke(source);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final Object showRewardBitmap(ALambdaS79S1200000_8 owner, Object value) {
        // A null bitmap is passed on as a null drawable. Otherwise the drawable is built with the
        // resources of the context returned by `LIZLLL()`.
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) value;
        ((com.ss.android.ugc.push.permission_dialog.pushnotification.RewardPushNotification) owner.notifier).LJI((com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance) owner.instance, bitmap != null ? new android.graphics.drawable.BitmapDrawable(((com.ss.android.ugc.push.permission_dialog.pushnotification.RewardPushNotification) owner.notifier).LIZLLL().getResources(), bitmap) : null, owner.source);
        return kotlin.Unit.INSTANCE;
    }

}
