/*
 * The one Gson that app.model's reports are written with.
 */
package app.model

import com.google.gson.Gson

object GsonHolder2 {
    @JvmStatic
    val gson: Gson = Gson()
}
