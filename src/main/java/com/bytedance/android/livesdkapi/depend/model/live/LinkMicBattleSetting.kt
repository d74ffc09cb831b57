/*
 * Describes one link-mic battle's settings, covering channel, duration, start time, theme, ids and
 * several mode codes, as a model readable from protobuf or, through the JsonAdapter, from JSON.
 * The companion gathers ten FieldMeta entries into META, which the ProtoReader constructor uses to
 * fill the data node. It also declares named Long codes for the mode fields. The instance keeps
 * its values in public JvmField vars whose JSON names match the wire names.
 */
package com.bytedance.android.livesdkapi.depend.model.live

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.FlexTypeForPlainClass
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(FlexModelTypeAdapterFactory::class)
class LinkMicBattleSetting()  : FlexModelBase<ILinkMicBattleSetting>(ILinkMicBattleSetting::class.java), ILinkMicBattleSetting, FlexTypeForPlainClass {
    
    constructor(reader: ProtoReader) : this() {
        this.dataNode.initWith(reader, META)
    }
    
    companion object {
        @JvmField
        val meta_finished: ProtoFieldMeta = FieldMeta("finished", 6, Type.Primitive.LONG, null)
        @JvmField
        val meta_channel_id: ProtoFieldMeta = FieldMeta("channel_id", 1, Type.Primitive.LONG, null)
        @JvmField
        val meta_duration: ProtoFieldMeta = FieldMeta("duration", 2, Type.Primitive.LONG, null)
        @JvmField
        val meta_start_time_ms: ProtoFieldMeta = FieldMeta("start_time_ms", 4, Type.Primitive.LONG, null)
        @JvmField
        val meta_theme: ProtoFieldMeta = FieldMeta("theme", 5, Type.Primitive.STRING, null)
        @JvmField
        val meta_battle_id: ProtoFieldMeta = FieldMeta("battle_id", 7, Type.Primitive.LONG, null)
        @JvmField
        val meta_match_type: ProtoFieldMeta = FieldMeta("match_type", 8, Type.Primitive.LONG, null)
        @JvmField
        val meta_play_mode: ProtoFieldMeta = FieldMeta("play_mode", 9, Type.Primitive.LONG, null)
        @JvmField
        val meta_team_mode: ProtoFieldMeta = FieldMeta("team_mode", 10, Type.Primitive.LONG, null)
        @JvmField
        val meta_activity_mode: ProtoFieldMeta = FieldMeta("activity_mode", 11, Type.Primitive.LONG, null)
        @JvmField
        val META : ExportedModelMeta<LinkMicBattleSetting> = run {
            // This array is not in field-number order, and the mapNotNullTo step keeps its order
            // while dropping any entry that is not a FieldMeta.
            val allFields = arrayOf(meta_duration, meta_team_mode, meta_battle_id, meta_match_type, meta_activity_mode, meta_finished, meta_theme, meta_play_mode, meta_start_time_ms, meta_channel_id)
            DeclaredModelMeta(LinkMicBattleSetting::class.java,  Type.Message("webcast.data.LinkMic.LinkMicBattleSetting"),  ArrayList(), allFields.mapNotNullTo(ArrayList()) { x -> if (x is FieldMeta) x else null }, FlexModelMetaJVM.instantiation(LinkMicBattleSetting::class))
        }
        /**
         * Codes grouped by prefix. They are vars, so any caller may reassign them, and a later
         * comparison sees the new value. BattlePlayMode_PK, ActivityMode_Empty and TeamMode_Person
         * are all 0, which equals the 0L defaults of playMode, activityMode and teamMode, so a
         * freshly built instance already matches them.
         */
        @JvmField
        var BattlePlayMode_PK: Long = 0L
        @JvmField
        var BattlePlayMode_SelfPK: Long = 10L
        @JvmField
        var BattlePlayMode_Vote: Long = 101L
        @JvmField
        var BattlePlayMode_Breakthrough: Long = 102L
        @JvmField
        var BattlePlayMode_Compete: Long = 201L
        @JvmField
        var BattlePlayMode_SpecifyGift: Long = 300L
        @JvmField
        var BattlePlayMode_Season: Long = 501L
        @JvmField
        var ActivityMode_Empty: Long = 0L
        @JvmField
        var ActivityMode_FlexActivity: Long = 1L
        @JvmField
        var ActivityMode_PkSeason: Long = 2L
        @JvmField
        var TeamMode_Person: Long = 0L
        @JvmField
        var TeamMode_Team: Long = 1L
    }
    
    @SerializedName("finished")
    @JvmField
    var finished: Long = 0L
    
    @SerializedName("channel_id")
    @JvmField
    var channelId: Long = 0L
    
    @SerializedName("duration")
    @JvmField
    var duration: Int = 0
    
    @SerializedName("start_time_ms")
    @JvmField
    var startTimeMs: Long = 0L
    
    /**
     * Nullable with no default text; toString prints a missing theme as null inside the quotes.
     */
    @SerializedName("theme")
    @JvmField
    var theme: String? = null
    
    @SerializedName("battle_id")
    @JvmField
    var battleId: Long = 0L
    
    @SerializedName("match_type")
    @JvmField
    var matchType: Long = 0L
    
    @SerializedName("play_mode")
    @JvmField
    var playMode: Long = 0L
    
    @SerializedName("team_mode")
    @JvmField
    var teamMode: Long = 0L
    
    @SerializedName("activity_mode")
    @JvmField
    var activityMode: Long = 0L
    
    /**
     * Prints only finished through matchType; playMode, teamMode and activityMode do not appear. A
     * fresh instance gives LinkMicBattleSetting{finished=0, channelId=0, duration=0,
     * startTimeMs=0, theme='null', battleId=0, matchType=0}.
     */
    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().apply {
            append("LinkMicBattleSetting{")
                .append("finished=").append(finished).append(", ")
                .append("channelId=").append(channelId).append(", ")
                .append("duration=").append(duration).append(", ")
                .append("startTimeMs=").append(startTimeMs).append(", ")
                .append("theme='").append(theme).append("', ")
                .append("battleId=").append(battleId).append(", ")
                .append("matchType=").append(matchType)
                .append("}")
        })
    }
}
