/*
 * Mutable counters for the current and previous session, held by ExitReasonStore; on a
 * background-timeout exit, checkLastExit rolls its timestamps forward and zeroes its accumulators.
 */
package app.model;

    public final class GlobalStats {
        public int sessionId;
        public long startTime;
        public long bgTime;
        public int exitCount;
        public long prevTimestamp;
        public long lastPid;
        public long lastExitType;
        public long lastTimestamp;
        public long lastDuration;
        public long lastSampleTime;
        public String lastProcessName;
        public String lastExitDes;
        public int killCount;
        /**
         * The sum fields add up per-sample values; checkLastExit zeroes them together with the
         * counters.
         */
        public float blockRatioSum;
        public int bgCount;
        public float memRatioSum;
        public long fgTime;
        public float cpuRatioSum;
        public int netCount;
        public int batteryLevel;
        public float temperatureSum;

        /**
         * Debug text only; startTime, bgTime, blockRatioSum and memRatioSum are not printed.
         */
        @Override
        public final String toString() {
            return "[Global]: " + sessionId + " " + exitCount + " " + prevTimestamp
                    + " " + lastPid + " " + lastExitType + " "
                    + lastTimestamp + " " + lastDuration + " "
                    + lastSampleTime + " " + lastProcessName + " "
                    + lastExitDes + " " + killCount + " " + bgCount + " "
                    + fgTime + " " + cpuRatioSum + " " + netCount + " "
                    + batteryLevel + " " + temperatureSum;
        }
    }
