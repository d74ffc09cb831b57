/*
 * Collects per-read timing snapshots for a chunked response, together with the time response
 * reading began. Access to the snapshot list is synchronized on the report. copy builds a new
 * report with its own list that holds the same Snapshot objects and start time. Each Snapshot
 * records timestamps for the stages of one read, plus its byte count, and derives network and
 * deserialize costs by subtraction.
 */
package com.bytedance.android.chunkstreamprediction.network;

import java.util.ArrayList;
import java.util.List;

public class ChunkReadingReport {
    public final List<Snapshot> snapshots;
    public volatile long responseReadingStart;

    public synchronized List<Snapshot> getSnapshots() {
        return snapshots;
    }

    /**
     * The list is copied while holding the report's lock, so concurrent addSnapshot calls cannot
     * change it mid-copy. The Snapshot objects themselves are shared, not duplicated.
     */
    public synchronized ChunkReadingReport copy() {
        return new ChunkReadingReport(getSnapshots(), responseReadingStart);
    }

    public ChunkReadingReport() {
        snapshots = new ArrayList<>();
    }

    public ChunkReadingReport(List<Snapshot> snapshots, long s) {
        this.snapshots = new ArrayList<>(snapshots);
        this.responseReadingStart = s;
    }

    public synchronized final void addSnapshot(Snapshot snapshot) {
        snapshots.add(snapshot);
    }

    public static final class Snapshot {
        /**
         * 本轮读取开始时间
         */
        public volatile long startTs;
        /**
         * 完成读取的时间
         */
        public volatile long endTs;
        /**
         * headers完成读取的时间
         */
        public volatile long headerReadFinishTs;
        /**
         * 完成buffer读取的时间
         * headerReadFinishTs至bodyReadFinishTs的时间间隔可以作为网络读取的耗时
         */
        public volatile long bodyReadFinishTs;
        /**
         * deserialize 完成的时间
         * bodyReadFinishTs 至deserializeFinishTs的时间间隔可以作为反序列化的耗时
         */
        public volatile long deserializeFinishTs;
        /**
         * dispatch到业务的时间
         */
        public volatile long distributeFinishTs;

        public volatile int byteCount;

        /**
         * 网络耗时
         */
        public long getReadCost() {
            // Example: headerReadFinishTs 1000 and bodyReadFinishTs 1250 give 250. Fields not yet
            // set are 0, so a missing body time gives -1000.
            return bodyReadFinishTs - headerReadFinishTs;
        }

        /**
         * 反序列化耗时
         */
        public long getDeserializeCost() {
            return deserializeFinishTs - bodyReadFinishTs;
        }

        @Override
        public final String toString() {
            // headerReadFinishTs is not printed, and bodyReadFinishTs appears under the label
            // readFinishTs.
            return super.toString() +
                    ", startTs: " +
                    startTs +
                    ", endTs: " +
                    endTs + ", readFinishTs: " +
                    bodyReadFinishTs +
                    ", deserializeFinishTs: " +
                    deserializeFinishTs + ", distributeFinishTs: " +
                    distributeFinishTs + ", byteCount: " +
                    byteCount;
        }
    }
}
