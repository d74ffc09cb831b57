/*
 * Runnable that reports a profile_commit monitoring event carrying the commit result passed to its
 * constructor. The monitor instance is fetched while holding a lock on SdkLock.class. If no
 * monitor exists, nothing is sent, and exceptions are swallowed.
 */
package app.model;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import org.json.JSONObject;

public final class ProfileCommitTask implements Runnable {
    public final int commitResult;

    public ProfileCommitTask(int i) {
        this.commitResult = i;
    }

    @Override
    public final void run() {
        int i = this.commitResult;
        try {

                JSONObject category = new JSONObject();
                category.put("commit_result", i);
                SDKMonitor monitor;
                synchronized (SdkLock.class) {
                    monitor = SDKMonitorUtils.getInstance("12468");
                }
                if (monitor != null) {
                    monitor.monitorEvent("profile_commit", category, new JSONObject(), null);
                }

        } catch (Exception ignored) {
        }
    }


}
