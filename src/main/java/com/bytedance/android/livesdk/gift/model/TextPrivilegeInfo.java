/*
 * Value holder for a text, its width and height, a user, a schema string and a tracking map, all
 * in final fields. Equality, hashing and the string form all come from the single array that
 * getFieldValues builds. equals hands both arrays to CheckNpe.checkEqual, hashCode passes the
 * array to Objects.hash, and toString formats the six values in field order.
 */
package com.bytedance.android.livesdk.gift.model;

import com.bytedance.android.live.base.model.message.IText;
import com.bytedance.android.live.base.model.user.IBaseUser;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.Objects;

public final class TextPrivilegeInfo {

    public final IText text;

    public final int getWidth() {
        return this.width;
    }

    public final int width;

    public final int getHeight() {
        return this.height;
    }

    public final int height;

    public final IBaseUser user;

    public final String finishSelfSchema;

    public final Map<String, String> trackingMap;

    public final IText getText() {
        return this.text;
    }

    public final IBaseUser getUser() {
        return this.user;
    }

    public final String getFinishSelfSchema() {
        return this.finishSelfSchema;
    }

    public final Map<String, String> getTrackingMap() {
        return this.trackingMap;
    }

    public TextPrivilegeInfo(IText text, int width, int height, IBaseUser user, String finishSelfSchema, Map<String, String> trackingMap) {
        // Checks the four reference arguments for null; width and height are primitives and need
        // no check.
        CheckNpeV2.throwNpe4(text, user, finishSelfSchema, trackingMap, 0, 0, 0, 0);
        this.text = text;
        this.width = width;
        this.height = height;
        this.user = user;
        this.finishSelfSchema = finishSelfSchema;
        this.trackingMap = trackingMap;
    }

    /**
     * The element order must match the format string in toString and stays the same on both sides
     * of equals; width and height are boxed so they fit in the Object array.
     */
    public final Object[] getFieldValues() {
        return new Object[]{this.text, Integer.valueOf(this.width), Integer.valueOf(this.height), this.user, this.finishSelfSchema, this.trackingMap};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TextPrivilegeInfo)) {
            return false;
        }
        return CheckNpe.checkEqual(((TextPrivilegeInfo) obj).getFieldValues(), getFieldValues());
    }

    @Override
    public final int hashCode() {
        // The array fills the varargs of Objects.hash directly, so the hash comes from the six
        // values, not from the array's identity.
        return Objects.hash(getFieldValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("TextPrivilegeInfo:%s,%s,%s,%s,%s,%s", getFieldValues());
    }
}
