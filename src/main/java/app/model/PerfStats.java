/*
 * Holds one performance sample; ExitReasonStore keeps fifteen such slots, and checkLastExit sets
 * them to null on a background-timeout exit.
 */
package app.model;

    public final class PerfStats {
        public long cpuTime;
        public long wallTime;
        public float memRatio;
        public float cpuRatio;
        public long sampleTime;
        public int sampleCount;
        public float blockRatio;
        public int threadCount;

        @Override
        public final String toString() {
            return "[Perf]: " + cpuTime + " " + wallTime + " " + memRatio + " "
                    + cpuRatio + " " + sampleTime + " " + sampleCount + " "
                    + blockRatio + " " + threadCount;
        }
    }
