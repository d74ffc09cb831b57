/*
 * Reads the static PluginStartup.processList into a local when run.
 */
package app.model;

import java.util.List;

public final class ProcessListReaderTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        List list = PluginStartup.processList;
    }
}
