/*
 * A helper builds an LPPIMShareAction from an Aweme, a LongPressPanelModel holding a SharePackage
 * of the given item type, a PanelActionHelper, a contact with the given uid and a callback that
 * records each result. Each test calls shareToChat, then reads the results list, the shares the
 * chat server holds and the events in AppLogEvents. Event counts are read before sharing and
 * compared after, so each test expects a rise of exactly one. The last test first puts POI feed
 * params on the activity through FeedParamProvider and then finds them on the share event.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.action

import android.os.Bundle
import android.view.View
import com.ss.android.ugc.aweme.AppLogEvents
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam
import com.ss.android.ugc.aweme.im.service.model.IMUser
import com.ss.android.ugc.aweme.main.MainActivity
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import server.ChatServer
import shared.LongPressPanelModel
import shared.PanelActionHelper
import shared.ShareResultCallback

/**
 * The long-press panel's share to a chat: the share goes through the messaging service to the
 * contact's chat (kept by the chat server's stand-in), the caller hears the outcome, the share
 * events are logged and a failed share (a contact with no user id) leaves its identifying fields in
 * the panel's package; a picture share logs only share_im_video.
 */
@RunWith(AppTestRunner::class)
class LPPIMShareActionTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * uid defaults to 42; a null uid gives the contact whose share fails.
     */
    private fun action(itemType: String, results: MutableList<Boolean>, uid: String? = "42"): LPPIMShareAction {
        val aweme = Aweme().apply { aid = "7003" }
        val model = LongPressPanelModel(aweme, "homepage_hot", "long_press").apply {
            sharePackage = SharePackage.Builder().itemType(itemType).extras(Bundle().apply { putString("aid", "7003") }).build()
        }
        val contact = IMUser().apply { this.uid = uid }
        val callback = object : ShareResultCallback {
            override fun invoke(p1: Boolean) {
                results += p1
            }
        }
        // model.sharePackage becomes the action's main package, the one a failed share fills with
        // extra fields.
        return LPPIMShareAction(aweme, model, PanelActionHelper(), contact, model.sharePackage, callback)
    }

    @Test
    fun shareToAUserGoesToTheirChatAndIsReportedASuccess() {
        val results = mutableListOf<Boolean>()
        val action = action("aweme", results, "7311")
        // Counts are read before sharing, so earlier log entries do not affect the comparison.
        val before = AppLogEvents.count("share_video_success")

        action.shareToChat(View(activity))

        assertEquals(listOf(true), results)
        val shared = ChatServer.sharesWith("7311")
        assertEquals(listOf("aweme"), shared.map { it.itemType })
        assertEquals("7003", shared[0].extras.getString("aid"))
        assertEquals(before + 1, AppLogEvents.count("share_video_success"))
        assertEquals("7003", AppLogEvents.last("share_video_success").getString("group_id"))
    }

    @Test
    fun failedShareIsReportedAndKeepsItsFieldsForCompletion() {
        val results = mutableListOf<Boolean>()
        // With the null uid, the callback hears false.
        val action = action("aweme", results, null)
        val before = AppLogEvents.count("share_video_to_chat")

        action.shareToChat(View(activity))

        assertEquals(listOf(false), results)
        val shareVideo = AppLogEvents.last("share_video")
        assertNotNull(shareVideo)
        assertEquals("long_press", shareVideo.getString("panel_type"))
        assertEquals("long_press", shareVideo.getString("enter_method"))
        assertEquals("7003", shareVideo.getString("group_id"))
        // share_video_to_chat is still logged once on failure.
        assertEquals(before + 1, AppLogEvents.count("share_video_to_chat"))
        // The failed share left enter_from, aid, the ignore flag and a process_id in the main
        // package's extras.
        val extras = action.mainSharePackage.extras
        assertEquals("homepage_hot", extras.getString("enter_from"))
        assertEquals("7003", extras.getString("aid"))
        assertTrue(extras.getBoolean("ignore_pipe_line_video_success_report"))
        assertNotNull(extras.getString("process_id"))
    }

    @Test
    fun pictureShareLogsOnlyTheImVideoEvent() {
        val results = mutableListOf<Boolean>()
        val shareVideo = AppLogEvents.count("share_video")
        val imVideo = AppLogEvents.count("share_im_video")

        // With item type pic, the callback still hears true, but share_video stays at its earlier
        // count.
        action("pic", results).shareToChat(View(activity))

        assertEquals(listOf(true), results)
        assertEquals(imVideo + 1, AppLogEvents.count("share_im_video"))
        assertEquals("chat", AppLogEvents.last("share_im_video").getString("enter_from"))
        assertEquals(shareVideo, AppLogEvents.count("share_video"))
    }

    @Test
    fun poiPageParamsOfTheScreenGoWithTheShareEvent() {
        val builder = PoiFeedParam.Builder().apply {
            // Each builder field appears in share_video under its own key; setSameCity feeds
            // page_poi_device_samecity.
            poiId = "p1"; backendType = "food"; enterId = "e9"; enterMethod = "click_coi_full_screen_btn"; enterFrom = "poi_page"
        }.setSameCity("1")
        // Set on the activity before sharing; the view passed to shareToChat is made from that
        // same activity.
        FeedParamProvider.setParam(activity, FeedParam().setPoiFeedParam(builder.setup()))

        action("aweme", mutableListOf()).shareToChat(View(activity))

        val shareVideo = AppLogEvents.last("share_video")
        assertEquals("p1", shareVideo.getString("page_poi_id"))
        assertEquals("food", shareVideo.getString("page_poi_backend_type"))
        assertEquals("1", shareVideo.getString("page_poi_device_samecity"))
        assertEquals("e9", shareVideo.getString("poi_enter_id"))
        assertEquals("click_coi_full_screen_btn", shareVideo.getString("poi_enter_method"))
        assertEquals("poi_page", shareVideo.getString("poi_enter_page"))
    }
}
