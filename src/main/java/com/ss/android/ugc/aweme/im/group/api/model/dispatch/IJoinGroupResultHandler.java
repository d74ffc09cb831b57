/*
 * Defines how the outcome of a group join attempt is handled: one general handle method plus six
 * outcome-specific methods, each receiving the same immutable ResultContext. The context carries
 * the error, the check info, the cell and group involved, whether the attempt came from a dialog,
 * and two callbacks a handler may run to show the join panel or enter the chat. Every method
 * returns a boolean, whose meaning the interface itself does not fix.
 */
package com.ss.android.ugc.aweme.im.group.api.model.dispatch;

import com.ss.android.ugc.aweme.im.service.model.CheckMsgInfo;
import com.ss.android.ugc.aweme.im.service.model.IMError2;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IJoinGroupResultHandler {

    /**
     * All fields are final and set once in the constructor, and each getter only returns its
     * field, so a context cannot change after it is built.
     */
    public static final class ResultContext {
        public final boolean fromDialog;
        public final IMError2 imError;
        public final CheckMsgInfo checkMsgInfo;
        public final Function0<Unit> showJoinGroupPanelCallable;
        public final Function0<Unit> enterChatCallable;
        public final IRecommendGroupCellView cell;
        public final RecommendGroup group;

        public ResultContext(boolean fromDialog, IMError2 imError, CheckMsgInfo checkMsgInfo, Function0<Unit> showJoinGroupPanelCallable, Function0<Unit> enterChatCallable, IRecommendGroupCellView cell, RecommendGroup group) {
            // Only the two callbacks, the cell and the group go through the null check; imError
            // and checkMsgInfo are not checked, so their getters may return null.
            CheckNpeV2.throwNpe4(showJoinGroupPanelCallable, enterChatCallable, cell, group, 0, 0, 0, 0);
            this.fromDialog = fromDialog;
            this.imError = imError;
            this.checkMsgInfo = checkMsgInfo;
            this.showJoinGroupPanelCallable = showJoinGroupPanelCallable;
            this.enterChatCallable = enterChatCallable;
            this.cell = cell;
            this.group = group;
        }

        public final boolean getFromDialog() {
            return this.fromDialog;
        }

        public final IMError2 getImError() {
            return this.imError;
        }

        public final CheckMsgInfo getCheckMsgInfo() {
            return this.checkMsgInfo;
        }

        public final Function0<Unit> getShowJoinGroupPanelCallable() {
            return this.showJoinGroupPanelCallable;
        }

        public final Function0<Unit> getEnterChatCallable() {
            return this.enterChatCallable;
        }

        public final IRecommendGroupCellView getCell() {
            return this.cell;
        }

        public final RecommendGroup getGroup() {
            return this.group;
        }
    }

    boolean handle(ResultContext resultContext);

    boolean onApplied(ResultContext resultContext);

    boolean onCannotJoin(ResultContext resultContext);

    boolean onGroupFull(ResultContext resultContext);

    boolean onJoined(ResultContext resultContext);

    boolean onNotReachLimit(ResultContext resultContext);

    boolean onUnknownStatus(ResultContext resultContext);
}
