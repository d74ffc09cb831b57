/*
 * Packs six unrelated one-argument callbacks into one Function1 class. The constructor stores an
 * index, an owner object and a string, and invoke switches on the index to a static body that
 * casts owner to the type that body needs. Two bodies ask an AttestationRequest's key helper to
 * check the string and turn the answer into a KeyState; one of them first drops tickets whose
 * check against the private key fails. The other bodies report an install result to an IPC
 * callback, open a web route that carries the string as its URL, or update or build a
 * LoginHistoryMethod from PageParams.
 */
package kotlin.jvm.internal;

import X.AttestationRequest;
import X.DebugFlags2;
import X.KeyCertInfo;
import X.KeyState;
import X.KeyStateNone;
import X.KeyStatePresent;
import X.PageParams;

import android.util.Base64;

import com.bytedance.android.sdk.bdticketguard.TicketDataBean;
import com.bytedance.android.sdk.bdticketguard.key.AbsKeyHelper;
import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.bdpbase.ipc.IpcBaseCallback;
import com.bytedance.router.SmartRoute;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.vcd.guide.VcdAccountDialog;
import com.ss.android.ugc.vcd.guide.VcdRelationDialog;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS100S1100000_14 extends Lambda implements Function1 {
    /**
     * Chooses which invoke$ body runs; it is fixed at construction, so one instance always runs
     * the same body.
     */
    public final int index;
    /**
     * Captured receiver whose real type depends on index: AttestationRequest for 0 and 1,
     * IpcBaseCallback for 2, VcdAccountDialog for 3, VcdRelationDialog for 4, PageParams for 5.
     */
    public Object owner;
    /**
     * Captured string, by index: the key passed to checkKey, the install name that is logged, the
     * web URL, or the first LoginHistoryMethod constructor argument.
     */
    public String text;

    public static final Object invoke$0(ALambdaS100S1100000_14 aLambdaS100S1100000_14, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        AttestationRequest attstationRequest = (AttestationRequest)aLambdaS100S1100000_14.owner;
        boolean isCurrentProcess = attstationRequest.getTicketKeyHelper().checkKey(aLambdaS100S1100000_14.text);
        
        KeyState.INSTANCE.getClass();
        // A true result from checkKey yields KeyStateNone and false yields KeyStatePresent;
        // invoke$1 uses the same mapping.
        return isCurrentProcess ? KeyStateNone.INSTANCE : KeyStatePresent.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS100S1100000_14 aLambdaS100S1100000_14, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        
        BdpLogger.i("MiniappPluginIpcProviderImpl", "install " + aLambdaS100S1100000_14.text + " in main process success, calling back child");
        
        IpcBaseCallback ipcBaseCallback = (IpcBaseCallback)aLambdaS100S1100000_14.owner;
        // A null callback is tolerated: the log line still runs and Unit is returned.
        if (ipcBaseCallback != null) {
            // Reports code 100 with no message and TRUE as the payload.
            ipcBaseCallback.onResponse(100, null, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS100S1100000_14 aLambdaS100S1100000_14, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        
        SmartRoute smartRoute = SmartRouter.buildRoute(
            ((VcdAccountDialog)aLambdaS100S1100000_14.owner).context, 
            "//webview"
        );
        // Same route and parameters as invoke$4; the only difference is which dialog supplies the
        // context.
        smartRoute.withParam("url", aLambdaS100S1100000_14.text);
        smartRoute.withParam("hide_nav_bar", true);
        smartRoute.open();
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS100S1100000_14 aLambdaS100S1100000_14, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        
        SmartRoute smartRoute = SmartRouter.buildRoute(
            ((VcdRelationDialog)aLambdaS100S1100000_14.owner).context, 
            "//webview"
        );
        smartRoute.withParam("url", aLambdaS100S1100000_14.text);
        smartRoute.withParam("hide_nav_bar", true);
        smartRoute.open();
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS100S1100000_14 aLambdaS100S1100000_14, Object obj) {
        LoginHistoryMethod loginHistoryMethod = (LoginHistoryMethod)obj;
        // A non-null argument is an existing record; only the enterprise user type and business
        // identity name are passed to copyWith, and each is null when extraInfo is null.
        if (loginHistoryMethod != null) {
            PageParams pageParams = (PageParams)aLambdaS100S1100000_14.owner;
            Integer enterpriseUserType = pageParams.extraInfo != null ? 
                pageParams.extraInfo.optInt("passport_enterprise_user_type", 0) : null;
            
            PageParams pageParams2 = (PageParams)aLambdaS100S1100000_14.owner;
            String businessIdentityName = pageParams2.extraInfo != null ? 
                pageParams2.extraInfo.optString("business_identity_name") : null;
            
            return LoginHistoryMethod.copyWith(loginHistoryMethod, null, null, null, null, null, null, 
                enterpriseUserType, businessIdentityName, 0L, 831);
        }

        // With no existing record, a new one is built from text and the owner's method type,
        // account and extra.
        return new LoginHistoryMethod(

                    aLambdaS100S1100000_14.text,

                    ((PageParams)aLambdaS100S1100000_14.owner).methodType, 
                    ((PageParams)aLambdaS100S1100000_14.owner).methodAccount, 
                    ((PageParams)aLambdaS100S1100000_14.owner).methodExtra, null, null, null, null, 
                    0L, null, 1008, null);
    }

    public static final Object invoke$1(ALambdaS100S1100000_14 aLambdaS100S1100000_14, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        
        // Unlike invoke$0, this uses getKeyHelper, and on a true result it also prunes tickets
        // before returning the state.
        boolean isCurrentProcess = ((AttestationRequest)aLambdaS100S1100000_14.owner)
            .getKeyHelper().checkKey(aLambdaS100S1100000_14.text);
        
        if (isCurrentProcess) {
            // Drop tickets that fail verification against the current private key
            ArrayList arrayList = new ArrayList<>();
            Iterator<TicketDataBean> iterator = ((AttestationRequest)aLambdaS100S1100000_14.owner)
                .getTicketMap().values().iterator();
                
            while (iterator.hasNext()) {
                TicketDataBean ticketDataBean = iterator.next();
                String content = ticketDataBean.getEncodedData();
                // Tickets with null or empty encoded data are skipped and kept.
                if (content != null && content.length() != 0) {
                    AbsKeyHelper keyHelper = ((AttestationRequest)aLambdaS100S1100000_14.owner).getKeyHelper();
                    CheckNpeV2.throwNpe1(content, 0);
                    // Flag 0 is Base64.DEFAULT.
                    byte[] decoded = Base64.decode(content, 0);
                    Intrinsics.checkExpressionValueIsNotNull(decoded, "");
                    
                    KeyCertInfo keyCertInfo = (KeyCertInfo)keyHelper.keyInfo;
                    // Stays null when the helper has no KeyCertInfo or when reading the private
                    // key or verifying throws; a null result keeps the ticket.
                    Boolean verificationResult = null;
                    if (keyCertInfo != null) {
                        try {
                            PrivateKey privateKey = keyCertInfo.keyPair.getPrivate();
                            Intrinsics.checkExpressionValueIsNotNull(privateKey, "");
                            verificationResult = DebugFlags2.verifyWithKey(privateKey, decoded);
                        } catch (Throwable throwable) {
                            verificationResult = null;
                        }
                    }
                    
                    // Only an explicit FALSE marks the ticket for removal; both TRUE and null keep
                    // it.
                    if (Intrinsics.areEqual(verificationResult, Boolean.FALSE)) {
                        arrayList.add(ticketDataBean);
                    }
                }
            }
            
            if (!arrayList.isEmpty()) {
                Iterator<TicketDataBean> removeIterator = arrayList.iterator();
                while (removeIterator.hasNext()) {
                    TicketDataBean ticketDataBean = removeIterator.next();
                    ((AttestationRequest)aLambdaS100S1100000_14.owner).removeTicket(ticketDataBean);
                }
            }
        }
        
        KeyState.INSTANCE.getClass();
        return isCurrentProcess ? KeyStateNone.INSTANCE : KeyStatePresent.INSTANCE;
    }

    public ALambdaS100S1100000_14(Object obj, String str, int index) {
        // The 1 passed to super is the arity of this Function1.
        super(1);
        this.index = index;
        this.owner = obj;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes outside 0..5 return null without reading owner or text.
        switch (this.index) {
            case 0:
                return invoke$0(this, obj);

            case 1:
                return invoke$1(this, obj);

            case 2:
                return invoke$2(this, obj);

            case 3:
                return invoke$3(this, obj);

            case 4:
                return invoke$4(this, obj);

            case 5:
                return invoke$5(this, obj);
        }
        return null;
    }
}
