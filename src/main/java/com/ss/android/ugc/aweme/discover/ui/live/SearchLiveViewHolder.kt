/*
 * Binds one live-room search result into a card and reports its display through analytics events.
 * The constructor looks up child views once and attaches a click listener to the whole item.
 * bindData stores the struct and derives the Room from its aweme, and it stops early when there is
 * none. Otherwise it loads the cover, the avatar and one of several label kinds, fills in the
 * text, and posts a result-show event, a live-show event through one of two logging paths, and a
 * cover-info event. Every bind posts these events again, so rebinding the same item reports it
 * again.
 */
package com.ss.android.ugc.aweme.discover.ui.live

import app.model.ItemMobParamHolder
import app.model.LiveLogFlags
import app.model.SearchEventFactory
import app.model.ViewUtils
import Y.ACListenerS84S0200000_11
import android.text.TextUtils
import android.view.View
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.bytedance.lighten.core.listener.ADListenerS139S0100000_11
import com.bytedance.lighten.core.utils.Utils
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.adapter.AbsSearchViewHolder
import com.ss.android.ugc.aweme.discover.model.SearchLiveStruct
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.live.log.LiveLogParam
import com.ss.android.ugc.aweme.live.log.fromAweme
import com.ss.android.ugc.aweme.live.utils.roomData
import com.ss.android.ugc.aweme.search.mob.LivesdkLiveCoverInfoMobEvent
import com.ss.android.ugc.aweme.search.mob.LivesdkLiveShowMobEvent
import com.ss.android.ugc.aweme.utils.RoundCornerViewOutlineProvider
import org.json.JSONException
import org.json.JSONObject

class SearchLiveViewHolder(view: View) : AbsSearchViewHolder(view) {
    @JvmField
    val coverImage: SmartImageView?
    @JvmField
    val avatarImage: SmartImageView?
    @JvmField
    val lineView: View?
    @JvmField
    val titleView: DmtTextView?
    @JvmField
    val nicknameView: DmtTextView?
    @JvmField
    val tagView: DmtTextView?
    @JvmField
    var room: Room? = null
    /**
     * Replaced on every bindData. It is null when the result has no aweme or roomData gives no
     * room, and in that case bindData leaves the views and events untouched.
     */
    @JvmField
    var searchLiveStruct: SearchLiveStruct? = null
    /**
     * Non-null, unlike the other views: init casts without a question mark, so construction throws
     * if this view is missing or has another type.
     */
    @JvmField
    val labelImage: SmartImageView
    @JvmField
    var itemHelper: ItemMobParamHolder? = null
    override fun getView(): View {
        return itemView
    }

    /**
     * searchLiveStruct is assigned before the room check, so it holds the latest struct even when
     * the early return skips all binding.
     */
    fun bindData(searchLiveStruct: SearchLiveStruct, str: String?) {
        this.searchLiveStruct = searchLiveStruct
        room = searchLiveStruct.aweme?.let { roomData(it) }
        if (room == null) {
            return
        }
        val view = getView()
        // Rounds the card to a 2dp outline and clips children to it, so the cover and label images
        // cannot draw past the rounded corners.
        view.outlineProvider = RoundCornerViewOutlineProvider(Utils.dip2Px(context, 2.0f).toInt())
        view.clipToOutline = true
        coverImage?.run {
            // room is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // every later use keeps the safe call.
            val load = Lighten.load(BaseImageUrlModel(room?.cover?.urls))
            load.into(this)
            load.resize(0, 0)
            val context = this@SearchLiveViewHolder.context
            val dip2Px = Utils.dip2Px(context, 2.0f)
            val dip2Px2 = Utils.dip2Px(context, 2.0f)
            // Two 2dp radii followed by two zero radii, so only two corners of the cover are
            // rounded.
            val builder = CircleOptions.CornersRadiiOptions(dip2Px, dip2Px2, 0.0f, 0.0f)
            val threadStrategy = CircleOptions.Builder()
            threadStrategy.cornersRadiiOptions(builder)
            threadStrategy.borderWidth(Utils.dip2Px(context, 0.0f))
            load.circle(threadStrategy.build())
            load.display()
        }
        avatarImage?.run {
            val load = Lighten.load(BaseImageUrlModel(room?.owner?._avatarLarge?.urls))
            load.into(this)
            val context = this@SearchLiveViewHolder.context
            val threadStrategy = CircleOptions.Builder()
            // The avatar gets a uniform 10dp corner radius and no border.
            threadStrategy.cornersRadius(Utils.dip2Px(context, 10.0f))
            threadStrategy.borderWidth(Utils.dip2Px(context, 0.0f))
            load.circle(threadStrategy.build())
            load.display()
        }
        if (!TextUtils.isEmpty(room?.title)) {
            titleView?.text = room?.title
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }
        // Label precedence is operationLabel first, then contentLabel, then the videoFeedTag text,
        // and last a bundled default image. Each branch shows either labelImage or tagView and
        // hides the other.
        room?.operationLabel?.let {
            labelImage.run {
                val load = Lighten.load(BaseImageUrlModel(room?.operationLabel?.urls))
                load.into(this)
                load.display(ADListenerS139S0100000_11(this@SearchLiveViewHolder, 4))
            }
            tagView?.visibility = View.GONE
            labelImage.visibility = View.VISIBLE
        }?: run {
            room?.contentLabel?.let {
                labelImage.run {
                    val load = Lighten.load(BaseImageUrlModel(room?.contentLabel?.urls))
                    load.into(this)
                    load.display(ADListenerS139S0100000_11(this@SearchLiveViewHolder, 5))
                }
                tagView?.visibility = View.GONE
                labelImage.visibility = View.VISIBLE
            }?: run {
                // The text tag is used only when it is non-empty and differs from one localized
                // string. An empty tag or that exact string falls through to the default image.
                if (!TextUtils.isEmpty(room?.videoFeedTag)
                    && room?.videoFeedTag != context.getString(2131837558)
                ) {
                    labelImage.visibility = View.GONE
                    tagView?.visibility = View.VISIBLE
                    tagView?.text = room?.videoFeedTag
                } else {
                    labelImage.run {
                        val load = Lighten.load(2131240462)
                        load.into(this)
                        load.display(ADListenerS139S0100000_11(this@SearchLiveViewHolder, 6))
                    }
                    tagView?.visibility = View.GONE
                    labelImage.visibility = View.VISIBLE
                }
            }
        }
        lineView?.visibility = View.GONE
        nicknameView?.text = room?.owner?.nickName
        val resultAweme = searchLiveStruct.aweme
        val resultShowEvent = SearchEventFactory.createResultShowEvent(getItemMobParam())
        // A live aweme reports "live_ing" and anything else reports "live_video". A null aweme
        // also gives "live_video", although the early return already requires an aweme to yield a
        // room.
        resultShowEvent.setLiveStatus(if (resultAweme != null && resultAweme.isLive) "live_ing" else "live_video")
        resultShowEvent.setRank(searchLiveStruct.rank)
        resultShowEvent.setLiveFlag("0")
        resultShowEvent.setRoomId(room?.id.toString())
        resultShowEvent.setAwemeId(resultAweme?.groupId)
        resultShowEvent.setResultSource(searchLiveStruct.resultSource)
        resultShowEvent.post()
        // Only one live-show report is sent. When the flag is on and the aweme is present, it goes
        // through the live log utilities, and otherwise the mob event below is posted. Both carry
        // enter method "live_cover", anchor, room, keyword, search id, type and request id.
        if (LiveLogFlags.isLiveLogEnabled && resultAweme != null) {
            val fromAweme = LiveLogParam.fromAweme(resultAweme)
            fromAweme.setEnterFromMerge(getItemMobParam().enterFrom)
            fromAweme.setEnterMethod("live_cover")
            fromAweme.appendParam("anchor_id", room?.owner?.idString)
            fromAweme.appendParam("room_id", room?.id.toString())
            fromAweme.appendParam("search_keyword", getItemMobParam().getSearchKeyword())
            fromAweme.appendParam("account_type", "click")
            fromAweme.setActionType("click")
            fromAweme.appendParam("search_id", getItemMobParam().getSearchId())
            fromAweme.appendParam("search_type", getItemMobParam().searchType)
            fromAweme.appendParam("request_id", searchLiveStruct.aweme?.requestIdP)
            // search_params is a nested JSON object of the search id and this result's group id,
            // passed on as a string.
            val jSONObject = JSONObject()
            jSONObject.put("search_id", getItemMobParam().getSearchId())
            jSONObject.put("search_result_id", resultAweme.groupId)
            fromAweme.appendParam("search_params", ViewUtils.toJsonString(jSONObject))
            // If liveLogUtils is null, nothing is logged on this path, and the else branch does
            // not run as a substitute.
            LiveOuterService.get().liveLogUtils?.logLiveShow(fromAweme)
        } else {
            val liveShowEvent = LivesdkLiveShowMobEvent()
            liveShowEvent.setEnterFrom(getItemMobParam().getEnterFrom())
            liveShowEvent.setEnterMethod("live_cover")
            liveShowEvent.setAnchorId(room?.owner?.idString)
            liveShowEvent.setSearchKeyword(getItemMobParam().getSearchKeyword())
            liveShowEvent.setRoomId(room?.id.toString())
            liveShowEvent.setDefaultParams()
            liveShowEvent.setActionType("click")
            liveShowEvent.setRoomInfo(room)
            liveShowEvent.setSearchId(getItemMobParam().getSearchId())
            liveShowEvent.setSearchType(getItemMobParam().searchType)
            liveShowEvent.setRequestId(searchLiveStruct.aweme?.requestIdP)
            val jSONObject = JSONObject()
            jSONObject.put("search_id", getItemMobParam().getSearchId())
            // resultAweme is nullable here, so the group id may be null in this branch.
            jSONObject.put("search_result_id", resultAweme?.groupId)
            liveShowEvent.setSearchParams(ViewUtils.toJsonString(jSONObject))
            liveShowEvent.post()
        }
        // The cover-info event is posted on every successful bind, whichever live-show path ran.
        val coverInfoEvent = LivesdkLiveCoverInfoMobEvent()
        coverInfoEvent.setEnterFrom(getItemMobParam().getEnterFrom())
        coverInfoEvent.setEnterMethod("live_cover")
        coverInfoEvent.setAnchorId(room?.owner?.idString)
        coverInfoEvent.setRoomId(room?.id.toString())
        coverInfoEvent.setDefaultParams()
        coverInfoEvent.setRequestId(searchLiveStruct.aweme?.requestIdP)
        val jSONObject = JSONObject()
        try {
            // basic_info holds content_tag when the hashtag name is null or empty, and
            // challenge_info otherwise. user_count is added only when there is no operation label.
            // For example, a room with a named hashtag and no operation label gives challenge_info
            // plus user_count.
            if (room?.liveHashTagInfo?.name.isNullOrEmpty()) {
                jSONObject.put("content_tag", room?.contentTag)
            } else {
                jSONObject.put("challenge_info", room?.liveHashTagInfo)
            }
            if (room?.operationLabel == null) {
                jSONObject.put("user_count", room?.userCount)
            }
        } catch (unused: JSONException) {
            // basic info is still reported with whatever was added so far
        }
        coverInfoEvent.putParam("basic_info", ViewUtils.toJsonString(jSONObject))
        // This mirrors the label precedence: an operation label reports its imageType as sub_info,
        // and otherwise the contentLabel imageType is reported as main_info. A missing
        // contentLabel turns into the text "null" through Kotlin's nullable toString.
        if (room?.operationLabel != null) {
            coverInfoEvent.putParam("sub_info", room?.operationLabel?.imageType.toString())
        } else {
            coverInfoEvent.putParam("main_info", room?.contentLabel?.imageType.toString())
        }
        coverInfoEvent.post()
    }

    /**
     * Child views are looked up once here. The nullable casts let layouts without a given view
     * still construct, and bindData skips those views through safe calls.
     */
    init {
        this.coverImage = ViewUtils.findView(2131372854, view) as SmartImageView?
        ViewUtils.findView(2131373245, view)
        this.lineView = ViewUtils.findView(2131373244, view)
        this.avatarImage = ViewUtils.findView(2131373017, view) as SmartImageView?
        ViewUtils.findView(2131373242, view)
        this.nicknameView = ViewUtils.findView(2131373052, view) as DmtTextView?
        this.titleView = ViewUtils.findView(2131373139, view) as DmtTextView?
        this.tagView = ViewUtils.findView(2131373134, view) as DmtTextView?
        this.labelImage = ViewUtils.findView(2131372939, view) as SmartImageView
        // The click listener is attached to the whole item view and receives both this holder and
        // that view.
        ViewUtils.setClickListener(view, ACListenerS84S0200000_11(this, view, 35))
    }
}
