/*
 * Bundles ten one-argument callbacks into one class: the constructor stores two strings and a case
 * number, and invoke casts its argument to the type that case expects and then fills it or reports
 * through it. Cases 0 and 1 build a click_upload_entrance event map and send it through the mob
 * service of the IExternalService argument. Cases 2, 3, 4 and 9 copy param1 and param2 onto an
 * Anchor, MainShootBizData or TextConfig, and cases 6 and 7 set failure fields on a perf-monitor
 * builder. Case 5 builds a new instance with case 4 and the same strings, so those two cases must
 * stay in step.
 */
package kotlin.jvm.internal

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.aicreation.monitor.IAIGCPerfMonitor
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.initializer.AVServiceProxyImpl
import com.ss.android.ugc.aweme.ml.api.ISmartHARService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.common.DataConfigDSL
import com.ss.android.ugc.aweme.services.composer.common.MainShootBizData
import com.ss.android.ugc.aweme.services.composer.edit.EditComposerDsl
import com.ss.android.ugc.aweme.services.social.composer.ComposerFrom
import com.ss.android.ugc.aweme.shortvideo.CurFeedVideoRecord
import com.ss.ugc.aweme.creation.TextConfig
import com.ss.ugc.aweme.creation.TextModeLandingType
import com.ss.ugc.aweme.creation.publish.Anchor
import shared.SmartHarHolder
import kotlin.jvm.functions.Function1

/**
 * param1 and param2 are mutable and are read only when invoke runs, so a value changed after
 * construction shows up in the next call; caseIndex is fixed and picks the body.
 */
class ShootCreationLambda(
    @JvmField var param1: String?,
    @JvmField var param2: String?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /* case 0 */
    private fun invokeCase0(it: Any?): Any {
        // The argument must be an IExternalService or the cast throws ClassCastException; the mob
        // service taken from it is the one that finally sends the event.
        val shareService = (it as IExternalService)
            .monitorService()
            .provideMobService()
        // creation_id and enter_from come from param1 and param2, draft_id is always the string
        // "0", and shoot_way and enter_method are fixed long-press values; the recommend
        // parameters are read from the default IExternalService rather than from the argument.
        val builder = EventMapBuilder.newBuilder()
            .appendParam("creation_id", param1)
            .appendParam("shoot_way", "direct_shoot_long_press")
            .appendParam("draft_id", "0")
            .appendParam("from_group_id", CurFeedVideoRecord.getVideoId())
            .appendParam("last_group_id", AVServiceProxyImpl.getInstance().publishService.getLastGroupId())
            .appendParam("enter_from", param2)
            .appendParam("enter_method", "long_press")
            .appendParam(IExternalService.getOrDefault().infoService().getRecommendMobParams())
        val smartHarService: ISmartHARService = SmartHarHolder.service
        // har_record is added only when the smart HAR service is enabled, and recordScene runs
        // before getLastStatus is read.
        if (smartHarService.enable()) {
            smartHarService.recordScene("tools")
            builder.appendParam("har_record", smartHarService.getLastStatus().toString())
        }
        // The event is sent once the map is complete; with HAR disabled it simply has no
        // har_record entry.
        shareService.onEventV3("click_upload_entrance", builder.builder())
        return Unit
    }

    /* case 1 */
    private fun invokeCase1(it: Any?): Any {
        // Runs exactly the same steps as case 0, with the same event name and the same values.
        val shareService = (it as IExternalService)
            .monitorService()
            .provideMobService()
        val builder = EventMapBuilder.newBuilder()
            .appendParam("creation_id", param1)
            .appendParam("shoot_way", "direct_shoot_long_press")
            .appendParam("draft_id", "0")
            .appendParam("from_group_id", CurFeedVideoRecord.getVideoId())
            .appendParam("last_group_id", AVServiceProxyImpl.getInstance().publishService.getLastGroupId())
            .appendParam("enter_from", param2)
            .appendParam("enter_method", "long_press")
            .appendParam(IExternalService.getOrDefault().infoService().getRecommendMobParams())
        val smartHarService: ISmartHARService = SmartHarHolder.service
        if (smartHarService.enable()) {
            smartHarService.recordScene("tools")
            builder.appendParam("har_record", smartHarService.getLastStatus().toString())
        }
        shareService.onEventV3("click_upload_entrance", builder.builder())
        return Unit
    }

    /* case 2 */
    private fun invokeCase2(it: Any?): Any {
        // Marks the anchor with the MICRO_GAME business type; param1 becomes the title and param2
        // the content, overwriting any earlier values, nulls included.
        val anchor = it as Anchor
        anchor.type = AnchorBusinessType.MICRO_GAME.type
        anchor.title = param1
        anchor.content = param2
        return Unit
    }

    /* case 3 */
    private fun invokeCase3(it: Any?): Any {
        // param1 is stored as the plus icon type and param2 as the group id.
        val mainShootBizData = it as MainShootBizData
        mainShootBizData.setPlusIconType(param1)
        mainShootBizData.setGroupId(param2)
        return Unit
    }

    /* case 4 */
    private fun invokeCase4(it: Any?): Any {
        val textConfig = it as TextConfig
        // The text from param1 is marked for use in publishing and set to land on the edit page,
        // and param2 is stored as the text mode use scene.
        textConfig.setText(param1)
        textConfig.setUseTextForPublish(true)
        textConfig.setLandingType(TextModeLandingType.TextModeLandingTypeEditPage)
        textConfig.setTextModeUseScene(param2)
        return Unit
    }

    /* case 5 */
    private fun invokeCase5(it: Any?): Any {
        val instance = it as DataConfigDSL
        // A nested case 4 callback with the same two strings is handed to textConfig and the
        // result is stored back with setTextConfig, so the DSL's text config is filled the way
        // case 4 describes.
        instance.setTextConfig(
            instance.textConfig(
                ShootCreationLambda(param1, param2, 4),
            ),
        )
        return Unit
    }

    /* case 6 */
    private fun invokeCase6(it: Any?): Any {
        val instance = it as IAIGCPerfMonitor.IBuilder
        instance.param("status", 1)
        instance.param("error_code", -100011)
        // The message records only whether param1 and param2 are null or empty, as true or false,
        // and never their text; for example a null param1 and "abc" as param2 give "notice click
        // params error taskId: true stickerId: false".
        instance.param(
            "error_msg",
            StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("notice click params error taskId: ")
                    .append(param1.isNullOrEmpty())
                    .append(" stickerId: ")
                    .append(param2.isNullOrEmpty()),
            ),
        )
        return Unit
    }

    /* case 7 */
    private fun invokeCase7(it: Any?): Any {
        // Sets the same status and error code as case 6; only the message prefix differs, and its
        // two flags are again the emptiness checks of param1 and param2.
        val instance = it as IAIGCPerfMonitor.IBuilder
        instance.param("status", 1)
        instance.param("error_code", -100011)
        instance.param(
            "error_msg",
            StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("aiCreationQueueService is null: ")
                    .append(param1.isNullOrEmpty())
                    .append(" stickerId: ")
                    .append(param2.isNullOrEmpty()),
            ),
        )
        return Unit
    }

    /* case 8 */
    private fun invokeCase8(it: Any?): Any {
        val instance = it as EditComposerDsl
        // The source is set before the blocks; param1 feeds a basic block built with case 32,
        // param2 an images block built with case 34, and the UI config is the object
        // SwitchLambda.get returns for 300.
        instance.setFrom(ComposerFrom.BASE_LIB_DEPEND)
        instance.basic(
            ConfigLambda(
                param1,
                32,
            ),
        )
        instance.images(
            ConfigLambda(
                param2,
                34,
            ),
        )
        instance.uiConfig(
            SwitchLambda.get(300) as SwitchLambda,
        )
        return Unit
    }

    /* case 9 */
    private fun invokeCase9(it: Any?): Any {
        val anchor = it as Anchor
        // Same steps as case 2, except that the type is the literal 4 instead of the MICRO_GAME
        // constant.
        anchor.type = 4
        anchor.title = param1
        anchor.content = param2
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        // Dispatch depends only on caseIndex; an index outside 0 to 9 ignores the argument and
        // returns null rather than Unit.
        when (caseIndex) {
            0 -> return invokeCase0(p1)
            1 -> return invokeCase1(p1)
            2 -> return invokeCase2(p1)
            3 -> return invokeCase3(p1)
            4 -> return invokeCase4(p1)
            5 -> return invokeCase5(p1)
            6 -> return invokeCase6(p1)
            7 -> return invokeCase7(p1)
            8 -> return invokeCase8(p1)
            9 -> return invokeCase9(p1)
            else -> return null
        }
    }
}
