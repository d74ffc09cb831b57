/*
 * Singleton BaseWsPSM subclass for chat-room messages. It lists two message types, keeps a lazily
 * built type initializer, and fixes two service ids once in its static block; getService and
 * getRequestService return those ids unchanged.
 */
package com.bytedance.android.xrsdk.api.model.ws;

import X.ChatRoomMessageType;
import X.ChatRoomMessageTypeInitializer;

import com.ss.aweme.paas.AwemePaasTargetUtilsKt;
import com.ss.aweme.paas.CallScope;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

public final class ChatRoomWsPSM extends BaseWsPSM<ChatRoomMessageType> {

    public static final ChatRoomWsPSM INSTANCE = new ChatRoomWsPSM();

    public static final Set<ChatRoomMessageType> chatRoomMessageTypes = SetsKt.setOf(new ChatRoomMessageType[]{
            ChatRoomMessageType.CHAT_ROOM_PUSH,
            ChatRoomMessageType.CHAT_ROOM_ROOM_OBSERVE
    });

    /**
     * kotlin.Lazy runs ChatRoomMessageTypeInitializer on the first value access and reuses that
     * result afterwards.
     */
    public static final Lazy messageTypeInitializer = LazyKt.lazy(new ChatRoomMessageTypeInitializer());
    public static final int service;
    public static final int requestService;

    static {
        // Both service ids fall back to the flavor-based default when no app target matched
        CallScope scope = new CallScope<>();
        // The returned target is discarded; only the scope's match flag decides whether the
        // fallback below applies.
        AwemePaasTargetUtilsKt.getCurrentAppTarget();
        boolean hasMatched = scope.getHasMatched();
        int defaultService = 20084;
        if (!hasMatched) {
            // Example: LIZIZ() returning true gives 20084, and false gives 20115.
            scope.getCallResult().value = BaseWsPSM.LIZIZ() ? 20084 : 20115;
        }
        // On a match, the value already in the call result is used. A non-Number there makes this
        // cast throw ClassCastException.
        service = ((Number) scope.getCallResult().value).intValue();

        CallScope requestScope = new CallScope<>();
        AwemePaasTargetUtilsKt.getCurrentAppTarget();
        if (!requestScope.getHasMatched()) {
            // The same mapping written inverted: false gives 20115 and true falls to
            // defaultService, 20084. On the fallback path, requestService therefore equals
            // service.
            requestScope.getCallResult().value = !BaseWsPSM.LIZIZ() ? 20115 : defaultService;
        }
        requestService = ((Number) requestScope.getCallResult().value).intValue();
    }

    @Override
    public int getService() {
        return service;
    }

    @Override
    public final int getRequestService() {
        return requestService;
    }
}
