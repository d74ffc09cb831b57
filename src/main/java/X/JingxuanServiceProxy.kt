package X

import android.os.IBinder
import android.os.Parcel
import com.ss.android.ugc.aweme.jingxuan.IJingxuanService

/** A client's side of a jingxuan service binder in another process: each call is one transaction. */
class JingxuanServiceProxy(private val remote: IBinder) : IJingxuanService {
    override fun asBinder(): IBinder = remote

    /** Asks the service for its content; a service that throws hands the exception back here. */
    fun getString(): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            remote.transact(IJingxuanService.TRANSACTION_getString, data, reply, 0)
            reply.readException()
            return reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private companion object {
        const val DESCRIPTOR = "com.ss.android.ugc.aweme.jingxuan.IJingxuanService"
    }
}
