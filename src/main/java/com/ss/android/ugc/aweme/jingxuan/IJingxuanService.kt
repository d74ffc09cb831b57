/*
 * Defines a Binder interface with one call that returns a string. On the serving side, Stub
 * answers that transaction by reading content from its implementation's service. asInterface gives
 * callers either the local object or a proxy that wraps the binder.
 */
package com.ss.android.ugc.aweme.jingxuan

import X.JingxuanServiceImpl
import X.JingxuanServiceProxy

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

import com.bytedance.memoryx.StringBuilderCache

interface IJingxuanService : IInterface{

    abstract class Stub : Binder(), IJingxuanService {
        init {
            // Registering the descriptor lets queryLocalInterface hand this object straight to
            // callers in the same process.
            this.attachInterface(this, "com.ss.android.ugc.aweme.jingxuan.IJingxuanService")
        }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            when(code) {
                IJingxuanService.Companion.TRANSACTION_getString -> {
                    // Rejects parcels written for a different interface descriptor before any
                    // reply is written.
                    data.enforceInterface("com.ss.android.ugc.aweme.jingxuan.IJingxuanService")
                    val service = (this as JingxuanServiceImpl).service
                    val builder = StringBuilderCache.get().append("获取字符串: ")
                    StringBuilderCache.release(builder.append(service.content))
                    val _result: String = service.content
                    // The no-exception marker is written first, so the reading side sees success
                    // before it reads the string.
                    reply!!.writeNoException()
                    reply.writeString(_result)
                    return true
                }
                1598968902 -> {
                    // Replies with the interface descriptor, so the caller can check which
                    // interface it has reached.
                    reply!!.writeString("com.ss.android.ugc.aweme.jingxuan.IJingxuanService")
                    return true
                }
                else -> return super.onTransact(code, data, reply, flags)
            }
        }

        override fun asBinder(): IBinder {
            return this
        }

        companion object {
            @JvmStatic
            fun asInterface(binder: IBinder?): IJingxuanService? {
                if (binder != null) {
                    val iin = binder.queryLocalInterface("com.ss.android.ugc.aweme.jingxuan.IJingxuanService")
                    return if(iin != null && iin is IJingxuanService) {
                        iin
                    } else JingxuanServiceProxy(binder)
                } else {
                    return null
                }
            }
        }
    }

    companion object {
        val TRANSACTION_getString = 1
    }

}
