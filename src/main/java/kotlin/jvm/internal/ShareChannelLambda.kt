/*
 * Groups four three-argument callbacks for sharing and request flows, with the constructor's index
 * choosing which body invoke runs. Each body casts its arguments and the two captured values to
 * the types it expects and returns Unit, and an unknown index returns null. Case 0 feeds a
 * Flowable emitter, case 1 copies a request header into a list, case 2 completes a
 * cover-generation call, and case 3 opens a contact picker to share an image.
 */
package kotlin.jvm.internal

import X.EmitterUtils
import X.ShareInfo
import X.TaskRequest2
import X.ViewUtils2
import android.content.Context
import android.text.TextUtils
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.bytedance.retrofit2.client.Header
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.service.IIMService
import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams
import com.ss.android.ugc.aweme.im.service.service.IIMContactSelectPanelService
import com.ss.android.ugc.aweme.im.service.share.ImageSharePackage
import com.ss.android.ugc.aweme.poi.bridge.xbridge.LifeGenerateTextPostCoverMethod
import com.ss.android.ugc.aweme.services.TemplateCover
import com.ss.android.ugc.aweme.share.InnerImChannelShareBitmapParams
import io.reactivex.FlowableEmitter

// Function3 lambdas selected by lambdaIndex; the two captured values are kept as fields.

class ShareChannelLambda(
    var capturedFirst: Any?,
    var capturedSecond: Any?,
    private val lambdaIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // case 0: reports cancellation when the flag is false, then signals the emitter
    private fun invokeCase0(p1: Any?, p2: Any?, p3: Any?): Any? {
        val result = p3 as Boolean
        // Cancellation is reported only when the flag is false, yet true is emitted in both cases.
        // If asEmitter returns null, the emit is skipped.
        if (!result) (capturedFirst as ShareInfo).onShareCancelled()
        EmitterUtils.asEmitter(capturedSecond as FlowableEmitter<Boolean>)?.onNext(true)
        return Unit
    }

    // case 1: adds the header stored under the given name to the list
    private fun invokeCase1(p1: Any?, p2: Any?, p3: Any?): Any? {
        val name = p1 as String
        // The value is looked up under the same name in the captured request's header map. If the
        // map is null or lacks the name, the !! throws a NullPointerException before anything is
        // added.
        ViewUtils2.addHeader(
            Header(
                name,
                (capturedFirst as TaskRequest2).headers?.let { map -> map[name] }!!,
            ),
            capturedSecond as ArrayList<Header>,
        )
        return Unit
    }

    // case 2: returns the generated cover, or fails when the cover url is missing
    private fun invokeCase2(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A null or empty second argument fails the block with code 3 and sends no result. For
        // example, ("a", "", "t") fails, while ("a", "u", null) sends one cover built from "", ""
        // and "u", with "a" passed alongside.
        val str = p1 as String?
        val str2 = p2 as String?
        val str3 = p3 as String?
        if (str2 == null || str2.length == 0) {
            (capturedFirst as CompletionBlock).onFailure(
                3,
                "coverUrl is empty or null!!!",
            )
        } else {
            val covers = listOf(
                TemplateCover(if (str3 == null) "" else str3, "", str2),
            )
            val completionBlock = (capturedFirst as CompletionBlock)
            LifeGenerateTextPostCoverMethod.sendCoverResult(completionBlock, str, covers)
        }
        return Unit
    }

    // case 3: opens the IM contact picker to share the parsed image package
    private fun invokeCase3(p1: Any?, p2: Any?, p3: Any?): Any? {
        val success = p1 as Boolean
        val string = p2 as String
        // Nothing happens unless the flag is true and the string is non-empty. The string is
        // parsed into the image package that is attached to the picker request.
        if (success && !TextUtils.isEmpty(string)) {
            val parse = ImageSharePackage.Companion.parse(string, "", "", null)
            val enterRelationParamsBuilder = EnterRelationParams.Companion.newBuilder(1)
            enterRelationParamsBuilder.setSelectMode(3)
            enterRelationParamsBuilder.setSharePackage(parse)
            enterRelationParamsBuilder.setCallback(
                InnerImChannelShareBitmapParams(capturedSecond as Function1<Boolean, Unit>),
            )
            val builder = enterRelationParamsBuilder.builder()
            // The IM service comes from Hive first, and from ServiceManager only when Hive returns
            // null.
            var iMServiceImpl = Hive.getServiceOrDowngrade(IIMService::class.java)
            if (iMServiceImpl == null) {
                iMServiceImpl = ServiceManager.get().getService(IIMService::class.java)
            }
            // If no service is found, or it has no contact panel, the method returns without
            // opening anything.
            val ime = iMServiceImpl as IIMService?
            if (ime != null) {
                val contactSelectPanelService = (ime.getContactSelectPanelService() as IIMContactSelectPanelService?)
                if (contactSelectPanelService != null) {
                    // capturedFirst must be a Context; capturedSecond was wrapped into the
                    // request's callback above.
                    contactSelectPanelService.enterChooseContact(capturedFirst as Context, builder)
                }
            }
        }
        return Unit
    }

    /**
     * Any index other than 0 to 3 returns null without reading the arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (lambdaIndex) {
            0 -> invokeCase0(p1, p2, p3)
            1 -> invokeCase1(p1, p2, p3)
            2 -> invokeCase2(p1, p2, p3)
            3 -> invokeCase3(p1, p2, p3)
            else -> null
        }
}
