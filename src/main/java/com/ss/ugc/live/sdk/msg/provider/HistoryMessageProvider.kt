/*
 * Fetches history messages from the "history/" endpoint and hands them to the listener of each
 * request. A message with code EVENT_FETCH_HISTORY, carrying a HistoryFetchRequest, is handled on
 * the main looper. The handler builds a form-encoded POST from the cursor and internalExt state,
 * sets isFetching and posts it. The result returns through responseCallback into handleResult.
 * That method clears isFetching and host.useSavedCursor, stores the next cursor and internalExt
 * for the following request, and notifies the listener. While a fetch is in flight, new fetch
 * messages are ignored, not queued.
 */
package com.ss.ugc.live.sdk.msg.provider

import X.HistoryError
import X.HistoryFetchRequest
import X.HistoryRequestCall
import X.HistoryResponse
import X.HistoryTag
import X.MessageHost
import X.ProviderResult
import X.RequestCallback
import X.RequestTimer
import X.ResultCallback
import X.ViewUtils2

import android.net.Uri
import android.os.Message
import android.text.TextUtils

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.ugc.live.sdk.msg.config.NetworkConfig
import com.ss.ugc.live.sdk.msg.network.HttpRequest
import com.ss.ugc.live.sdk.msg.utils.IResultHandler
import com.ss.ugc.live.sdk.msg.utils.Result
import com.ss.ugc.live.sdk.msg.utils.record

class HistoryMessageProvider(private val host: MessageHost,
                             private val networkConfig: NetworkConfig) : IResultHandler {

    /**
     * Starts at "0". It is replaced by the response's nextCursor on success, or by
     * host.savedCursor while host.useSavedCursor is set, and is sent as the "cursor" field.
     */
    private var cursor = "0"
    /**
     * Sent as "internal_ext" only when it is non-empty and the cursor is neither blank nor
     * host.defaultCursor.
     */
    private var internalExt = ""
    private val httpClient = networkConfig.httpClient
    private val messageDecoder = networkConfig.messageDecoder

    /**
     * Wraps this provider, so results of requests posted with it come back to handleResult.
     */
    val responseCallback = ResultCallback(this)

    /**
     * Only HistoryTag results are handled; any other tag is ignored and leaves isFetching
     * untouched.
     */
    override fun handleResult(r: ProviderResult) {
        val tag = r.tag
        if (tag is HistoryTag) {
            isFetching = false
            //重置，之后的请求不再使用保存的cursor
            host.useSavedCursor = false
            when (val result = r.result) {
                is Result.Success -> {
                    val response = result.value as HistoryResponse
                    // A null nextCursor becomes "", which is blank, so the next request omits
                    // internal_ext.
                    cursor = response.nextCursor.orEmpty()
                    internalExt = response.nextInternalExt.orEmpty()
                    host.record("process common response, history cursor: $cursor")
                    // The second argument is true when the server does not report history_no_more,
                    // meaning more history is available.
                    response.listener.onFetchHistoryMessageSuccess(response.messages,
                            !response.response.history_no_more)
                }
                is Result.Failure -> {
                    val error = result.error

                    (error as? HistoryError)?.listener?.onFetchHistoryMessageFailed(error)
                }
            }
        }
    }

    /**
     * Volatile, so a clear made by handleResult is seen by the handler's check whichever thread
     * delivers the result.
     */
    @Volatile
    private var isFetching = false

    private val handler = object : TransmitHandler(ViewUtils2.mainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                StackCarrier.replay(msg)
                when (msg.what) {
                    EVENT_FETCH_HISTORY -> {
                        val request = msg.obj as HistoryFetchRequest
                        // No request is sent unless the host is running or the config uses the
                        // self API completely.
                        if (host.isRunning() || host.config.useSelfApiCompletely()) {
                            if (!isFetching) {
                                val queryParams = HashMap<String, String>()
                                queryParams.putAll(networkConfig.networkQueryParams)
                                val fieldMap = HashMap<String, String>()

                                ViewUtils2.putParam(fieldMap, "fetch_rule", "0")

                                //使用保存的cursor值
                                if (host.useSavedCursor) {
                                    // This override lasts only until the next result, because
                                    // handleResult resets host.useSavedCursor.
                                    cursor = host.savedCursor
                                }

                                fieldMap.putAll(HashMap<String, String>().apply {
                                    ViewUtils2.putParam(this, "support_cache", "1")
                                    ViewUtils2.putParam(this, "cursor", cursor)
                                    // For example, the first request has cursor "0" and
                                    // internalExt "", so internal_ext is left out.
                                    if (internalExt.isNotEmpty()
                                            && !TextUtils.equals(cursor, host.defaultCursor)
                                            && !cursor.isBlank()
                                    ) {
                                        ViewUtils2.putParam(this, "internal_ext", internalExt)
                                    }
                                    ViewUtils2.putParam(this, "resp_content_type", "protobuf")
                                })

                                // The persisted-count field is added only under the self API and
                                // only for a positive count.
                                if (request.options.persistCount > 0
                                        && host.config.useSelfApiCompletely()
                                ) {
                                    ViewUtils2.putParam(fieldMap, "need_persist_msg_count",
                                            request.options.persistCount.toString())
                                }

                                val builder = HttpRequest.Builder()
                                builder.url(
                                        Uri.parse(networkConfig.baseUrl).buildUpon().appendEncodedPath("history/")
                                                .build().toString())
                                builder.query(queryParams)
                                builder.fieldMap(fieldMap)
                                builder.mimeType("application/x-www-form-urlencoded; charset=UTF-8")
                                val httpRequest = builder.build()

                                // Set before posting, so a fetch message handled while this call
                                // is pending is ignored.
                                isFetching = true

                                // request.listener travels with the call; handleResult reads it
                                // back from the HistoryResponse or HistoryError.
                                val fetchHistoryTask = HistoryRequestCall(
                                        HistoryTag,
                                        httpClient,
                                        messageDecoder,
                                        request.listener)

                                // Records the call and its start time on the request.
                                httpRequest.requestTimer = RequestTimer(fetchHistoryTask, System.currentTimeMillis())
                                fetchHistoryTask.httpClient.post(httpRequest,
                                        RequestCallback(fetchHistoryTask, responseCallback))
                            }
                        }
                    }
                }
            } finally {
                StackCarrier.restore()
            }
        }
    }

    init {
        QmiHandler.setName2(handler, "HistoryMessageProvider_<init>")
    }

    companion object {

        private const val EVENT_FETCH_HISTORY = 10001
    }
}
