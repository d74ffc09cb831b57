package X

import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.share.improve.business.AwemeForwardChannel

/**
 * The login a forward click asked for; the forward channel it came from waits on it. The
 * account stand-in never signs in, so it is never told of a login.
 */
class ForwardLoginCallback(val channel: AwemeForwardChannel) : AccountProxyService.OnLoginCallback
