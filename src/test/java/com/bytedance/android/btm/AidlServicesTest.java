/*
 * Exercises three AIDL Stub classes. When a stub is asked for its own interface, asInterface
 * returns the stub itself. When the binder has no local interface, asInterface builds a proxy, so
 * each call is written into a Parcel, passed through transact and read back by the stub. The
 * remote() helper supplies that second kind of binder by forwarding every transaction to the real
 * stub, all within one process under Robolectric.
 */
package com.bytedance.android.btm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.bytedance.android.btm.impl.IBtmAidlService;
import com.bytedance.bdinstall.oaid.uodis.OpenDeviceIdentifierService;
import com.ss.android.push_common_lib.ICrossProcessAIDL;

import common.RequestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The AIDL services: a local binder is the service itself, a remote one gets the transactions. */
@RunWith(RobolectricTestRunner.class)
public class AidlServicesTest {
    static class Btm extends IBtmAidlService.Stub {
        /**
         * Counts reportBtmEvent calls, so the test can see that a call made through the proxy
         * reached this stub.
         */
        int reports;

        @Override
        public String getBtmState() {
            return "state";
        }

        @Override
        public void reportBtmEvent() {
            reports++;
        }
    }

    /** A binder in "another process": it has no local interface, so asInterface hands out a proxy. */
    static IBinder remote(Binder stub) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                // The code, data, reply and flags are forwarded unchanged, so the stub's
                // onTransact reads exactly what the proxy wrote and fills the same reply the proxy
                // then reads.
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void btmServiceLocalAndThroughProxy() throws Exception {
        Btm stub = new Btm();
        // A Stub is itself the Binder, so it finds its own local interface and no proxy is made.
        assertSame(stub, IBtmAidlService.Stub.asInterface(stub));
        // The wrapping binder has no local interface, so this proxy sends every call as a
        // transaction.
        IBtmAidlService proxy = IBtmAidlService.Stub.asInterface(remote(stub));
        assertEquals("state", proxy.getBtmState());
        proxy.reportBtmEvent();
        assertEquals(1, stub.reports);
    }

    @Test
    public void oaidThroughProxy() throws Exception {
        OpenDeviceIdentifierService proxy = OpenDeviceIdentifierService.Stub.asInterface(remote(new OpenDeviceIdentifierService.Stub() {
            @Override
            public String getOaid() {
                return "oaid-1";
            }

            @Override
            public boolean isOaidTrackLimited() {
                return true;
            }
        }));
        assertEquals("oaid-1", proxy.getOaid());
        assertTrue(proxy.isOaidTrackLimited());
    }

    static class Push extends ICrossProcessAIDL.Stub implements RequestHandler {
        @Override
        public String request(String firstArg, String secondArg, List list) {
            return firstArg + secondArg + list;
        }
    }

    @Test
    public void pushRequestCarriesItsArguments() throws Exception {
        ICrossProcessAIDL proxy = ICrossProcessAIDL.Stub.asInterface(remote(new Push()));
        // The stub joins both strings and the list's toString: "a" + "b" + "[1, 2]" gives "ab[1,
        // 2]". This shows that all three arguments survived the parcel.
        assertEquals("ab[1, 2]", proxy.request("a", "b", Arrays.asList(1, 2)));
    }
}
