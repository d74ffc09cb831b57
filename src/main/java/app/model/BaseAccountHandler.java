/*
 * Base of the account handlers that are attached to a context with the account they serve and
 * detached again. The flag given at construction says whether the handler needs a signed-in
 * account to be attached.
 */
package app.model;

import android.content.Context;

public abstract class BaseAccountHandler {
    public final boolean needLogin;

    public BaseAccountHandler(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public abstract void onAttach(Context context, String str);

    public abstract void onDetach();
}
