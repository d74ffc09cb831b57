/*
 * Hands out the single shared AccountExtraDataSerializer instance, typed for AccountExtraData.
 */
package app.model;

import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountExtraData;

import kotlinx.serialization.KSerializer;

public final class AccountExtraDataSerializerProvider {
    public final KSerializer<AccountExtraData> serializer() {
        return AccountExtraDataSerializer.INSTANCE;
    }
}
