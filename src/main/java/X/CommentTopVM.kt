package X

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.discover.model.suggest.TypeWords

/** The suggested words that the comment panel shows at its top ("comment_top" words). */
class CommentTopVM : ViewModel() {
    @JvmField
    val topWordLiveData = MutableLiveData<TypeWords>()
}
