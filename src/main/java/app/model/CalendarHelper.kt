/*
 * Finds and creates calendars through the Android calendar provider, sending every query and
 * insert through ContentResolverWrapper. The lookups read rows into values or scan them by name.
 * Creation inserts a device-local calendar. Every method signals "nothing" by returning null or -1
 * rather than throwing.
 */
package app.model

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone

object CalendarHelper {

    @JvmStatic
    fun findLocalCalendar(resolver: ContentResolver): CalendarDetails? {
        // The get calls below read by position in this array, so reordering it means updating
        // every index.
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.Calendars.VISIBLE,
            CalendarContract.Calendars.OWNER_ACCOUNT,
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
        )
        val calendars = ContentResolverWrapper.query(
            resolver,
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            null,
            null,
            null
        )?.use { cursor ->
            sequence {
                // toList drains the lazy sequence inside use, so all rows are read before the
                // cursor closes.
                while (cursor.moveToNext()) {
                    // Arguments follow the CalendarDetails parameter order: index 3 (account name)
                    // goes seventh and index 6 (owner account) eighth.
                    yield(
                        CalendarDetails(
                            cursor.getString(1),
                            cursor.getLong(0),
                            cursor.getString(2),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(7),
                            cursor.getString(3),
                            cursor.getString(6)
                        )
                    )
                }
            }.toList()
        }.orEmpty()

        // The first pass always wins, so a listed type in row 5 beats a second-pass match in row
        // 1.
        return calendars.firstOrNull { it.accountType in LocalCalendarNames.LOCAL_ACCOUNT_TYPES }
            ?: calendars.firstOrNull { calendar ->
                when (calendar.accountType) {
                    "com.smartisan.localcalendar" -> calendar.ownerAccount == "Local"
                    "My calendar" -> calendar.accountName == "My calendar" &&
                        calendar.ownerAccount == "My calendar"
                    else -> false
                }
            }
    }

    @JvmStatic
    fun getCalendarIdByName(resolver: ContentResolver, calendarName: String): Long {
        ContentResolverWrapper.query(
            resolver,
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME),
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(1) == calendarName) return cursor.getLong(0)
            }
        }
        return -1L
    }

    @JvmStatic
    fun createLocalCalendar(resolver: ContentResolver, calendarName: String): Long {
        val timezone = TimeZone.getDefault()
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, calendarName)
            put(CalendarContract.Calendars.ACCOUNT_NAME, calendarName)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarName)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, -0xffff01)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timezone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, calendarName)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }

        // Inserting as a sync adapter needs the account name and type repeated in the URI,
        // matching those in the values.
        val uri = ContentResolverWrapper.insert(
            resolver,
            CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calendarName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build(),
            values
        ) ?: return -1L

        // The new row id is the URI's last path segment. A null URI has already returned -1.
        return ContentUris.parseId(uri)
    }
}
