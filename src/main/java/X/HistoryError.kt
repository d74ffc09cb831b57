package X

import com.ss.ugc.live.sdk.message.interfaces.OnHistoryMessageListener

/** A failed history fetch, carrying the listener to tell. */
class HistoryError(val listener: OnHistoryMessageListener?, cause: Throwable) :
    Exception(cause.message, cause)
