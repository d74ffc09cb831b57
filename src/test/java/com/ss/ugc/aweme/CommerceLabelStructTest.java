/*
 * Checks that a shop label comes back unchanged from a wire encode and decode and from a parcel
 * write and read, and that its text form lists only the fields that are set.
 */
package com.ss.ugc.aweme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop label read back from the wire format and from a parcel. */
@RunWith(RobolectricTestRunner.class)
public class CommerceLabelStructTest {
    @Test
    public void wireAndParcelRoundTrips() throws Exception {
        // Label type 2 with header, text and schema set; the second and last arguments are null,
        // so both round trips must carry absent fields too.
        CommerceLabelStruct label = new CommerceLabelStruct(2, null, "Shop", "Open", "sslocal://shop", null);
        CommerceLabelStruct decoded = CommerceLabelStruct.ADAPTER.decode(CommerceLabelStruct.ADAPTER.encode(label));
        assertEquals(label, decoded);
        assertEquals("CommerceLabelStruct{labelType=2, labelHeader=Shop, labelText=Open, schema=sslocal://shop}", decoded.toString());

        Parcel parcel = Parcel.obtain();
        label.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        CommerceLabelStruct copy = CommerceLabelStruct.CREATOR.createFromParcel(parcel);
        assertEquals(label, copy);
        // The null icon is still null after the parcel read.
        assertNull(copy.getLabelIcon());
    }
}
