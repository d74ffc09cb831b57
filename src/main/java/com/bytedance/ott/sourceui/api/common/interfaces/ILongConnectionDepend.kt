/*
 * Declares the long-connection dependency: sendMsg sends bytes to a device id and returns a
 * SyncResult, addSyncListener registers SyncListener objects that see sent bytes and received Data
 * and may block a send, and isConnected reports link state. Data carries one received message with
 * its ids, timestamps and cursor.
 */
package com.bytedance.ott.sourceui.api.common.interfaces

import android.content.Context
import java.util.Arrays

/**
 * 长连接接口
 */
interface ILongConnectionDepend {

    interface SyncListener {
        /**
         * 成功发送数据
         */
        fun onSend(bytes: ByteArray) {
        }

        /**
         * 收到数据数据
         */
        fun onReceive(data: Data)

        /**
         * 发送的数据是否拦截
         */
        fun onInterceptSend(bytes: ByteArray): Boolean
    }

    class SyncResult {
        val success: Boolean = false
    }

    class Data internal constructor() {
        val data: ByteArray? = null
        val did: String? = null
        val uid: String? = null
        val publishTimeStamp: Long = 0
        val receiveTimeStamp: Long = 0
        val cursor: Long = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            // Arrays.equals compares byte contents, so distinct arrays holding the same bytes
            // match, and two null arrays match too.
            if (!Arrays.equals(data, other.data)) return false
            if (did != other.did) return false
            if (uid != other.uid) return false
            return true
        }

        override fun hashCode(): Int {
            // Arrays.hashCode hashes the byte contents and gives 0 for a null array; each further
            // field is folded in with a multiply-by-31 step.
            var result = Arrays.hashCode(data)
            result = 31 * result + (did?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            result = 31 * result + publishTimeStamp.hashCode()
            result = 31 * result + receiveTimeStamp.hashCode()
            result = 31 * result + cursor.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the bytes as a list such as [1, 2], or null when there is no
            // payload.
            return "Data(data=${data?.contentToString()}, did=$did, uid=$uid, publishTimeStamp=$publishTimeStamp, receiveTimeStamp=$receiveTimeStamp, cursor=$cursor)"
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg(context: Context, msg: ByteArray, did: String): SyncResult

    fun addSyncListener(listener: SyncListener)

    fun isConnected(): Boolean

}
