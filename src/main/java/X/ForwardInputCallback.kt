package X

import com.ss.android.ugc.aweme.share.improve.business.AwemeForwardChannel

/** The forward channel's hook on the comment input it opens. */
class ForwardInputCallback(val channel: AwemeForwardChannel)
