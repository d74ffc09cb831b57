/*
 * Bundles the state the reporter shares: global stats, fifteen perf slots, one Gson instance for
 * summaries, and the exit_reason_repo key-value store.
 */
package app.model;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;

    public final class ExitReasonStore {
        public final int[] delaySteps;
        public final GlobalStats globalStats;
        public final PerfStats[] perfs;
        public final Gson gson;
        public final Keva keva;
        /**
         * Starts at -1; checkLastExit resets it to 0.
         */
        public int pendingIndex = -1;

        public ExitReasonStore(int[] delaySteps) {
            this.delaySteps = delaySteps;
            this.globalStats = new GlobalStats();
            this.perfs = new PerfStats[15];
            this.gson = new Gson();
            this.keva = Keva.getRepo("exit_reason_repo");
        }
    }
