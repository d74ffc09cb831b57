package X

import com.ss.android.ugc.aweme.web.WebOfflineConfig

/** The access key of the Gecko resource channels the growth guides download (their videos). */
object GuideChannelKey {
    @JvmField
    val accessKey = lazy<Any> { WebOfflineConfig.getInstance().geckoAccessKey }
}
