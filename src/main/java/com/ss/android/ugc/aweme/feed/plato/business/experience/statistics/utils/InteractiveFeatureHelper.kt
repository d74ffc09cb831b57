/*
 * Builds one interaction record per aweme as the feed plays. The video callbacks measure play time
 * in segments. Events carrying a group_id become bit flags, held in pendingEventFlags for the
 * current aweme or added straight to the stored record of another group. On onVideoSwitch the
 * outgoing aweme's record is fetched or created in featureSequenceMap, and its play time, flags
 * and provider extras are added. Then all counters reset for the incoming aweme. All state lives
 * in this one object and is shared by every caller. When enabled is false tracking stops, but
 * onVideoStart still takes the first aweme it sees.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.statistics.utils

import android.text.TextUtils
import com.ss.android.ugc.aweme.commercialize.feed.ThreadSafeLinkedHashMap
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam
import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import org.json.JSONObject
import shared.EventV3Listener
import shared.ExperienceEventListener
import shared.ExtraInfoProvider
import shared.FeatureConfig
import shared.FeatureRecord
import shared.LazyListInitializer
import shared.SequenceMapInitializer
import shared.ViewUtils

public object InteractiveFeatureHelper : ExperienceEventListener, EventV3Listener {
    /**
     * Flags gathered for currentAweme since the last switch; at the switch they are OR-ed into its
     * record and set back to zero.
     */
    @JvmField public var pendingEventFlags: Int = 0;
    @JvmField public var currentAweme: Aweme? = null;
    /**
     * Zero means no segment is open, and accumulateSegment then adds nothing.
     */
    @JvmField public var segmentStartTime: Long = 0L;
    @JvmField public var totalPlayDuration: Long = 0L;
    /**
     * Start time of the current aweme, copied into a new record's enterTime.
     */
    @JvmField public var firstEnterTime: Long = 0L;
    /**
     * Read once, when the object is first set up.
     */
    @JvmField public val enabled: Boolean = FeatureConfig.enabledLazy.value as Boolean;
    private val customProviders: List<ExtraInfoProvider> by lazy(SequenceMapInitializer());

    // Records of earlier awemes keyed by aid; the eldest is dropped beyond the configured size.
    @JvmField public val featureSequenceMap = object : ThreadSafeLinkedHashMap<String, FeatureRecord>((FeatureConfig.maxSizeLazy.value as Number).toInt()) {

        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, FeatureRecord>?): Boolean {
            // Asks for the eldest entry to be dropped once the size passes the configured maximum,
            // for example 51 entries against a limit of 50. The limit is read again on every call.
            return this.size > (FeatureConfig.maxSizeLazy.value as Number).toInt();
        }

        // These overrides only call the detector hooks when detection is on, then hand off to the
        // map itself.
        override fun containsKey(key: String): Boolean {
            if (RigContainerDetectorLancet.enableDetect) {
                RigContainerDetectorLancet.detectContainer(this, "containsKey");
                RigContainerDetectorLancet.detectAccess(this, "containsKey");
            }
            return super.containsKey(key);
        }

        override fun get(key: String): FeatureRecord? {
            if (RigContainerDetectorLancet.enableDetect) {
                RigContainerDetectorLancet.detectAccess(this, "get");
            }
            return super.get(key);
        }

        override fun remove(key: String): FeatureRecord? {
            if (RigContainerDetectorLancet.enableDetect) {
                RigContainerDetectorLancet.detectContainer(this, "remove");
                RigContainerDetectorLancet.detectAccess(this, "remove");
            }
            return super.remove(key);
        }
    };

    private val extraLazy by lazy(LazyListInitializer());

    @JvmStatic
    public fun firstNonEmptyString(vararg values: Any?): String {
        for (value in values) {
            if (value != null && value.toString().isNonNullOrEmpty()) {
                return value.toString();
            }
        }
        return "";
    }

    public override fun onVideoResume(aweme: Aweme) {
        if (enabled == false) return;
        // A resume of any other aid is ignored.
        if (TextUtils.equals(currentAweme?.aid, aweme.aid)) {
            this.segmentStartTime = System.currentTimeMillis();
        }
    }

    public override fun onVideoStart(aweme: Aweme) {
        // Takes the first aweme even when disabled, so currentAweme is set before tracking starts.
        if (currentAweme == null) {
            currentAweme = aweme;
        }
        if (enabled == false) return;
        if (TextUtils.equals(currentAweme?.aid, aweme.aid)) {
            this.segmentStartTime = System.currentTimeMillis();
            this.firstEnterTime = this.segmentStartTime;
        }
    }

    public override fun onVideoPause(aweme: Aweme) {
        if (enabled == false) return;
        if (TextUtils.equals(currentAweme?.aid, aweme.aid)) {
            // The segment is closed at pause so the paused stretch is not counted later.
            accumulateSegment();
            // Zero marks that no segment is open, so a second pause or a switch adds nothing more.
            this.segmentStartTime = 0L;
        }
    }

    /**
     * Adds the open segment, now minus segmentStartTime, to totalPlayDuration. A zero start means
     * no segment was opened, so nothing is added. segmentStartTime itself is left as it is.
     */
    private fun accumulateSegment() {
        if (segmentStartTime > 0L) {
            totalPlayDuration = totalPlayDuration + (System.currentTimeMillis() - segmentStartTime);
        }
    }

    // Duration in ms; -1 for live, -2 when unknown, one second per image for image posts.
    @JvmStatic
    public fun getVideoDuration(aweme: Aweme): Int {
        // Checked in order, so a live aweme with a known duration still returns that duration.
        // Three images and no duration give 3000.
        if (aweme.video != null && aweme.video!!._getDuration() != 0) return aweme.video!!._getDuration();
        if (aweme.duration != null && aweme.duration!! > 0) return aweme.duration!!;
        if (aweme.isLive) return -1;
        if (aweme.isMultiImage) return (aweme.images?.size ?: 0) * 1000;
        return -2;
    }

    public override fun onVideoSwitch(aweme: Aweme) {
        if (enabled == false) return;
        // An incoming aweme without an aid leaves every field unchanged, including the outgoing
        // aweme's state.
        if (aweme.aid.isNullOrEmpty()) return;
        if (currentAweme != null) {
            // An existing record is reused, so coming back to an aweme adds to its earlier play
            // time and flags.
            var record = featureSequenceMap[currentAweme!!.aid];
            if (record == null) {
                record = FeatureRecord(null);
                record.feedId = currentAweme!!.aid.toString();
                record.enterTime = this.firstEnterTime;
                record.videoDuration = getVideoDuration(currentAweme!!);
                record.scoreInfos = currentAweme!!.extraInfoJson?.optString("score_infos") ?: "";
                record.awemeType = currentAweme!!.awemeType;
                record.prepare();
                record.authorId = firstNonEmptyString(currentAweme!!.authorUserId, currentAweme!!.authorUid);
                // mid is taken before id; an aweme without music gets "".
                record.musicId = if (currentAweme!!.music == null) "" else firstNonEmptyString(currentAweme!!.music!!.mid, currentAweme!!.music!!.id);
            }
            if (currentAweme != null && currentAweme!!.aid.isNonNullOrEmpty()) {
                // Written back on every switch so a new record enters the map, where the size
                // limit may drop the eldest.
                featureSequenceMap[currentAweme!!.aid!!] = record;
            }
            // Closes the open segment before the total is read. With 4000 ms stored and a segment
            // opened 2500 ms ago, 6500 is added to playDuration.
            accumulateSegment();
            record.playDuration = record.playDuration + totalPlayDuration;
            record.featureFlags = record.featureFlags or this.pendingEventFlags;
            // Extras are replaced on each switch, not merged with the ones from an earlier visit.
            val extras: HashMap<Any?, Any?> = LinkedHashMap();
            // Providers are asked only when "custom" is a configured type. Where keys are the
            // same, a later provider's value overwrites an earlier one.
            if ((FeatureConfig.featureTypesLazy.value as Set<*>).contains("custom")) {
                for (provider in customProviders) {
                    val providerExtras = provider.provideExtras(currentAweme);
                    if (providerExtras != null) {
                        extras.putAll(providerExtras);
                    }
                }
            }
            record.extras = extras;
        }
        // The incoming aweme opens a segment right away, even before any onVideoStart.
        this.segmentStartTime = System.currentTimeMillis();
        this.firstEnterTime = this.segmentStartTime;
        totalPlayDuration = 0L;
        pendingEventFlags = 0;
        currentAweme = aweme;
    }

    public override fun onVideoProgress(aweme: Aweme, param: FeedPlayProgressParam) {
    }

    public override fun onMiscEvent(metricsName: String, extra: JSONObject?) {
    }

    public override fun fastOnEventV3Filter(eventName: String, params: JSONObject?): Boolean {
        if (enabled == false) return false;
        if (params == null) return false;
        // Only events whose params carry a non-empty group_id pass.
        return params.optString("group_id").isNotNullOrEmpty();
    }

    // Flags of the current aweme wait until it is switched away; others go straight to their record.
    public fun addFlagForGroup(flag: Int, groupId: String?) {
        // A group other than the current one gets the flag straight on its stored record; if it
        // has no record, the flag is dropped.
        if (currentAweme != null && !TextUtils.equals(currentAweme!!.aid, groupId)) {
            val record = ViewUtils.safeGet(featureSequenceMap, groupId) as FeatureRecord?;
            if (record != null) {
                record.featureFlags = flag or record.featureFlags;
            }
            return;
        }
        // OR keeps the flags that are already set: pending 4 with flag 32 becomes 36.
        pendingEventFlags = flag or pendingEventFlags;
    }

    public override fun onEventV3(eventName: String, params: JSONObject?) {
        if (enabled == false) return;
        if (eventName.isEmpty()) return;
        if (params == null) return;
        val groupId = params.optString("group_id");
        if (groupId.isNullOrEmpty()) return;
        if (TextUtils.equals(eventName, "enter_personal_detail")) {
            val enterMethod = params.opt("enter_method");
            // Flag 32: the author's page was entered by one of these methods.
            if ("click_head" == enterMethod
                    || "click_name" == enterMethod
                    || "slide_left" == enterMethod
                    || "video_at" == enterMethod) {
                // Added on top of any flag configured for this event name.
                addFlagForGroup(32, groupId);
            }
        }
        // Configured map from event name to flag; an event name not in the map adds nothing.
        val value = (FeatureConfig.eventFlagsLazy.value as Map<*, *>).get(eventName) as Int?;
        if (value != null) {
            addFlagForGroup(value, groupId);
        }
    }

    public override fun onEvent(
        sessionId: String,
        groupId: String,
        logType: String?,
        eventType: Long,
        enterFrom: Long,
        extras: String?
    ) {
    }

    public override fun needExecAsync(): Boolean {
        return false;
    }
}
