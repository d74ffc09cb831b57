/*
 * The recent ringer-mode changes (each {"status": mode, "t": ms}) that RingerModeReceiver keeps.
 */
package app.model

import org.json.JSONArray

class RingerRecordStore {
    var records: JSONArray = JSONArray()
}
