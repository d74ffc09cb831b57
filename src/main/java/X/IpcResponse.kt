package X

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer to an ad IPC call: a result code and its message (for a handler's answer, its data).
 * The service's own failures are 0 (invalid request or response), -1 (the handler threw) and -2
 * (no handler for the method).
 */
class IpcResponse(
    @JvmField val code: Int,
    @JvmField val msg: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(msg)
    }

    override fun toString(): String = "IpcResponse(code=$code, msg=$msg)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IpcResponse> = object : Parcelable.Creator<IpcResponse> {
            override fun createFromParcel(source: Parcel): IpcResponse =
                IpcResponse(source.readInt(), source.readString())

            override fun newArray(size: Int): Array<IpcResponse?> = arrayOfNulls(size)
        }
    }
}
