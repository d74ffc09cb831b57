/*
 * Carries a widget incentive dialog's inputs in final fields set once by the constructor, which
 * checks nothing, so any reference may be null.
 */
package X;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What the widget incentive dialog shows, injected under WidgetIncentiveDialogTrigger's tag. */
public final class WidgetIncentiveDialogParams {
    public final String scene;
    public final boolean autoAdd;
    public final boolean fromTask;
    public final String rewardInfo;
    public final String taskKey;
    public final Map<String, String> extra;
    /**
     * Kotlin lambda taking a Boolean; Java callers must return Unit.INSTANCE.
     */
    public final Function1<Boolean, Unit> onResult;

    public WidgetIncentiveDialogParams(String scene, boolean autoAdd, boolean fromTask, String rewardInfo, String taskKey,
            Map<String, String> extra, Function1<Boolean, Unit> onResult) {
        this.scene = scene;
        this.autoAdd = autoAdd;
        this.fromTask = fromTask;
        this.rewardInfo = rewardInfo;
        this.taskKey = taskKey;
        // Kept by reference, not copied.
        this.extra = extra;
        this.onResult = onResult;
    }
}
