package X

import android.content.SharedPreferences
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** The open-album guide's store: "should_show" stays true until the guide has been shown. */
class GuidePreferences {
    @JvmField
    val prefs: SharedPreferences = AppContextManager.getApplicationContext().getSharedPreferences("OpenAlbumUserGuide", 0)
}
