/*
 * Returns the shared UserCertInfoSerializer instance typed for UserCertInfo.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class UserCertInfoSerializerHolder {
    public final KSerializer<UserCertInfo> serializer() {
        return UserCertInfoSerializer.instance;
    }
}
