package X

import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView

/**
 * What an ad's "more" turnaround needs: the image view and its container, the fragment whose view
 * model drives it, the image file (baseDir + resourceName + the name the view model gives) and the
 * callback told the result (0 on a failure).
 */
class AdMoreTurnaroundsParams(
    @JvmField val fragment: Fragment,
    @JvmField val container: View,
    @JvmField val imageView: SimpleDraweeView?,
    @JvmField val baseDir: String,
    @JvmField val resourceName: String,
    @JvmField val resultCallback: (Int) -> Unit,
)
