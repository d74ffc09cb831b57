package X

import com.google.gson.Gson
import com.ss.android.ugc.aweme.utils.GsonUtil

/** The Gson the Dito action handlers write nodes with: the app's shared one. */
object DitoGsonHolder {
    @JvmField
    val gson: Gson = GsonUtil.getGson()
}
