package X

import android.app.Activity
import android.content.Intent
import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyFragmentV2
import com.ss.android.ugc.aweme.music.new_model.MusicPassThroughResult

/**
 * Takes an activity result for a choose-music page: music chosen on a page it opened
 * (RESULT_OK with a [MusicPassThroughResult]) is handed back as this page's own result.
 */
class ActivityResultCallback(val fragment: MusicClassifyFragmentV2) {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        val result = data.getSerializableExtra(MusicPassThroughResult::class.java.name) as? MusicPassThroughResult ?: return
        val model = result.musicModel ?: return
        fragment.finishWithResult(model, result.musicIndex, result.isMixed)
    }
}
