/*
 * Keeps a process-wide registry of named performance sessions in an insertion-ordered map.
 * writeSession creates a session on demand and adds or merges stage data while holding the
 * session's lock. The readSession overloads never create a session, and they return copies rather
 * than the stored data. Every public path returns null or does nothing when the config flag is
 * off. The static block subscribes a listener to app-enter-background events.
 */
package com.bytedance.android.ec.opt.session;

import X.AppBackgroundListener;
import X.PerfConfig;
import X.PerfSession;
import X.ViewUtils2;

import com.bytedance.android.ec.opt.session.model.ECPerfSessionData;
import com.bytedance.android.ec.opt.session.model.ECPerfStageData;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BackgroundConsumer;

public final class ECPerfSessionManager {
    /**
     * Any session whose createTime is earlier than this value gets resetFlag "1" the next time it
     * is looked up.
     */
    public static long sessionResetTime;
    public static final ECPerfSessionManager INSTANCE = new ECPerfSessionManager();
    /**
     * The flag is read once, during class initialization, so later changes to the config have no
     * effect here.
     */
    public static final boolean enabled = (Boolean) PerfConfig.sessionEnabled.getValue();
    /**
     * LinkedHashMap is not thread-safe, so it is touched only inside the synchronized
     * getOrCreateSession.
     */
    public static final Map<String, PerfSession> sessions = new LinkedHashMap<>();

    public final ECPerfSessionData readSession(String name) {
        CheckNpeV2.throwNpe1(name, 0);
        if (!enabled) {
            return null;
        } else {
            PerfSession session = this.getOrCreateSession(name, false);
            return session != null ? session.snapshot() : null;
        }
    }

    public final ECPerfSessionData readSession(String name, String stageName) {
        CheckNpeV2.throwNpe2(name, stageName, 0, 0);
        if (!enabled) {
            return null;
        } else {
            PerfSession session = this.getOrCreateSession(name, false);
            if (session != null) {
                // Locking the session keeps the copy from interleaving with a concurrent
                // writeSession on the same session.
                synchronized (session) {
                    CheckNpeV2.throwNpe1(stageName, 0);
                    return session.data.copyWithStage(stageName);
                }
            } else {
                return null;
            }
        }
    }

    public final void writeSession(String name, String stageName, ECPerfStageData state) {
        CheckNpeV2.throwNpe3(name, stageName, state, 0, 0, 0);
        if (enabled) {
            PerfSession session = this.getOrCreateSession(name, true);
            if (session != null) {
                synchronized (session) {
                    CheckNpeV2.throwNpe2(stageName, state, 0, 0);
                    // For a stage that already exists, only the metrics are merged, and new keys
                    // win. For example, existing {a:1,b:2} plus {b:5,c:3} gives {a:1,b:5,c:3}. The
                    // new state's timestamp is ignored, and onStageAdded is not called.
                    if (ViewUtils2.mapContainsKey(session.data.getStages(), stageName)) {
                        // Merge the new metrics into the already recorded stage.
                        ECPerfStageData existing = (ECPerfStageData) ViewUtils2.mapGet(session.data.getStages(), stageName);
                        if (existing != null) {
                            CheckNpeV2.throwNpe1(state, 0);
                            existing.metrics.putAll(state.metrics);
                            session.onStageUpdated(stageName, existing);
                        }
                    } else {
                        // The caller's state object is stored as-is, so later changes the caller
                        // makes to it show up in the session.
                        session.data.getStages().put(stageName, state);
                        session.onStageUpdated(stageName, state);
                        session.onStageAdded();
                    }
                }

            }
        }
    }

    /**
     * This method is synchronized on INSTANCE. With isCreate false, an unknown name yields null
     * and nothing is added to the map.
     */
    public final synchronized PerfSession getOrCreateSession(String name, boolean isCreate) {
        Map<String, PerfSession> map = sessions;
        PerfSession session = map.get(name);
        if (session == null) {
            if (!isCreate) {
                return null;
            }

            session = new PerfSession(name);
            map.put(name, session);
        }

        // Sessions created before the last reset are flagged.
        if (session.createTime < sessionResetTime) {
            session.resetFlag = "1";
        }

        return session;
    }

    static {
        AppBackgroundListener appVisibilityListener = new AppBackgroundListener();
        CheckNpeV2.throwNpe1(appVisibilityListener, 0);
        AppMonitor.INSTANCE.getAppEnterBackgroundOb().subscribe(new BackgroundConsumer(appVisibilityListener));
    }
}
