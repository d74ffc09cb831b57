package com.ss.ugc.aweme;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Warning and key/value structs read back from the wire format and from a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ItemWarnNotificationStructTest {
    @Test
    public void wireAndParcelRoundTrips() throws Exception {
        ItemWarnNotificationStruct warn = new ItemWarnNotificationStruct(3, true, "Careful", null);
        assertEquals(warn, ItemWarnNotificationStruct.ADAPTER.decode(ItemWarnNotificationStruct.ADAPTER.encode(warn)));

        AwemeListenDiversionKV kv = new AwemeListenDiversionKV(null, "v");
        AwemeListenDiversionKV decoded = AwemeListenDiversionKV.ADAPTER.decode(AwemeListenDiversionKV.ADAPTER.encode(kv));
        assertEquals("AwemeListenDiversionKV{val=v}", decoded.toString());

        Parcel parcel = Parcel.obtain();
        warn.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(warn, ItemWarnNotificationStruct.CREATOR.createFromParcel(parcel));
    }
}
