/*
 * Turns messages posted to its WeakHandler into listener callbacks keyed by the message's what
 * code. A server error shows its message as a toast when it has one, and any other exception shows
 * a fixed resource string. Both cases then notify the listener for that code. A NoticeResponse
 * notifies its listener whether or not it has items.
 */
package com.ss.android.ugc.aweme.notification.util

import android.os.Message
import android.text.TextUtils
import com.brivotix.im.platform.utils.AppContext
import com.brivotix.im.platform.utils.ToastUtils
import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import com.ss.android.ugc.aweme.socialnotice.bean.NoticeResponse

class NoticeDataFetchHelper : WeakHandler.IHandler {

    /**
     * Looked up by msg.what; a code with no entry gets no callback.
     */
    private val listeners = hashMapOf<Int, OnFetchNoticeListener>()

    /**
     * The WeakHandler refers back to this helper through IHandler, so messages sent through
     * mHandler arrive in handleMsg.
     */
    var mHandler: WeakHandler = WeakHandler(this).apply {
        QmiHandler.setName2(this, "NoticeDataFetchHelper_<init>_mHandler")
    }

    interface OnFetchNoticeListener {
        fun onFetched()
    }

    override fun handleMsg(msg: Message) {
        val data = msg.obj
        val code = msg.what
        // This is checked before the general Exception branch. Reversing the order would show the
        // generic toast instead of the server's message.
        if (data is ApiServerException) {
            if (!TextUtils.isEmpty(data.errorMsg)) {
                ToastUtils.showNegativeToast(AppContext.getApplicationContext(), data.errorMsg)
            }

            listeners.get(code)?.onFetched()
            return
        }

        if (data is java.lang.Exception) {
            ToastUtils.showNegativeToast(
                AppContext.getApplicationContext(),
                AppContext.getApplicationContext().getString(2131835399)
            )
            listeners.get(code)?.onFetched()
            return
        }

        // When no listener is registered for the code, a NoticeResponse falls through to the final
        // code check.
        if (data is NoticeResponse) {
            val listener = listeners.get(code)
            if (listener != null) {
                val items = data.items
                if (items == null || items.isEmpty()) {
                    listener.onFetched()
                } else {
                    val cursor = items.get(0)
                    listener.onFetched()
                }
                return
            }
        }

        if ((9984 == code || 9985 == code) && data is BaseResponse) {
        }
    }
}
