/*
 * Posts three finish events on the shared event bus in fixed order: H5 pages, single-fragment
 * activities, then bind-card pages. The bind-card event uses its no-argument constructor, unlike
 * CJPayFinishBindCardRunnable, which passes true.
 */
package app.model;

import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllBindCardPageEvent;
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllH5Event;
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllSingleFragmentActivityEvent;

public abstract class CJPayFinishEventDispatcher
{
    public static void finishAllPages()
    {
        CJPayEventBus bus = CJPayEventBus.INSTANCE;
        bus.post(new CJPayFinishAllH5Event());
        bus.post(new CJPayFinishAllSingleFragmentActivityEvent());
        bus.post(new CJPayFinishAllBindCardPageEvent());
    }
}
