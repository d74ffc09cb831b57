/*
 * Subclassing fixes the generic argument, so Gson can read the full model type at runtime.
 */
package app.model;

import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.aweme.account.region.AccountOverseaLoginStyleModel;

public final class AccountOverseaLoginStyleTypeToken extends TypeToken<AccountOverseaLoginStyleModel> {
}
