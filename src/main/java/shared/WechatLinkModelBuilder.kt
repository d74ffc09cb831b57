package shared

import com.ss.android.mannor.api.applink.WechatLinkModel

/** Builds a WeChat mini-program link model field by field. */
class WechatLinkModelBuilder {
    val model = WechatLinkModel()
}
