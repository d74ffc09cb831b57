package X

import android.os.Parcel
import android.os.Parcelable

/** One call through the ad IPC service: the method's name and its parameters (JSON text). */
class IpcRequest(
    @JvmField val method: String?,
    @JvmField val params: String?
) : Parcelable {
    /** The method's name; empty when the request names none. */
    fun methodName(): String = method ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(method)
        dest.writeString(params)
    }

    override fun toString(): String = "IpcRequest(method=$method, params=$params)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IpcRequest> = object : Parcelable.Creator<IpcRequest> {
            override fun createFromParcel(source: Parcel): IpcRequest =
                IpcRequest(source.readString(), source.readString())

            override fun newArray(size: Int): Array<IpcRequest?> = arrayOfNulls(size)
        }
    }
}
