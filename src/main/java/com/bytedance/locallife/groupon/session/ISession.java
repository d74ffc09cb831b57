/*
 * Declares the operations of a session: identity comparison, the session id and parent id, lookup
 * of child and other sessions by key, string-keyed maps for data, cache, extras, info and common
 * params, and writes or puts that report through a SessionCallback.
 */
package com.bytedance.locallife.groupon.session;

import common.SessionCallback;

import java.util.HashMap;

public interface ISession {
    boolean isSameSession(ISession iSession);

    void putSession(String str, HashMap<String, Object> hashMap, SessionCallback sessionCallback);

    HashMap<String, Object> getCommonParams(String str);

    String getSessionId();

    Object get(String str);

    String getParentSessionId();

    HashMap<String, Object> getSessionData(String str);

    ISession findSession(String str);

    ISession getChildSession(String str);

    HashMap<String, Object> getSessionCache(String str);

    HashMap<String, Object> getSessionExtras(String str);

    HashMap<String, Object> getSessionInfo(String str);

    void removeSession(String str);

    void setSessionValue(String str, String str2, Object obj, SessionCallback sessionCallback);
}
