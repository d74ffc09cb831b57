/*
 * Collects playback statistics for one session. Pause, resume and stall timestamps are appended to
 * JSON arrays. A linked list holds one entry per bitrate or super-resolution switch, newest first.
 * addPlayBackInfo pushes entries and first closes the previous head's duration through
 * accumulatePlayDuration; toJson and the two duration sums read the list. Each collection is
 * locked on itself, so writers and readers of the same collection exclude each other while
 * different collections stay independent.
 */
package com.ss.android.ugc.playerkit.session;

import common.ViewUtils2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;

import java.util.Iterator;
import java.util.LinkedList;

public final class ManualSelectEvent {
    public final JsonArray startEvents;
    public final JsonArray pauseEvents;
    public final JsonArray stallEvents;
    public final JsonArray resumeEvents;
    /**
     * Volatile so a speed change made on one thread is seen by accumulatePlayDuration on another.
     * It divides the duration, so a value at or below zero makes accumulation skip.
     */
    public volatile float playbackSpeed;
    public volatile long lastPlayTime;
    public int bufferCount;
    public int clarity;
    public int videoBitrate;
    public ManualResolution resolution;
    public int internetSpeed;
    public int lastVideoBitrate;
    public int audioBitrate;
    public int videoQuality;
    public int selectIndex;
    public String codecName;
    public int currentPosition;
    public int lastPosition;
    public int switchOrder;
    public int seekCount;
    /**
     * addPlayBackInfo uses addFirst, so getFirst is the most recent entry and switchOrder values
     * fall from the head toward the tail.
     */
    public final LinkedList<ManualSelectPlayBackInfo> playBackInfos;

    /**
     * Each getter serializes its array while holding that array's own lock, so a concurrent add
     * cannot change it during toString.
     */
    public final String getPauseEvents() {
        String result;
        synchronized(this.pauseEvents) {
            result = this.pauseEvents.toString();
        }

        return result;
    }

    public final String getResumeEvents() {
        String result;
        synchronized(this.resumeEvents) {
            result = this.resumeEvents.toString();
        }

        return result;
    }

    public final String getStallEvents() {
        String result;
        synchronized(this.stallEvents) {
            result = this.stallEvents.toString();
        }

        return result;
    }

    public final int getNonSrPlayDuration() {
        synchronized(this.playBackInfos) {
            // An empty list returns 0 directly; otherwise entries with srReal false are summed.
            // Example: durations 1000 (srReal) and 500 (not) give 500 here and 1000 from
            // getSrPlayDuration.
            if (this.playBackInfos.isEmpty()) {
                return 0;
            } else {
                int sum = 0;
                Iterator iterator = ViewUtils2.iteratorOf(this.playBackInfos);

                while(iterator.hasNext()) {
                    ManualSelectPlayBackInfo info = (ManualSelectPlayBackInfo)iterator.next();
                    if (!info.srReal) {
                        sum += info.playDuration;
                    }
                }

                return sum;
            }
        }
    }

    /**
     * Same walk as getNonSrPlayDuration, but counts only entries with srReal set.
     */
    public final int getSrPlayDuration() {
        synchronized(this.playBackInfos) {
            if (this.playBackInfos.isEmpty()) {
                return 0;
            } else {
                int sum = 0;
                Iterator iterator = ViewUtils2.iteratorOf(this.playBackInfos);

                while(iterator.hasNext()) {
                    ManualSelectPlayBackInfo info = (ManualSelectPlayBackInfo)iterator.next();
                    if (info.srReal) {
                        sum += info.playDuration;
                    }
                }

                return sum;
            }
        }
    }

    /**
     * Emits one JSON object per non-null entry in list order, so the newest switch comes first; an
     * empty list gives an empty JSON array string.
     */
    public final String toJson() {
        synchronized(this.playBackInfos) {
            JsonArray result = new JsonArray();
            Iterator iterator = ViewUtils2.iteratorOf(this.playBackInfos);

            while(iterator.hasNext()) {
                ManualSelectPlayBackInfo info = (ManualSelectPlayBackInfo)iterator.next();
                if (info != null) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("switch_order", info.switchOrder);
                    jsonObject.addProperty("clarity_now", ManualResolution.toClarityValue(info.resolution));
                    jsonObject.addProperty("video_quality", info.videoQuality);

                    // 0 for h264 or unknown codecs, 1 for bytevc1, 2 for bytevc2
                    int codecType;
                    // A null codec name also maps to 0, and the result is written under the key
                    // is_bytevc1, so readers of that key can see 0, 1 or 2.
                    if (info.codecName != null && !info.codecName.equals("h264")) {
                        if (info.codecName.equals("bytevc1")) {
                            codecType = 1;
                        } else if (info.codecName.equals("bytevc2")) {
                            codecType = 2;
                        } else {
                            codecType = 0;
                        }
                    } else {
                        codecType = 0;
                    }

                    jsonObject.addProperty("is_bytevc1", codecType);
                    jsonObject.addProperty("video_bitrate", info.videoBitrate);
                    jsonObject.addProperty("select_index", info.selectIndex);
                    jsonObject.addProperty("audio_bitrate", info.audioBitrate);
                    // play_bitrate is the sum of both bitrates; for example, 2000 and 128 give
                    // 2128.
                    jsonObject.addProperty("play_bitrate", info.videoBitrate + info.audioBitrate);
                    jsonObject.addProperty("is_super_resolution", info.superResolution);
                    jsonObject.addProperty("play_duration", info.playDuration);
                    // Written as the constant 0; the internetSpeed field is not read here.
                    jsonObject.addProperty("internet_speed", 0);
                    jsonObject.addProperty("ufq_src", info.ufqSrc);
                    jsonObject.addProperty("ufq_enh", info.ufqEnh);
                    jsonObject.addProperty("ufq_trans", info.ufqTrans);
                    jsonObject.addProperty("ufq_pb_ori", info.ufqPbOri);
                    jsonObject.addProperty("ufq_pb_srv", info.ufqPbSrv);
                    jsonObject.addProperty("switch_reason", info.switchReason);
                    jsonObject.addProperty("is_sr_real", info.srReal);
                    result.add(jsonObject);
                }
            }

            return result.toString();
        }
    }

    /**
     * Timestamps are appended in call order, with no sorting or removal of duplicates.
     */
    public final void addPauseEvent(long timestamp) {
        synchronized(this.pauseEvents) {
            this.pauseEvents.add(timestamp);
        }
    }

    public final void addResumeEvent(long timestamp) {
        synchronized(this.resumeEvents) {
            this.resumeEvents.add(timestamp);
        }
    }

    /**
     * Holds the instance monitor and then the stallEvents lock, in that order.
     */
    public final synchronized void addStallEvent(long timestamp) {
        synchronized(this.stallEvents) {
            this.stallEvents.add(timestamp);
        }
    }

    /**
     * playbackSpeed is first set to 1.0 and then overwritten by the argument. lastVideoBitrate
     * starts at -1 until addPlayBackInfo records an entry's bitrate.
     */
    public ManualSelectEvent(float playbackSpeed) {
        this.startEvents = new JsonArray();
        this.pauseEvents = new JsonArray();
        this.stallEvents = new JsonArray();
        this.resumeEvents = new JsonArray();
        this.bufferCount = 0;
        this.seekCount = 0;
        this.lastVideoBitrate = -1;
        this.currentPosition = 0;
        this.lastPosition = 0;
        this.playbackSpeed = 1.0F;
        this.playBackInfos = new LinkedList();
        this.playbackSpeed = playbackSpeed;
    }

    public final void addPlayBackInfo(ManualSelectPlayBackInfo info) {
        synchronized(this.playBackInfos) {
            // When the list already has a head, an incoming entry with the same video bitrate and
            // super-resolution flag is dropped, so only actual switches are recorded.
            if (this.playBackInfos.size() > 0) {
                ManualSelectPlayBackInfo old = this.playBackInfos.getFirst();
                int oldBitrate = old.videoBitrate;
                boolean oldSuperResolution = old.superResolution;
                if (oldBitrate == info.videoBitrate && oldSuperResolution == info.superResolution) {
                    return;
                }

                // Brings the previous head's duration up to the new entry's position, then copies
                // the head's audio bitrate onto the new entry, replacing any value the caller set.
                this.accumulatePlayDuration(old, info.position);
                info.audioBitrate = this.playBackInfos.getFirst().audioBitrate;
            }

            // switchOrder equals the list size before insertion: the first entry gets 0, the
            // second 1, and so on.
            info.switchOrder = this.playBackInfos.size();
            this.playBackInfos.addFirst(info);
            this.lastVideoBitrate = info.videoBitrate;
        }
    }

    // Adds the time played between the info's last position and the given position, in milliseconds.
    public final void accumulatePlayDuration(ManualSelectPlayBackInfo info, int position) {
        int lastPosition = info.lastPosition;
        // Adds only when the position has moved forward and both speeds are positive, which also
        // keeps the divisors non-zero. Example: lastPosition 0, position 60, referenceSpeed 30 and
        // speed 2.0 give 60 / 30 / 2 * 1000 = 1000 ms, and lastPosition becomes 60. In every other
        // case nothing changes, including lastPosition.
        if (position > lastPosition && info.referenceSpeed > 0L && this.playbackSpeed > 0.0F) {
            info.playDuration = (int)(info.playDuration + (double)(position - lastPosition) / info.referenceSpeed / this.playbackSpeed * 1000.0);
            info.lastPosition = position;
        }

    }

    /**
     * One switch entry. The incoming entry's position is the point up to which the previous head's
     * duration is counted. lastPosition marks how far this entry's own playDuration has been
     * counted.
     */
    public static class ManualSelectPlayBackInfo {
        public String codecName;
        public int videoQuality;
        public int selectIndex;
        public int videoBitrate;
        public int audioBitrate;
        public int playDuration;
        public int position;
        /**
         * Default divisor in accumulatePlayDuration: at 30, a position advance of 30 at speed 1.0
         * adds 1000 ms.
         */
        public long referenceSpeed = 30L;
        public ManualResolution resolution;
        public int switchOrder;
        public boolean superResolution;
        public int lastPosition;
        public double ufqSrc;
        public double ufqEnh;
        public double ufqTrans;
        public double ufqPbOri;
        public double ufqPbSrv;
        public int switchReason;
        public boolean srReal;
        public long timestamp;
    }
}
