package X

import com.ss.ugc.live.sdk.message.interfaces.OnHistoryMessageListener

/** Asks for the next page of history; [Options.persistCount] asks the server to keep that many messages. */
class HistoryFetchRequest(val options: Options, val listener: OnHistoryMessageListener) {
    class Options(val persistCount: Int = 0)
}
