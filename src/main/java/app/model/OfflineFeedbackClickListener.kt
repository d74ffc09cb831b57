/*
 * Handles a tap on the offline-feedback entry of a POI mall card's long-press dialog. It logs the
 * tap, then posts feedback through a Retrofit API if the dialog config carries a video, and passes
 * the result to the success or error consumer.
 */
package app.model

import android.content.Context
import android.view.View
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.feed.model.LongPressDialogConfig
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct
import com.ss.android.ugc.aweme.services.RetrofitService
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OfflineFeedbackClickListener(
        private val context: Context,
        private val poiMallCardStruct: PoiMallCardStruct,
        private val config: LongPressDialogConfig) : ClickActionListener {
    override fun onClick(v: View) {
        // The tap is logged before the video check, so the event is recorded even when no request
        // is sent.
        PoiLogUtils.logEvent(poiMallCardStruct, "life_offline_feedback_click", context.getString(R.string.offline_feedback_label))
        // A new API instance is built on every tap; nothing is reused between taps.
        val api = RetrofitService.getInstance().createNewRetrofit(
                CommonConstants.API_URL_PREFIX_SI).create(OfflineFeedbackApi::class.java)
        // A missing POI id becomes an empty string, so the request is still sent instead of being
        // skipped.
        val poiId = poiMallCardStruct.poiId ?: ""
        // Every tap sends the same fixed type value, 0.
        val feedbackType = 0
        val successText = context.getString(R.string.offline_feedback_success)
        val aweme = config.aweme
        // The feedback request is only sent when the dialog belongs to a video
        if (aweme != null) {
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where both consumers use the context.
            api.postFeedback(aweme.aid.atLeastEmptyString(), poiId, feedbackType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FeedbackSuccessConsumer(config, context, successText), FeedbackErrorConsumer(context))
        }
    }
}
