/*
 * Keeps a live message stream flowing, either by HTTP polling or over a WebSocket, and hands the
 * decoded items to context.consumer. handleResult receives every finished HTTP fetch or decoded
 * WebSocket payload. It first updates cursors and intervals through processCommonResponse, then
 * passes the items on through consumeMessages, and finally decides the next step. All timing runs
 * through one Handler's delayed messages: scheduled fetches, re-determining the strategy, the
 * WebSocket fallback timer and the heartbeat. cursor, internalExt, the counters and the
 * companion's liveCursor and wrdsPreloadExt persist between calls, and buildFetchParams turns them
 * into the parameters for the next request or connection.
 */
package app.model

import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.ss.ugc.live.sdk.message.data.PayloadItemType
import com.ss.ugc.live.sdk.message.interfaces.OnWSPayloadListener
import com.ss.ugc.live.sdk.msg.config.NetworkConfig
import com.ss.ugc.live.sdk.msg.config.NetworkConfigV2
import com.ss.ugc.live.sdk.msg.network.GzipWSPayloadCompressStrategy
import com.ss.ugc.live.sdk.msg.network.HttpException
import com.ss.ugc.live.sdk.msg.plugin.PluginMessageDecoder
import com.ss.ugc.live.sdk.msg.utils.HttpUtils
import com.ss.ugc.live.sdk.msg.utils.IResultHandler
import com.ss.ugc.live.sdk.msg.utils.debug
import com.ss.ugc.live.sdk.msg.utils.Result
import com.ss.ugc.live.sdk.msg.utils.trace
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as the IResultHandler for fetch and payload results and as the MessageSource that reports
 * activity time and the current fetch interval; its constructor arguments come from the caller.
 */
internal class MessageProvider(
        private val context: MessageContext,
        private val wsConnection: WsConnection,
        private val config: NetworkConfig,
        private val plugins: List<MessageDecoderPlugin>)
    : IResultHandler, MessageSource {
    /**
     *  消息来源
     *  1. WebSocket
     *  2. Http Api
     */
    private val httpClient = config.getHttpClient()

    /**
     * Checked only when an HTTP fetch fails or succeeds. When true, the next step re-determines
     * the strategy, which can lead back to a WebSocket; when false, the code keeps plain polling.
     */
    private val wsEnabled = config.wsEnable()

    /**
     * 消息解析器
     */
    private val messageDecoder = PluginMessageDecoder(config.getMessageDecoder(), plugins)

    /**
     * 消息解压缩策略
     */
    private val compressStrategy = config.wsPayloadCompressStrategy()
            ?: GzipWSPayloadCompressStrategy()

    /**
     * True only when direct WebSocket connection is supported and a default WebSocket URL exists.
     * In the code shown it only serves as a category field in the first-message cost monitor.
     */
    private val directConnectWs = config.supportDirectConnectWS()
            && !TextUtils.isEmpty(config.getDefaultWSUrl())

    /**
     * Posts and handles the delayed control messages, all on the looper from
     * ViewUtils.handlerLooper(), so timer callbacks never run at the same time as each other.
     */
    private val handler = object : Handler(ViewUtils.handlerLooper()) {

        override fun handleMessage(msg: Message) {
            // Only the fallback timer and the heartbeat are acted on here; every other "what"
            // value falls through to the empty else branch.
            when (msg.what) {
                TRIGGER_WS_FALLBACK_TIMER -> {
                    //超时，需要fallback到http轮询
                    context.trace("on ws fallback timer trigger")
                    // The timer has fired, so any copy still queued is removed before deciding, so
                    // the check cannot run a second time.
                    cancelFallbackTimer()
                    if (wsConnection.isWSConnected()) {
                        context.trace("fallback trigger but ws already connected")
                        //ws已连接，无需fallback
                        return
                    }
                    context.trace("fallback trigger and close ws connection")
                    // The decoder is reset before the socket is dropped, so data decoded over the
                    // old connection cannot carry over into HTTP polling.
                    messageDecoder.reset()
                    disconnectWs("fallback")
                    // Starts polling once the socket is gone. scheduleNextFetch would return early
                    // if the socket still counted as connected, so the disconnect must come first.
                    scheduleNextFetch("0")
                }
                HEARTBEAT -> {
                    //心跳拉取数据
                    if (!isRunning()) {
                        return
                    }
                    context.trace("heartbeat trigger")
                    // scheduleNextFetch skips the fetch while the WebSocket is connected, so in
                    // practice the heartbeat pulls data only when the socket is down.
                    scheduleNextFetch("2")
                }
                else -> {
                }
            }
        }
    }

    private val fetchHandler = object : Handler(ViewUtils.handlerLooper()) {}

    /**
     * Set from the last response by processCommonResponse and sent back as internal_ext.
     * buildFetchParams includes it only when the cursor is neither "0" nor blank.
     */
    internal var internalExt = ""

    /**
     * Marked volatile so a write made on one thread is visible to reads on others. "0" means no
     * response has been seen yet, and getHttpUrl relies on that value for the first-request path.
     */
    @Volatile
    internal var cursor = "0"

    /**
     * Replaced by each response's fetch_interval, or 1000 when that is null. Any value of zero or
     * less is treated as 1000 ms wherever it is used as a delay.
     */
    private var fetchInterval = 1000L

    /**
     * Set to -1 after any API error and reported as last_rtt in the fetch parameters.
     */
    var lastRtt = 0L

    /**
     * Together with parsedCount, reports how many messages the last response held and how many
     * items came from decoding it. Both are reset to 0 on error.
     */
    var receivedCount = 0L

    var parsedCount = 0L

    /**
     * Measured in seconds. processCommonResponse never lets it drop below 10, and
     * scheduleHeartbeat multiplies it by 1000.
     */
    var heartbeatInterval = 10L

    /**
     * The first-message cost monitor fires only while this is greater than 0.
     */
    var firstMessageTime = 0L

    /**
     * The server time of the last response, sent as fetch_time only when it is positive.
     */
    var fetchTime = 0L

    var payloadListener: OnWSPayloadListener? = null

    @Volatile
    var fetching = false

    /**
     * Counts consecutive failures of any kind and is reset on every successful HTTP result. It
     * drives the retry delay when errorCount is 0.
     */
    var failureCount = 0

    private val callback = ConnectionListener(this)

    /**
     * Collects IDs of items whose needMonitor() is true. buildFetchParams sends them as ack_ids
     * and then empties the list.
     */
    val pendingAckIds = ArrayList<Long>()

    private val requestSeq = AtomicLong(0L)

    /**
     * 连续触发服务端限流的次数
     */
    var errorCount = 0

    /**
     * Returned by lastActiveTimestamp.
     */
    var lastActiveTime = 0L

    private var lastRecvTime = 0L

    override fun lastActiveTimestamp(): Long {
        return lastActiveTime
    }

    override fun currentFetchInterval(): Long {
        return fetchInterval
    }

    private fun isRunning(): Boolean {
        return context.isRunning()
    }

    /**
     * The rule string is only traced and carried as the message object; it does not change the
     * delay.
     */
    private fun scheduleNextFetch(rule: String) {
        if (!isRunning()) {
            return
        }
        if (wsConnection.isWSConnected()) {
            //ws已连接，无需拉取和定时
            return
        }
        // At most one fetch or redetermine message is kept pending, so repeated triggers such as a
        // heartbeat and an API success cannot stack up parallel fetch timers.
        if (handler.hasMessages(SCHEDULE_FETCH)
                || handler.hasMessages(REDETERMINE_MESSAGE_FETCH_STRATEGY)) {
            //已经有定时拉取
            return
        }
        context.trace("start next fetch with rule $rule")
        // With an interval of 1000 and errorCount 2, the result is min(1000 * 4, 8000) = 4000 ms.
        // With errorCount 4, 16000 is capped to the configured maximum, or to 8000 when the config
        // is not a NetworkConfigV2.
        var interval = fetchInterval
        if (interval <= 0) {
            interval = 1000L
        }
        if (errorCount > 0) {
            //服务端限流时按次数指数退避，不超过上限
            interval = min(interval * 2.0.pow(errorCount).toLong(),
                    (config as? NetworkConfigV2)?.serverLimitMaxFetchIntervalMs() ?: 8000L)
        }
        val msg = handler.obtainMessage(SCHEDULE_FETCH, rule)
        handler.sendMessageDelayed(msg, interval)
    }

    /**
     * Queues REDETERMINE_MESSAGE_FETCH_STRATEGY after the given delay. It uses the same guards as
     * scheduleNextFetch, so nothing is queued while the socket is connected or a timer is already
     * pending.
     */
    private fun redetermineFetchStrategy(delay: Long) {
        if (!isRunning()) {
            return
        }
        if (wsConnection.isWSConnected()) {
            //ws已连接，无需定时
            return
        }
        if (handler.hasMessages(SCHEDULE_FETCH)
                || handler.hasMessages(REDETERMINE_MESSAGE_FETCH_STRATEGY)) {
            //已经有定时拉取
            return
        }
        // A fallback timer would otherwise fire later and disconnect or start polling on its own,
        // racing with the redetermine step.
        cancelFallbackTimer()
        context.trace("redetermineMessageFetchStrategy, delay: $delay")
        handler.sendEmptyMessageDelayed(REDETERMINE_MESSAGE_FETCH_STRATEGY, delay)
    }

    /**
     * Arms the check that drops to HTTP polling if the WebSocket has not connected by the time the
     * delay ends.
     */
    private fun scheduleFallbackTimer(delay: Long) {
        if (!isRunning()) {
            return
        }
        context.trace("trigger ws fallback timer")
        //先取消timer
        cancelFallbackTimer()
        val msg = handler.obtainMessage(TRIGGER_WS_FALLBACK_TIMER)
        // The delay never falls below one second. For example, a request of 0 still waits 1000 ms,
        // and connectDirectWs asks for 3000.
        handler.sendMessageDelayed(msg, max(1000L, delay))
    }

    private fun cancelFallbackTimer() {
        //取消可能存在的timer
        if (handler.hasMessages(TRIGGER_WS_FALLBACK_TIMER)) {
            handler.removeMessages(TRIGGER_WS_FALLBACK_TIMER)
        }
    }

    /**
     * Replaces any pending heartbeat, so only the latest one is ever armed.
     */
    private fun scheduleHeartbeat() {
        if (!isRunning()) {
            return
        }
        context.trace("trigger heartbeat timer")
        if (handler.hasMessages(HEARTBEAT)) {
            handler.removeMessages(HEARTBEAT)
        }
        val msg = handler.obtainMessage(HEARTBEAT)
        // With the minimum heartbeatInterval of 10, the message fires after 10000 ms.
        handler.sendMessageDelayed(msg, heartbeatInterval * 1000)
    }

    /**
     * Starts from the configured default URL and prefers a non-empty URL from an active switcher.
     * The result can be null or empty when neither is set.
     */
    private fun getWsUrl(): String? {
        var wsUrl: String? = config.getDefaultWSUrl()
        val switcher = SwitcherProvider.switcherFor(config)
        if (null != switcher && switcher.canSwitch()) {
            val url = SwitcherProvider.switcherFor(config)?.getSwitchWSUrl()
            if (!url.isNullOrEmpty()) {
                wsUrl = url
            }
        }
        return wsUrl
    }

    /**
     * Picks the HTTP base URL the same way getWsUrl picks the socket URL, preferring a non-empty
     * switcher URL over the configured one.
     */
    private fun getHttpUrl(): String {
        var httpUrl = config.getBaseUrl()
        val switcher = SwitcherProvider.switcherFor(config)
        if (null != switcher && switcher.canSwitch()) {
            val url = SwitcherProvider.switcherFor(config)?.getSwitchHttpUrl()
            if (!url.isNullOrEmpty()) {
                httpUrl = url
            }
        }
        // Only the very first request, while cursor is still "0", gets the path segment first/
        // appended. Once any response sets a different cursor, later requests use the plain URL.
        if (config.supportFirstPathUnique() && cursor == "0") {
            //首次请求带uniquePath
            httpUrl = Uri.parse(httpUrl).buildUpon().appendEncodedPath("first/").build().toString()
        }
        return httpUrl
    }

    /**
     * Handles a failed HTTP fetch of either kind: it updates the failure counters and statistics,
     * then picks the retry delay and the path to take.
     */
    private fun onApiError(e: Throwable) {
        context.trace("onApiError: ${e.message}")
        fetching = false
        failureCount++
        if (e is HttpException) {
            // Only HTTP 503 counts as server limiting and raises errorCount. Any other HTTP error
            // resets it, and errors that are not HttpException leave it unchanged.
            if (e.a == 503) {
                //服务端限流
                errorCount++
                val category = JSONObject()
                val metrics = JSONObject().apply {
                    put("server_limit_count", errorCount)
                }
                context.monitor("message_server_limit_trigger", category, metrics, JSONObject())
            } else {
                errorCount = 0
            }
        }
        // The stale statistics are cleared so the next request does not report figures from the
        // failed round.
        lastRtt = -1L
        receivedCount = 0L
        parsedCount = 0L
        // With the WebSocket enabled, the retry goes through redetermineFetchStrategy so the
        // server can switch the client back to a socket.
        if (wsEnabled) {
            var interval = fetchInterval
            if (interval <= 0L) {
                interval = 1000L
            }
            val delay = if (errorCount > 0) {
                min(interval * 2.0.pow(errorCount).toLong(),
                        (config as? NetworkConfigV2)?.serverLimitMaxFetchIntervalMs() ?: 8000L)
            } else {
                // Without limiting, the wait grows linearly and is then capped: failureCount 2
                // waits 2000 ms, while 4 or more waits 5000 ms.
                if (failureCount > 3) 5000L else failureCount * 1000L
            }
            redetermineFetchStrategy(delay)
            return
        }
        // Plain polling path. scheduleNextFetch applies its own backoff from errorCount on top of
        // fetchInterval.
        scheduleNextFetch("0")
    }

    /**
     * Dispatches on the request type. HttpFetchRequest is the strategy probe, ApiRequest is a
     * regular poll, and WsPayloadRequest is a decoded socket payload. In every success branch,
     * processCommonResponse runs before consumeMessages, so cursors and intervals are already
     * updated when items are delivered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handleResult(wr: ResultEvent) {
        when (val request = wr.request) {
            is HttpFetchRequest -> {
                when (val result = wr.result) {
                    is Result.Success -> {
                        val wqi = result.value as FetchResult2
                        context.debug("onDetermineMessageFetchStrategy, logId: ${HttpUtils.logId(wqi.httpResponse)}")
                        fetching = false
                        failureCount = 0
                        errorCount = 0
                        //处理通用的数据
                        processCommonResponse(wqi, false)
                        val response = wqi.response
                        //根据fetch_type判断
                        val fetchType = response.fetch_type
                        // The server picks the socket only when fetch_type is 1 and push_server is
                        // non-empty. The socket must also not be connected yet, otherwise the
                        // probe falls back to another HTTP round.
                        if (fetchType != null && fetchType == 1 && !TextUtils.isEmpty(response.push_server)
                                && !wsConnection.isWSConnected()) {
                            //连接ws
                            context.debug("onDetermineMessageFetchStrategy, use ws")
                            consumeMessages(wqi)
                            // The messages in this response are consumed before the connect
                            // request is posted, so items fetched over HTTP are not lost when
                            // switching to the socket.
                            handler.obtainMessage(CONNECT_WS, response).sendToTarget()
                        } else {
                            context.debug("onDetermineMessageFetchStrategy, use http, redetermine")
                            consumeMessages(wqi)
                            // Waits one fetchInterval, or 1000 ms when that is not positive,
                            // before probing again.
                            redetermineFetchStrategy(if (fetchInterval > 0L) fetchInterval else 1000L)
                        }
                        context.trace("on messages fetch from http, determine strategy: ${response.fetch_type}, messages: ${HttpUtils.messageCount(response)}")
                    }
                    is Result.Failure -> {
                        onApiError(result.error)
                    }
                }
            }
            is ApiRequest -> {
                when (val result = wr.result) {
                    is Result.Success -> {
                        val wqi = result.value as FetchResult2
                        context.debug("onApiSuccess, logId: ${HttpUtils.logId(wqi.httpResponse)}")
                        fetching = false
                        failureCount = 0
                        errorCount = 0
                        //处理通用的数据
                        processCommonResponse(wqi, false)
                        //消息列表分发
                        consumeMessages(wqi)
                        //调度下一次拉取
                        when {
                            // While the socket heartbeat is alive, the heartbeat-style rule "2" is
                            // used; otherwise the strategy is re-probed when the WebSocket is
                            // enabled, or plain polling continues.
                            wsConnection.isHeartbeatAlive() -> {
                                scheduleNextFetch("2")
                            }
                            wsEnabled -> {
                                redetermineFetchStrategy(if (fetchInterval > 0L) fetchInterval else 1000L)
                            }
                            else -> {
                                scheduleNextFetch("0")
                            }
                        }
                        context.trace("on messages fetch from http, messages: ${HttpUtils.messageCount(wqi.response)}")
                    }
                    is Result.Failure -> {
                        onApiError(result.error)
                    }
                }
            }
            is WsPayloadRequest -> {
                when (val result = wr.result) {
                    is Result.Success -> {
                        val wqi = result.value as FetchResult2
                        context.debug("onWSPayloadDecoded")
                        val payloadType = wqi.payloadItem?.getPayloadType()
                        // Message payloads are processed like HTTP responses but with wsReceived
                        // set to true. Reconnect payloads change the connection, and any other
                        // type is only traced.
                        if (payloadType == PayloadItemType.PAYLOAD_TYPE_MSG.getType()) {
                            //处理通用数据
                            processCommonResponse(wqi, true)
                            //消息列表分发
                            consumeMessages(wqi)
                            val response = wqi.response
                            // An ack is sent only if the server asks for one, the provider is
                            // still running, the socket is still connected and the payload item
                            // exists. Otherwise the ack is silently skipped.
                            if (response.need_ack) {
                                context.debug("need send ack: ${wqi.internalExt()}")
                                if (isRunning() && wsConnection.isWSConnected()) {
                                    val payloadItem = wqi.payloadItem
                                    if (payloadItem != null) {
                                        val internalExt = wqi.internalExt() ?: ""
                                        // The send time is stamped just before buildAckParams
                                        // reads the request, so the ack carries the moment it was
                                        // sent.
                                        wqi.request.sendTime = System.currentTimeMillis()
                                        val params = wqi.request.buildAckParams(config)
                                        val payloadType = "ack"
                                        context.trace("send ack, payload type: $payloadType, internal_ext: $internalExt")
                                        wsConnection.sendPayload(payloadType, internalExt.toByteArray(), params, payloadItem.getLogId(), payloadItem.getSeqId())
                                    }
                                }
                            }
                            context.trace("on messages fetch from ws, messages: ${HttpUtils.messageCount(response)}")
                        } else if (payloadType == PayloadItemType.PAYLOAD_TYPE_RECONNECT.getType()) {
                            val switcher = SwitcherProvider.switcherFor(config)
                            val response = wqi.response
                            val proxyServer = response.proxy_server
                            val pushServer = response.push_server
                            val pushServerV2 = response.push_server_v2
                            // New HTTP, WebSocket and private-protocol URLs are fed to the
                            // switcher only when it can switch. Empty values are ignored, so
                            // previously switched URLs stay in place.
                            if (null != switcher && switcher.canSwitch()) {
                                context.trace("receive reconnect command, process switcher url, http url: $proxyServer, ws url: $pushServer")
                                if (!proxyServer.isNullOrEmpty()) {
                                    switcher.processHttpSwitchUrl(proxyServer)
                                }
                                if (!pushServer.isNullOrEmpty()) {
                                    switcher.processWSSwitchUrl(pushServer)
                                }
                                if (!pushServerV2.isNullOrEmpty()) {
                                    switcher.processPrivateProtocolWSSwitchUrl(pushServerV2)
                                }
                            }

                            // The old socket is closed before reconnecting, so getWsUrl can pick
                            // up the URL the switcher just received.
                            disconnectWs("server reconnect")
                            val wsUrl = getWsUrl()
                            if (!wsUrl.isNullOrEmpty()) {
                                context.trace("receive reconnect command, disconnect ws then connect ws url: $wsUrl")
                                // Pending fetch and redetermine messages are removed so polling
                                // does not start alongside the new connection attempt.
                                handler.removeMessages(SCHEDULE_FETCH)
                                handler.removeMessages(REDETERMINE_MESSAGE_FETCH_STRATEGY)
                                connectDirectWs()
                            } else {
                                context.trace("receive reconnect command, disconnect ws then redetermine")
                                // With no WebSocket URL available, the code probes the fetch
                                // strategy again right away.
                                redetermineFetchStrategy(0L)
                            }
                        } else {
                            context.trace("can not process payload type: $payloadType")
                        }
                    }
                    is Result.Failure -> {
                        context.trace("ws payload decode failed due to ${result.error.message}")
                    }
                }
            }
        }
    }

    /**
     * Builds the connection parameters from the compression settings, the current fetch parameters
     * and the config's query parameters. Later entries override earlier keys with the same name.
     */
    private fun connectDirectWs() {
        if (!isRunning()) {
            return
        }
        val url = getWsUrl()
        context.trace("direct connect ws, url: $url")
        if (!url.isNullOrEmpty()) {
            //连接WebSocket
            val params = HashMap<String, String>()
            //压缩模式
            params.putAll(compressStrategy.getCompressParams())
            //拉取接口规则
            params.putAll(buildFetchParams())
            //其他接口参数
            params.putAll(config.getNetworkQueryParams())
            val wsCallback = WsCallback(this)
            //私有协议地址，可被切换地址覆盖
            var privateProtocolUrl = (config as? NetworkConfigV2)?.getDefaultWSPrivateProtocolUrl()
            val switcher = SwitcherProvider.switcherFor(config)
            if (null != switcher && switcher.canSwitch()) {
                val switchUrl = SwitcherProvider.switcherFor(config)?.getSwitchPrivateProtocolWSUrl()
                if (!switchUrl.isNullOrEmpty()) {
                    privateProtocolUrl = switchUrl
                }
            }
            //进行连接
            wsConnection.connect(url, params, wsCallback, privateProtocolUrl)
            // If the socket is not connected within three seconds, the fallback timer switches to
            // HTTP polling.
            scheduleFallbackTimer(3 * 1000L)
        } else {
            context.trace("direct ws url is empty")
            context.trace("fallback to determine message fetch strategy")
            // redetermineFetchStrategy(0L) starts the probe with no delay, as long as no fetch
            // timer is already pending.
            redetermineFetchStrategy(0L)
        }
    }

    private fun disconnectWs(reason: String) {
        context.trace("disconnect ws due to $reason")
        wsConnection.disconnect(reason)
    }

    /**
     * Does nothing for null or empty item lists. Otherwise it records monitored IDs for the next
     * ack_ids parameter and passes every item, monitored or not, to context.consumer.
     */
    private fun consumeMessages(wqi: FetchResult2) {
        if (!wqi.items.isNullOrEmpty()) {
            // Only items that report needMonitor() contribute IDs; all items are still consumed
            // below.
            val eventMessages = wqi.items.filter { it.needMonitor() }
            val messageIds = eventMessages.map { it.getMessageId() }
            //监控需要用的消息id单独处理
            pendingAckIds.addAll(messageIds)
            context.consumer.consume(wqi.items)
        }
    }

    /**
     * Copies the response's cursors, interval, server time and switch URL into state used by later
     * requests. Results that come from the WebSocket also update the context's token and hasMore.
     */
    private fun processCommonResponse(wqi: FetchResult2, wsReceived: Boolean) {
        val response = wqi.response
        // HTTP response headers are preferred, and a socket payload's headers are used when there
        // is no HTTP response.
        val headers = wqi.httpResponse?.headers ?: wqi.payloadItem?.getHeaders()
        //下一次请求所带的live_cursor
        val liveCursor = headers?.find {
            "im-live_cursor".equals(it.key, true)
        }?.let {
            it.value
                    ?: response.live_cursor
        } ?: response.live_cursor ?: ""

        // The companion value is overwritten only by a non-empty cursor, so an empty result keeps
        // the previous liveCursor for the next request.
        if (!liveCursor.isNullOrEmpty()) {
            MessageProvider.liveCursor = liveCursor
        }

        //wrdsPreloadExt
        val wrdsPreloadExt = headers?.find {
            "im-wrds_preload_ext".equals(it.key, true)
        }?.value ?: ""

        // As with liveCursor, only a non-empty header value replaces the stored one.
        if (!wrdsPreloadExt.isNullOrEmpty()) {
            MessageProvider.wrdsPreloadExt = wrdsPreloadExt
        }

        //游标更新
        cursor = wqi.nextCursor() ?: ""
        //拉取间隔
        fetchInterval = response.fetch_interval ?: 1000L
        //服务端时间
        val now = response.now ?: System.currentTimeMillis()
        // A server time taken from the headers wins over the response's now field, and the device
        // clock is used only when both are missing.
        val responseNow = HttpUtils.retrieveNow(headers)
        fetchTime = responseNow ?: now
        //保存当前状态
        internalExt = wqi.internalExt() ?: ""

        val switcher = SwitcherProvider.switcherFor(config)
        if (null != switcher && switcher.canSwitch()) {
            val httpUrl = response.proxy_server
            if (!TextUtils.isEmpty(httpUrl)) {
                switcher.processHttpSwitchUrl(httpUrl)
            }
        }

        // Only results that came from the socket update the token and hasMore, and only these can
        // trigger the first-message monitor.
        if (wqi.fromWs) {
            if (!context.apiConfig.useSelfApiCompletely()) {
                wqi.nextCursor()?.let {
                    //更新token
                    context.token = it
                }
            }
            // history_no_more being true means hasMore becomes false, and a null value leaves
            // hasMore unchanged.
            response.history_no_more?.let {
                //更新has_more
                context.hasMore = !it
            }
            // The cost is the current time minus firstMessageTime, in milliseconds.
            if (firstMessageTime > 0L) {
                val cost = System.currentTimeMillis() - firstMessageTime
                //首次收到消息(ws/http)，增加监控
                val category = JSONObject().apply {
                    put("direct_connect_ws", directConnectWs)
                    put("ws_received", wsReceived)
                }
                val metrics = JSONObject().apply {
                    put("use_time", cost)
                }
                context.monitor("receive_first_im_message_cost", category, metrics, JSONObject())
                firstMessageTime = 0L
            }
        }

        // Stored here and reported as recv_cnt and parse_cnt by buildFetchParams on the next
        // request.
        receivedCount = response.messages?.size?.toLong() ?: 0L
        parsedCount = wqi.items.size.toLong()
        // A heartbeat_duration that is null or below 10 gives 10 seconds; for example, 30 stays
        // 30.
        heartbeatInterval = max(10L, response.heartbeat_duration
                ?: 0L)
        context.debug("process common response," +
                " cursor: $cursor," +
                " live_cursor: $liveCursor," +
                " next use live_cursor:${MessageProvider.liveCursor}")
    }

    /**
     * Builds the parameters for the next poll or socket connection. Calling it has a side effect:
     * it drains pendingAckIds, so a second call right after sends no ack_ids.
     */
    internal fun buildFetchParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params.putParam("support_cache", "1")
        params.putParam("live_cursor", liveCursor)
        params.putParam("wrds_preload_ext", wrdsPreloadExt)
        params.putParam("cursor", cursor)
        // internal_ext is left out on the first request, when cursor is "0", and whenever the
        // cursor is blank.
        if (internalExt.isNotEmpty() && !TextUtils.equals(cursor, "0")
                && !cursor.isBlank()) {
            params.putParam("internal_ext", internalExt)
        }
        params.putParam("resp_content_type", "protobuf")
        if (fetchTime > 0L) {
            params.putParam("fetch_time", fetchTime.toString())
        }
        params.putParam("parse_cnt", parsedCount.toString())
        params.putParam("recv_cnt", receivedCount.toString())
        params.putParam("last_rtt", lastRtt.toString())
        params.putParam("support_wrds", "1")
        // The IDs are joined with commas, for example [11, 12] becomes "11,12", and are set
        // directly rather than through putParam.
        if (pendingAckIds.size > 0) {
            val ackIds = TextUtils.join(",", pendingAckIds)
            params["ack_ids"] = ackIds
            pendingAckIds.clear()
        }
        return params
    }

    /**
     * The "what" codes for handler messages. liveCursor and wrdsPreloadExt are companion state, so
     * they are shared by every MessageProvider instance.
     */
    companion object {
        //下次请求定时到点
        private const val SCHEDULE_FETCH = 2103

        //重新确定消息拉取策略
        private const val REDETERMINE_MESSAGE_FETCH_STRATEGY = 2104

        //连接WebSocket
        private const val CONNECT_WS = 2105

        //心跳发送
        private const val HEARTBEAT = 2108

        //触发ws fallback timer
        private const val TRIGGER_WS_FALLBACK_TIMER = 2111

        /**
         * Starts as "0" and is replaced only by non-empty values from processCommonResponse.
         */
        var liveCursor = "0"

        /**
         * Sent as wrds_preload_ext and replaced only by a non-empty im-wrds_preload_ext header
         * value.
         */
        var wrdsPreloadExt = ""
    }
}
