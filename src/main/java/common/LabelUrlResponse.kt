package common

import com.google.gson.JsonArray

/** A downloaded accessibility label file: its labels. */
class LabelUrlResponse {
    var data: JsonArray? = null

    override fun toString(): String = "LabelUrlResponse(data=$data)"
}
