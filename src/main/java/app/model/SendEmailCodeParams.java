/*
 * Immutable value holding the fields of one send-email-code event. Equality, hashing and the text
 * form are all derived from one ordered array of those fields.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class SendEmailCodeParams {
    public final String enterFrom;
    public final String enterMethod;
    public final String sendMethod;
    public final String sendScene;
    public final String secondSendScene;
    public final String mailType;
    public final boolean success;
    public final int errorCode;
    public final String failInfo;

    public SendEmailCodeParams(String enterFrom, String enterMethod, String sendMethod, String sendScene, boolean success, int errorCode, String mailType, String failInfo) {
        // secondSendScene takes no constructor argument and is always set to a fixed empty string.
        CheckNpeV2.throwNpe7(enterFrom, enterMethod, sendMethod, sendScene, "", mailType, failInfo, 0, 0, 0, 0, 0, 0, 0);
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        this.sendMethod = sendMethod;
        this.sendScene = sendScene;
        this.secondSendScene = "";
        this.mailType = mailType;
        this.success = success;
        this.errorCode = errorCode;
        this.failInfo = failInfo;
    }

    /**
     * equals, hashCode and toString all share this array order. A new field must be added here, or
     * those three methods will ignore it.
     */
    public final Object[] toArray() {
        return new Object[]{this.enterFrom, this.enterMethod, this.sendMethod, this.sendScene, this.secondSendScene, this.mailType, this.success, this.errorCode, this.failInfo};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two instances are equal when every array slot matches, including the boxed success flag
        // and error code.
        return object instanceof SendEmailCodeParams && CheckNpe.checkEqual(((SendEmailCodeParams)object).toArray(), this.toArray());
    }

    @Override
    public final int hashCode() {
        // Objects.hash hashes the array's elements rather than the array's identity, so equal
        // instances give equal hashes.
        return Objects.hash(this.toArray());
    }

    @Override
    public final String toString() {
        // The format string has nine placeholders, one for each array slot, in the same order.
        return CheckNpe.toStringFormat("AccountEmailMobHelper$SendEmailCodeParams:%s,%s,%s,%s,%s,%s,%s,%s,%s", this.toArray());
    }
}
