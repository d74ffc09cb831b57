/*
 * Repeating task: each run calls LIZ on the activity and then reposts itself through activity.d
 * after 1000 ms, so it keeps running until removed from there.
 */
package app.model;

import com.bytedance.mira.MiraPluginListActivity;

public final class PluginListPollTask implements Runnable
{
    public final MiraPluginListActivity activity;

    public PluginListPollTask(MiraPluginListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.LIZ();
        activity.d.postDelayed(this, 1000L);
    }
}
