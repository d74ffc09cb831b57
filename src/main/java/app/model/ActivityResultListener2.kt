package app.model

import android.content.Intent

/** Hears the result of an activity that its screen started for a result. */
interface ActivityResultListener2 {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
