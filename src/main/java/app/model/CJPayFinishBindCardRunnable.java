/*
 * Closes bind-card pages when run, using the holder's activity as it is at run time rather than at
 * construction.
 */
package app.model;

import android.app.Activity;

import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllBindCardPageEvent;
import com.android.ttcjpaysdk.base.ktextension.CJPayKotlinExtensionsKt;

public final class CJPayFinishBindCardRunnable implements Runnable
{
    public final CJPayBindCardHolder holder;

    public CJPayFinishBindCardRunnable(CJPayBindCardHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        // A null activity makes the run do nothing; otherwise the activity goes to
        // CJPayKotlinExtensionsKt.LIZLLL before a CJPayFinishAllBindCardPageEvent(true) is posted
        // on the event bus.
        Activity activity = holder.activity;
        if (activity != null)
        {
            CJPayKotlinExtensionsKt.LIZLLL(activity);
            CJPayEventBus.INSTANCE.post(new CJPayFinishAllBindCardPageEvent(true));
        }
    }
}
