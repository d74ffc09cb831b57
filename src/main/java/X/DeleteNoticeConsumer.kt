package X

import android.os.Message
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.common.BaseModel
import io.reactivex.functions.BiConsumer

/** Hands a notice removal's answer, or its error, to the model that sent it (on the thread it arrives on). */
class DeleteNoticeConsumer(val model: BaseModel<BaseResponse>) : BiConsumer<BaseResponse?, Throwable?> {
    override fun accept(response: BaseResponse?, error: Throwable?) {
        val msg = Message.obtain()
        msg.obj = when (error) {
            null -> response
            is Exception -> error
            else -> Exception(error)
        }
        model.handleMsg(msg)
    }
}
