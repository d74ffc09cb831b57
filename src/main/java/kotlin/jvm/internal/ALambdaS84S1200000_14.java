/*
 * Runs a device-key attestation for a scene, or builds an AttestationTask, depending on the $t
 * chosen at construction. In the attestation body, settings are checked first and a not-ready
 * exception is thrown when the feature is off or its limit is not positive. The code then
 * optionally initialises keys and waits a bounded time for a client certificate. Current TEE and
 * REE public keys are compared with the cached result, and when nothing changed it throws
 * AttestationFailedException carrying that cached result. Otherwise it runs a local attestation,
 * then a request built from the local result, and returns the request's result with both timings
 * attached.
 */
package kotlin.jvm.internal;

import X.LooperCheckFlag;
import X.TeeKeyChangedFlag;
import X.ReeKeyChangedFlag;
import X.ReeKeyStateCheck;
import X.TeeKeyStateCheck;
import X.FlowUtils;
import X.KeyAttestationReporter;
import X.TicketGuardLogger2;
import X.AttestationResult2;
import X.KeyType;
import X.KeyState;
import X.KeyStateNone;
import X.MainTicketGuardManager;
import X.TicketGuardSettings;
import X.AttestationParams;
import X.AttestationKeyProvider;
import X.KeyPublicInfo;
import X.KeyInfoFactory;
import X.KeyCertInfo;
import X.AttestationContext;
import X.AttestationTimingCallback;
import X.CertChainException;
import X.CountDownCallback;
import X.AssertHelper;
import X.StringCompareUtil;
import X.AttestationFailedException;
import X.ReeKeyCertInfo;
import X.TicketGuardNotReadyException;
import X.DebugFlags2;
import X.AttestationDependency;
import X.AttestationTask;

import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.android.sdk.bdticketguard.AttestationResult;
import com.bytedance.android.sdk.bdticketguard.key.TeeKeyHelper;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.sharer.Channel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

public class ALambdaS84S1200000_14 extends Lambda implements Function1 {
    /**
     * Selects which body invoke runs: 0 runs the attestation and 1 builds a task; any other value
     * makes invoke return null.
     */
    public final int $t;
    /**
     * For $t 0 this holds the manager; for $t 1 it holds the Channel.
     */
    public Object l1;
    /**
     * Read only by $t 1, as the AttestationDependency handed to the new task.
     */
    public Object l2;
    public String s0;

    /**
     * The argument is checked for null but otherwise unused; each call returns a fresh task built
     * from the three stored values.
     */
    public static final Object invoke$1(ALambdaS84S1200000_14 lambda, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        Channel channel = (Channel) lambda.l1;
        String scene = lambda.s0;
        AttestationDependency dependency = (AttestationDependency) lambda.l2;
        return new AttestationTask(channel, scene, dependency);
    }

    /**
     * The argument must be a Number. It is used only in the log line as the retry count. The
     * method either returns an AttestationResult or throws.
     */
    public static final Object invoke$0(ALambdaS84S1200000_14 lambda, Object arg) {
        try {
            int retryCount = ((Number) arg).intValue();
            MainTicketGuardManager manager = (MainTicketGuardManager) lambda.l1;
            String scene = lambda.s0;
            TicketGuardLogger2.log("MainTicketGuardManager",
                    StringBuilderCache.release(StringBuilderCache.get().append("startKeyAttestation task, retryCount=")
                    .append(retryCount)));
            // Example: with the feature enabled but the limit setting at 0, the not-ready
            // exception is thrown before any key work or waiting.
            if (!(Boolean) TicketGuardSettings.enabledSetting().getValue()
                    || ((Number) TicketGuardSettings.limitSetting().getValue()).intValue() <= 0) {
                throw new TicketGuardNotReadyException();
            }
            // True also on a thread with no looper, because myLooper then returns null and that is
            // not equal to the main looper.
            boolean offMainThread = !Intrinsics.areEqual(Looper.myLooper(), FlowUtils.mainLooper());
            AssertHelper.check(new LooperCheckFlag(), offMainThread);
            KProperty[] properties = TicketGuardSettings.properties;
            boolean triggerInit = (Boolean) TicketGuardSettings.initBeforeAttestation.get(properties[26]).getValue();
            String reePublicKey = null;
            // When the setting is on, REE key, TEE key and client certificate are initialised in
            // that order, each tagged with the same source string.
            if (triggerInit) {
                TicketGuardLogger2.log("MainTicketGuardManager", "doAttestation trigger init");
                manager.initReeKey("ticket_network", null);
                manager.initTeeKey("ticket_network", null);
                manager.initClientCert("ticket_network", null);
            }
            KeyState reeState = manager.getInitState(KeyType.InitRee);
            KeyStateNone none = KeyStateNone.INSTANCE;
            // The condition handed to the check is true only when the REE init state is the
            // KeyStateNone singleton; the same test follows for TEE.
            AssertHelper.check(new ReeKeyStateCheck(reeState), Intrinsics.areEqual(reeState, none));
            KeyState teeState = manager.getInitState(KeyType.InitTee);
            AssertHelper.check(new TeeKeyStateCheck(teeState), Intrinsics.areEqual(teeState, none));
            KeyCertInfo currentCertInfo = manager.getTeeKeyHelper().certInfo;
            String currentCert;
            // Wait for the client certificate when it is not available yet
            if (currentCertInfo == null || (currentCert = currentCertInfo.clientCert) == null || currentCert.length() == 0) {
                // The one-shot latch is released through a callback registered under "network".
                // The wait lasts at most networkWaitTimeout seconds. A timeout or an interrupt
                // both fall through to the re-read below; an interrupt keeps the thread's flag set.
                CountDownLatch latch = new CountDownLatch(1);
                manager.registerCallback(new CountDownCallback(latch), "network");
                try {
                    latch.await(((Number) TicketGuardSettings.networkWaitTimeout.get(properties[27]).getValue()).longValue(),
                            TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // Cert info is read again, so that a certificate delivered during the wait above is
            // seen. If it is still null or empty, control falls through to the CertChainException
            // at the end.
            KeyCertInfo teeCertInfo = manager.getTeeKeyHelper().certInfo;
            ReeKeyCertInfo reeCertInfo = manager.getReeKeyHelper().certInfo;
            if (teeCertInfo != null) {
                String clientCert = teeCertInfo.clientCert;
                if (clientCert != null && clientCert.length() != 0) {
                    String teePublicKey = teeCertInfo.getPublicKey(2);
                    if (reeCertInfo != null) {
                        reePublicKey = reeCertInfo.getPublicKey(2);
                    }
                    AttestationResult result = AttestationKeyProvider.getCachedResult();
                    AssertHelper.check(new TeeKeyChangedFlag(), !(teePublicKey == null || teePublicKey.length() == 0));
                    AssertHelper.check(new ReeKeyChangedFlag(), !(reePublicKey == null || reePublicKey.length() == 0));
                    // A cached result counts only when both of its stored public keys are
                    // non-empty.
                    boolean hasResult = result != null && result.getTeePublicKey().length() > 0
                            && result.getReePublicKey().length() > 0;
                    // Each flag is 1 or 0, so it can go straight into the JSON report. It stays 0
                    // when there is no cached result. Example: cached TEE key "A" and current key
                    // "B" give teeChanged 1.
                    int teeChanged = result != null
                            && !StringCompareUtil.equalsKey(result.getTeePublicKey(), teePublicKey) ? 1 : 0;
                    int reeChanged = result != null
                            && !StringCompareUtil.equalsKey(result.getReePublicKey(), reePublicKey) ? 1 : 0;
                    boolean reattest;
                    if (teeChanged == 0 && reeChanged == 0) {
                        reattest = false;
                    } else {
                        TicketGuardLogger2.log("MainTicketGuardManager",
                                StringBuilderCache.release(StringBuilderCache.get()
                                .append("startKeyAttestation NEED RE-ATTEST. tee or ree key changed, isTeeChanged=")
                                .append(teeChanged != 0).append(", isReeChanged=").append(reeChanged != 0).append('\n')));
                        TicketGuardLogger2.log("MainTicketGuardManager",
                                StringBuilderCache.release(StringBuilderCache.get().append("old tee public key: ")
                                .append(result != null ? result.getTeePublicKey() : null).append("\n new tee public key: ")
                                .append(teePublicKey).append('\n')));
                        TicketGuardLogger2.log("MainTicketGuardManager",
                                StringBuilderCache.release(StringBuilderCache.get().append("old ree public key: ")
                                .append(result != null ? result.getReePublicKey() : null).append("\n new ree public key: ")
                                .append(reePublicKey).append('\n')));
                        JSONObject object = new JSONObject();
                        object.put("is_tee_changed", teeChanged);
                        object.put("is_ree_changed", reeChanged);
                        KeyAttestationReporter.report("bd_ticket_guard_key_attestation_sign_key_changed", object);
                        // A detected change forces re-attestation only if the reattestOnKeyChange
                        // setting allows it; the report above is sent either way.
                        reattest = (Boolean) TicketGuardSettings.reattestOnKeyChange.get(TicketGuardSettings.properties[12])
                                .getValue();
                    }
                    KeyPublicInfo oldKeyInfo = KeyInfoFactory.fromKeyInfo(result != null ? result.getKeyInfo() : null);
                    KeyPublicInfo newKeyInfo = KeyInfoFactory.current();
                    boolean keyTypeChanged;
                    // A different key type counts only when the new key info is available. A
                    // differing but unavailable new type leaves keyTypeChanged false.
                    if (!Intrinsics.areEqual(oldKeyInfo.getKeyType(), newKeyInfo.getKeyType()) && newKeyInfo.isAvailable()) {
                        keyTypeChanged = true;
                    } else {
                        keyTypeChanged = false;
                    }
                    boolean requireKeyInfo = (Boolean) TicketGuardSettings.requireKeyInfo.get(properties[34]).getValue();
                    // The cached result is still valid, so no new attestation is needed
                    if (hasResult && !reattest && !keyTypeChanged) {
                        boolean noNeed = true;
                        // With requireKeyInfo on, a cached result whose key info is null or empty
                        // does not count as still valid, and attestation proceeds.
                        if (requireKeyInfo) {
                            String keyInfo = result.getKeyInfo();
                            noNeed = keyInfo != null && keyInfo.length() != 0;
                        }
                        if (noNeed) {
                            TicketGuardLogger2.log("MainTicketGuardManager", "startKeyAttestation fail, no need for attestation");
                            // "No need" is signalled by this exception, with the cached result
                            // carried inside it rather than returned.
                            throw new AttestationFailedException(result);
                        }
                    }
                    TicketGuardLogger2.log("MainTicketGuardManager",
                            StringBuilderCache.release(StringBuilderCache.get().append("getAttestationAdapter: ")
                            .append(newKeyInfo.getKeyType())));
                    AttestationParams params = new AttestationParams(null, false, null, false, 0, null, null, false, false,
                            false, false, false, null, null, null, null, null, null, null, null, null, 2097151, null);
                    // The default-built params are filled with the comparison results, so the
                    // request can tell what changed.
                    params.setScene(scene);
                    // Old public keys are recorded only for the side whose key actually changed;
                    // otherwise null is stored.
                    params.setOldReePublicKey(reeChanged != 0 && result != null ? result.getReePublicKey() : null);
                    params.setOldTeePublicKey(teeChanged != 0 && result != null ? result.getTeePublicKey() : null);
                    params.setTeePublicKey(teePublicKey);
                    params.setReePublicKey(reePublicKey);
                    params.setClientCert(clientCert);
                    params.setHasCachedResult(hasResult);
                    params.setNewKeyType(newKeyInfo.getKeyType());
                    params.setOldKeyType(oldKeyInfo.getKeyType());
                    params.setTeeChanged(teeChanged != 0);
                    params.setReeChanged(reeChanged != 0);
                    params.setKeyTypeChanged(keyTypeChanged);
                    boolean keyUpdated;
                    // Key info is updated whenever a cached result exists. Without one, it is
                    // updated only if localAttestWithoutResult is on and the debug flag is off.
                    if (hasResult) {
                        manager.getTeeKeyHelper();
                        TeeKeyHelper.updateKeyInfo(oldKeyInfo, newKeyInfo);
                        params.markKeyUpdated();
                        keyUpdated = true;
                    } else if (!(Boolean) TicketGuardSettings.localAttestWithoutResult.get(properties[17]).getValue()
                            || DebugFlags2.enabled) {
                        keyUpdated = false;
                    } else {
                        manager.getTeeKeyHelper();
                        TeeKeyHelper.updateKeyInfo(oldKeyInfo, newKeyInfo);
                        params.markKeyUpdated();
                        keyUpdated = true;
                    }
                    AttestationContext context = new AttestationContext(teePublicKey, clientCert, reePublicKey, newKeyInfo,
                            keyUpdated);
                    // The local attestation runs synchronously on this thread. Its duration is
                    // measured with elapsedRealtime, which is monotonic and unaffected by
                    // wall-clock changes.
                    ALambdaS112S0300000_14 localTask = new ALambdaS112S0300000_14(manager, params, context, 1);
                    CheckNpeV2.throwNpe1(localTask, 0);
                    long localStart = SystemClock.elapsedRealtime();
                    // The pair holds the task's result first and the elapsed milliseconds second.
                    Pair localPair = TuplesKt.to(localTask.invoke(), SystemClock.elapsedRealtime() - localStart);
                    AttestationResult2 localResult = (AttestationResult2) localPair.getFirst();
                    long localDuration = ((Number) localPair.getSecond()).longValue();
                    TicketGuardLogger2.log("MainTicketGuardManager", "local attestation complete, do request");
                    // The request step takes the local attestation result as input, so it must run
                    // after the local step.
                    ALambdaS51S0400000_14 requestTask = new ALambdaS51S0400000_14(manager, params, localResult, newKeyInfo, 1);
                    CheckNpeV2.throwNpe1(requestTask, 0);
                    long requestStart = SystemClock.elapsedRealtime();
                    Pair requestPair = TuplesKt.to(requestTask.invoke(), SystemClock.elapsedRealtime() - requestStart);
                    AttestationResult attestationResult = (AttestationResult) requestPair.getFirst();
                    long requestDuration = ((Number) requestPair.getSecond()).longValue();
                    // Both durations and the params travel with the returned result through the
                    // timing callback.
                    attestationResult.setTiming(new AttestationTimingCallback(localDuration, requestDuration, params));
                    return attestationResult;
                }
            }
            // Reached when TEE cert info is null or its client certificate is null or empty after
            // the wait.
            throw new CertChainException(-1003, "clientCert is empty");
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including checked ones such as JSONException
            // from put and the deliberate exceptions above.
            throw rethrow$(thrown);
        }
    }

    /**
     * Takes super(1) as the arity of a one-argument function. The meaning of first, second and str
     * follows $t.
     */
    public ALambdaS84S1200000_14(Object first, Object second, String str, int type) {
        super(1);
        $t = type;
        l1 = first;
        l2 = second;
        s0 = str;
    }

    @Override
    public final Object invoke(Object o) {
        switch ($t) {
            case 0:
                return invoke$0(this, o);
            case 1:
                return invoke$1(this, o);
            default:
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as-is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
