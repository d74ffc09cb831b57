/*
 * Listens for ringer mode changes and keeps a short timestamped history of them in
 * ringerRecordStore, writing the whole list to MLKeva after each change. onReceive runs
 * handleIntent between CallbackContextCarrier.replay and restore on the asyncContext field, so the
 * prior context is put back even if handling throws.
 */
package app.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.ss.android.ugc.aweme.ml.common.MLKeva
import com.ss.android.ugc.aweme.simradar.lancet.AudioManagerLancet
import com.ss.android.ugc.aweme.simradar.lancet.LocationManagerLancet
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext
import com.ss.android.ugc.route_monitor.utils.toJSONArray
import org.json.JSONObject

class RingerModeReceiver(
    private val ringerRecordStore: RingerRecordStore
) : BroadcastReceiver() {

    var asyncContext: AsyncContext? = null

    fun handleIntent(intent: Intent?) {
        AudioManagerLancet.checkIntent(intent)
        LocationManagerLancet.checkIntent(intent)
        IntentLogger.log(intent)
        // Every Throwable from reading, storing or persisting is swallowed, so a bad broadcast
        // never escapes onReceive.
        try {
            if (intent?.action == "android.media.RINGER_MODE_CHANGED") {
                val bundle = intent.extras
                if (bundle != null) {
                    // The ringer mode is kept as the raw AudioManager integer under "status", and
                    // the receive time in milliseconds under "t".
                    val status = bundle.getInt(AudioManager.EXTRA_RINGER_MODE)
                    val now = System.currentTimeMillis()
                    val record = JSONObject().putOpt("status", status).putOpt("t", now)

                    ringerRecordStore.records.put(record)

                    // Trimming runs only once the list holds more than five entries, so up to five
                    // entries of any age stay. With six entries, indices 1 to 5 are taken and any
                    // of them older than 3,600,000 ms before now are dropped, which can leave fewer
                    // than five.
                    if (ringerRecordStore.records.length() > 5) {
                        // Keep only the last five records that are at most one hour old
                        val records = ringerRecordStore.records
                        val modifiedList = (records.length() - 5 until records.length())
                            .map { JSONArrayProtectorUtils.get(records, it) }
                            .filter { now - (it as JSONObject).optLong("t") <= 3600 * 1000 }
                        ringerRecordStore.records = modifiedList.toJSONArray()
                    }
                    // The full array's JSON text is saved after every change, whether or not it
                    // was trimmed.
                    MLKeva.setString(
                        "caijin_zen_mode_records",
                        ringerRecordStore.records.toString()
                    )
                }
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val asyncContext = CallbackContextCarrier.replay(asyncContext)
        try {

            handleIntent(intent)
        } finally {
            CallbackContextCarrier.restore(asyncContext)
        }
    }
}
