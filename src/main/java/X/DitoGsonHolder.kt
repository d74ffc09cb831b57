package X

import com.google.gson.Gson

/** The Gson the Dito action handlers write nodes with. */
object DitoGsonHolder {
    @JvmField
    val gson: Gson = Gson()
}
