package kotlin.jvm.internal

import android.util.TypedValue
import android.widget.TextView
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.bytedance.dux.tools.makeLink
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.double_column.detailfeed.newarch.Guide2HomepageComponent
import com.ss.android.ugc.aweme.setting.model.AuthInfoModel
import com.ss.android.ugc.aweme.setting.services.SettingService
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget
import X.ActionSheetBuilder
import X.AlignmentMode
import X.EmptyResult2
import X.ItemHolder2
import X.LifecycleEvent
import X.LifecycleObserver3
import X.PrivacySettingsHolder
import X.PrivacyTextResources
import X.SpanInfo
import X.StyledSpanHolder
import X.TrackerUtils
import X.UserInfoWrapper
import X.ViewUtils2
import org.json.JSONObject

open class ALambdaS63S1000000_8(
    @JvmField var fieldVal: String?,
    @JvmField val type: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(type: Int) : this("share", type)

    private fun applyTextDecoration(param0: Any?): Any? {
        (param0 as TextView).also { it.paint.flags = when (fieldVal) { "underline" -> 8; "line-through" -> 16; else -> 0 } }
        return Unit
    }

    final override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> applyTextDecoration(p1)
            1 -> { (p1 as TextView).also { it.text = fieldVal }; Unit }
            2 -> {
                val builder = p1 as ActionSheetBuilder
                builder.setAlignment(AlignmentMode)
                builder.setItem(AFLambdaS169S0000000_8.`get$arr$`(56) as AFLambdaS169S0000000_8)
                builder.spanInfo = SpanInfo(fieldVal)
                val scope = CallScope<Unit>()
                getCurrentAppTarget()
                if (!scope.hasMatched) {
                    val callResult = scope.callResult
                    builder.result = EmptyResult2
                    callResult.value = Unit
                }
                scope.callResult
                builder.components = listOf(Guide2HomepageComponent())
                Unit
            }
            3 -> { (p1 as EventMapBuilder).appendParam("button_location", fieldVal); Unit }
            4 -> { (p1 as ItemHolder2).let { fieldVal == it.info.key } }
            5 -> { safePut(p1 as JSONObject, "button_name", fieldVal); Unit }
            6 -> { (p1 as UserInfoWrapper).listState.run{copy(items=items.filter{(it as AuthInfoModel).getName()!=fieldVal})}.run{UserInfoWrapper(listState = this)} }
            7 -> {
                (p1 as LifecycleObserver3).apply {
                    if (fieldVal!!.length > 0) {
                        this.state = LifecycleEvent.ON_RESUMED
                    }
                }
                Unit
            }
            8 -> {
                SettingService.refresh()
                PrivacySettingsHolder.lazyMap
                TrackerUtils.logEvent("click_privacy_settings", fieldVal)
                Unit
            }
            9 -> { (p1 as TextView).also { it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f); it.text = PrivacyTextResources.title; it.makeLink(PrivacyTextResources.linkText, 0f, ViewUtils2.getColor(2131103840, it.context), ALambdaS63S1000000_8(fieldVal, 8)); it.maxLines = 3 }; Unit }
            10 -> { (p1 as Map.Entry<*, *>).let { (it.value as StyledSpanHolder).info.tag == fieldVal } }
            11 -> { (p1 as Map.Entry<*, *>).let { (it.value as StyledSpanHolder).info.style == fieldVal } }
            12 -> { (p1 as Map.Entry<*, *>).let { (it.value as StyledSpanHolder).info.url == fieldVal } }
            13 -> { (p1 as Map.Entry<*, *>).let { (it.value as StyledSpanHolder).info.color == fieldVal } }
            else -> null
        }
    }
}
