package com.ss.android.ugc.aweme.bizactivity;

import com.ss.android.ugc.aweme.compat.nullable.Observer;

public class BizActivityFloatDialogHelper$1 implements Observer {
    @Override
    public final void onChanged(Object value) {
        // getClass() throws NullPointerException when value is null, before anything else runs.
        value.getClass();
        throw null;
    }
}
