/*
 * Round-trips four generated structs through their wire adapters and compares each decoded value
 * with the original by equals; only the warning struct is also sent through a parcel.
 */
package com.ss.ugc.aweme;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Warning, key/value, sub-bar and novel-bar structs read back from the wire format and from a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ItemWarnNotificationStructTest {
    @Test
    public void wireAndParcelRoundTrips() throws Exception {
        // A number, a flag, text and a trailing null, so each kind of field crosses the wire.
        ItemWarnNotificationStruct warn = new ItemWarnNotificationStruct(3, true, "Careful", null);
        assertEquals(warn, ItemWarnNotificationStruct.ADAPTER.decode(ItemWarnNotificationStruct.ADAPTER.encode(warn)));

        AwemeListenDiversionKV kv = new AwemeListenDiversionKV(null, "v");
        AwemeListenDiversionKV decoded = AwemeListenDiversionKV.ADAPTER.decode(AwemeListenDiversionKV.ADAPTER.encode(kv));
        // The null first field is left out of the text form, so only val appears.
        assertEquals("AwemeListenDiversionKV{val=v}", decoded.toString());

        // A one-entry content list checks that repeated fields keep their element.
        InteractSubBar bar = new InteractSubBar(java.util.Arrays.asList(new InteractSubBarContent("Hot")), null);
        assertEquals(bar, InteractSubBar.ADAPTER.decode(InteractSubBar.ADAPTER.encode(bar)));

        NovelCommentBarInfo novel = new NovelCommentBarInfo("book", null, null, "Read", null, null, 2, null, "b1", 1, null);
        assertEquals(novel, NovelCommentBarInfo.ADAPTER.decode(NovelCommentBarInfo.ADAPTER.encode(novel)));

        Parcel parcel = Parcel.obtain();
        warn.writeToParcel(parcel, 0);
        // Rewinds so the read starts at the first byte written.
        parcel.setDataPosition(0);
        assertEquals(warn, ItemWarnNotificationStruct.CREATOR.createFromParcel(parcel));
    }
}
