package X

import com.ss.android.ugc.aweme.kiwi.model.QModel

/** The model that a long-video page binds its ad modules to. */
class AdVideoModel : QModel
