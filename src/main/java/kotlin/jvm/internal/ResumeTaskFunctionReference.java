/*
 * Wraps calls on a resume task controller and card collect listeners as Function0 values. Kind 0
 * starts a resume task on the controller and returns Unit. Kinds 1 and 2 record a search middle
 * page view and ensure the component. Any other kind returns null.
 */
package kotlin.jvm.internal;

import X.CardCollectListener;
import X.PageEventTracker;
import X.PageType;
import X.ResumeTask;
import X.ResumeTaskController;

import com.ss.android.ugc.aweme.c2page.common.newarchitecture.component.C2ArchComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ResumeTaskFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * Metadata names queryResumeTask, while invoke's kind 0 starts a task through the static
     * startResumeTask.
     */
    public ResumeTaskFunctionReference(ResumeTaskController receiver, int kind) {
        super(0, receiver, ResumeTaskController.class, "queryResumeTask", "queryResumeTask()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a new ResumeTask with a null argument.
                ResumeTaskController.startResumeTask((ResumeTaskController) this.receiver, new ResumeTask(null));
                return Unit.INSTANCE;
            case 1:
                PageEventTracker.trackPage(PageType.SEARCH_MIDDLE_PAGE.getPageName());
                C2ArchComponent.ensureComponent();
                throw null;
            case 2:
                PageEventTracker.trackPage(PageType.SEARCH_MIDDLE_PAGE.getPageName());
                C2ArchComponent.ensureComponent();
                throw null;
            default:
                return null;
        }
    }

    /**
     * Owner is always CardCollectListener; 1 - kind != 0 means kind != 1, so kind 1 records
     * onCacheCardCollectFinish and others, such as 2, record onRealtimeCardCollectFinish.
     */
    public ResumeTaskFunctionReference(Object receiver, int kind) {
        super(0, receiver, CardCollectListener.class, nameFor(kind), descriptorFor(kind), 0);
        this.kind = kind;
    }

    private static String nameFor(int kind) {
        return 1 - kind != 0 ? "onRealtimeCardCollectFinish" : "onCacheCardCollectFinish";
    }

    private static String descriptorFor(int kind) {
        return 1 - kind != 0 ? "onRealtimeCardCollectFinish()V" : "onCacheCardCollectFinish()V";
    }
}
