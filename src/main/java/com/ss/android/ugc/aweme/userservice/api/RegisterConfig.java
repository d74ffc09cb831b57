package com.ss.android.ugc.aweme.userservice.api;

import kotlin.jvm.functions.Function1;

/** How a follow-relation listener is registered, set up by its action. */
public final class RegisterConfig {
    public static RegisterConfig build(Function1<Object, ?> setup) {
        RegisterConfig config = new RegisterConfig();
        setup.invoke(config);
        return config;
    }
}
