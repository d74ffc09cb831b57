/*
 * Holds the face-verification settings with built-in defaults, so a settings object that the
 * server never filled in still yields image sets, scan-view geometry, timing values and
 * result-page texts. Nested beans group related values: themes pair dark and light image addresses
 * with a size, the scan config places the scan view, the translucent config lists the scenes that
 * get a translucent loading state, and the result config holds one text-and-image detail per
 * result kind. hitTranslucent is the only logic, an exact lookup of a scene in that list.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import java.io.Serializable

class CJPayFaceVerifyConfig : CJPaySettingsBean, Serializable {

    /**
     * Flag read back through useSettings; it defaults to false, and nothing in this class sets it.
     */
    var isDefault = false

    /**
     * Returns isDefault unchanged, so it is true only when code outside this class has set the
     * flag.
     */
    fun useSettings(): Boolean {
        return isDefault
    }

    /* 人脸识别背景 */
    var cj_face_verify_full_page_bg: CJPayFaceVerifyTheme? = CJPayFaceVerifyTheme().apply {
        dark =
            "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_verify_full_page_bg_dark_v2.png"
        light =
            "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_verify_full_page_bg_light_v2.png"
        // The background default carries no size, unlike the title icon's 20 by 90 and the scan
        // image's 232 by 232.
        height = 0
        width = 0
    }

    /* 导读页标题icon */
    var cj_face_verify_full_page_middle_title_icon: CJPayFaceVerifyTheme? =
        CJPayFaceVerifyTheme().apply {
            dark =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_guide_title_icon_dark.png"
            light =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_guide_title_icon_light.png"
            height = 20
            width = 90
        }

    /**
     * Unlike the other themes, the scan theme also fills additional_dark and additional_light, and
     * its dark and light main entries hold the same image.
     */
    var cj_face_verify_full_page_scan_gif: CJPayFaceVerifyTheme? =
        CJPayFaceVerifyTheme().apply {
            additional_dark =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_guide_center_image_additional_V2_dark.png"
            additional_light =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_guide_center_image_additional_V2_light.png"
            dark =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_guide_center_image.png"
            light =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_guide_center_image.png"
            width = 232
            height = 232
        }

    /**
     * These values repeat CJPayFaceScanConfig's own field defaults (-92, -112, 108), so a freshly
     * built scan config matches this one.
     */
    var scan_view_config: CJPayFaceScanConfig? = CJPayFaceScanConfig().apply {
        transition_y = -92f
        transition_y_9 = -112f
        radius = 108f
    }

    var protocol_checked_on_default = true

    var new_ui_style = true

    var additional_countdown: Int = 3

    var callback_delay_in_async: Long = 0

    var upload_face_video_delay_millis: Long = 10000L

    var cashier_multi_forbidden: Boolean = false

    var translucent_config: CJPayFaceTranslucentConfig? = CJPayFaceTranslucentConfig()

    var result_config: CJPayFaceResultConfig? = CJPayFaceResultConfig()

    /**
     * Returns true only when scene is non-blank and equals one entry of
     * translucent_config.translucent_scene, case-sensitively; a null config, an empty list, or a
     * null, empty or whitespace-only scene gives false. For example, with the list ["pay"], "pay"
     * gives true, while "Pay" or " pay" gives false.
     */
    fun hitTranslucent(scene: String?): Boolean {
        if (scene.isNullOrBlank()) {
            return false
        }
        // forEach is inline, so the return inside the lambda leaves hitTranslucent itself at the
        // first match.
        translucent_config?.translucent_scene?.forEach {
            if (it == scene) {
                return true
            }
        }
        return false
    }

    class CJPayFaceVerifyTheme : CJPaySettingsBean, Serializable {
        var dark: String? = null
        var light: String? = null
        var additional_dark: String? = null
        var additional_light: String? = null
        var width: Int = 0
        var height: Int = 0
    }

    class CJPayFaceScanConfig : CJPaySettingsBean, Serializable {
        var transition_y = -92f
        var transition_y_9 = -112f
        var radius = 108f
    }

    class CJPayFaceTranslucentConfig : CJPaySettingsBean, Serializable {
        var translucent_scene = ArrayList<String>() //需要透明区的专属loading的态
        var translucent_timeout = 10000L // 透明区的loading的超时时间
        var translucent_gif =
            "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/android/cj_face_translucent_icon.gif"
        var translucent_dialog_hide_delay = 600L
    }

    /**
     * Each detail uses one image for both scan_light and scan_dark. not_myself_config and
     * timeout_config share the same image, and timeout_config leaves sub_title empty.
     */
    class CJPayFaceResultConfig : CJPaySettingsBean, Serializable {
        var not_myself_config: CJPayFaceResultConfigDetail? = CJPayFaceResultConfigDetail().apply {
            title = "抱歉没有认出你"
            sub_title = "请正对屏幕 保持光线充足"
            scan_light =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_result_not_myself_center_image.png"
            scan_dark =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_result_not_myself_center_image.png"
        }

        var account_protected_config: CJPayFaceResultConfigDetail? = CJPayFaceResultConfigDetail().apply {
            title = "账户已被保护 请明日再试"
            sub_title = "请明日再试"
            scan_light =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_result_account_protect_center_image.png"
            scan_dark =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_result_account_protect_center_image.png"
        }

        var timeout_config: CJPayFaceResultConfigDetail? = CJPayFaceResultConfigDetail().apply {
            title = "没检测到你，请正视手机"
            sub_title = ""
            scan_light =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_result_not_myself_center_image.png"
            scan_dark =
                "https://static-cdn.example/obj/eden-cn/zly_zvp_fhwqj/ljhwZthlaukjlkulzlp/prod/cj_face_result_not_myself_center_image.png"
        }
    }

    /**
     * Fields are non-null and default to empty strings, so a detail built without values yields
     * empty text rather than null.
     */
    class CJPayFaceResultConfigDetail : CJPaySettingsBean, Serializable {
        var title: String = ""
        var sub_title: String = ""
        var scan_light: String = ""
        var scan_dark: String = ""
    }
}
