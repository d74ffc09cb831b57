package app.model;

import java.util.HashMap;

/** The login token that the payment SDK sends with its requests: the session id. */
public final class LoginTokenProvider {
    private LoginTokenProvider() {
    }

    public static HashMap<String, String> get() {
        HashMap<String, String> token = new HashMap<>();
        token.put("sessionid", SessionIdProvider.get());
        return token;
    }
}
