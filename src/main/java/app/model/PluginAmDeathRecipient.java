/*
 * Handles the death of a remote process's binder by moving each matching PluginProcessRecord from
 * the manager's running map into its stopped map under the same key, after calling onProcessDied
 * on it. The whole scan holds the lock on manager.state, so both maps change together. The plugin
 * counts of the records that remain decide whether KeepAlive.update runs.
 */
package app.model;

import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mira.am.KeepAlive;

import java.util.Iterator;
import java.util.Map;

public final class PluginAmDeathRecipient implements IBinder.DeathRecipient {
    public final PluginAmManager manager;
    public final String processName;
    public final int pid;

    public PluginAmDeathRecipient(PluginAmManager manager, String processName, int pid) {
        this.manager = manager;
        this.processName = processName;
        this.pid = pid;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        synchronized (this.manager.state) {
            Iterator<Map.Entry<String, PluginProcessRecord>> it = this.manager.state.runningProcesses.entrySet().iterator();
            // Plugins still hosted by processes that are alive
            int runningPlugins = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<String, PluginProcessRecord> entry = it.next();
                PluginProcessRecord pluginProcessRecord = entry.getValue();
                // A record matches if either its pid or its process name agrees, so one death can
                // move several records.
                if (pluginProcessRecord.pid == this.pid || TextUtils.equals(pluginProcessRecord.processName, this.processName)) {
                    MiraLogger.log("mira/pam", StringBuilderCache.release(StringBuilderCache.get().append("PluginAMBinderprocess has died, pid = ").append(this.pid)));
                    pluginProcessRecord.onProcessDied();
                    // Removing through the iterator keeps the entry-set iteration valid while the
                    // map shrinks.
                    it.remove();
                    this.manager.state.stoppedProcesses.put(entry.getKey(), pluginProcessRecord);
                } else {
                    runningPlugins += pluginProcessRecord.plugins.size();
                }
            }
            // A zero count covers both cases: no records remain, or the remaining ones host no
            // plugins. The update is skipped on API level 29 and above.
            if (runningPlugins == 0 && Build.VERSION.SDK_INT < 29) {
                KeepAlive.update();
            }
        }
    }
}
