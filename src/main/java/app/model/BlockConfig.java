/*
 * Gson-mapped thresholds and cooldown for block-triggered low-performance mode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

    public final class BlockConfig {
        /**
         * Keys missing from the JSON keep these initial values because Gson uses the no-argument
         * constructor; the rates default to 1.0, duration to 10 seconds and enable to false.
         */
        @SerializedName("block_rate")

        public double blockRate = 1.0d;
        @SerializedName("java_used_rate")

        public double javaUsedRate = 1.0d;
        @SerializedName("duration")

        public int duration = 10;
        @SerializedName("enable")

        public boolean enable;

        public BlockConfig() {
        }

        /**
         * Sets every field directly, with no range checks.
         */
        public BlockConfig(boolean enable, double blockRate, double javaUsedRate, int duration) {
            this.enable = enable;
            this.blockRate = blockRate;
            this.javaUsedRate = javaUsedRate;
            this.duration = duration;
        }

        public final boolean isEnabled() {
            return enable;
        }

        public final double getBlockRate() {
            return blockRate;
        }

        public final double getJavaUsedRate() {
            return javaUsedRate;
        }

        public final int getDuration() {
            return duration;
        }

    }
