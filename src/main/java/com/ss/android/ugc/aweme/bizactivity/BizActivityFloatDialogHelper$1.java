package com.ss.android.ugc.aweme.bizactivity;

import com.ss.android.ugc.aweme.compat.nullable.Observer;

public class BizActivityFloatDialogHelper$1 implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // getClass() throws NullPointerException when obj is null, before anything else runs.
        obj.getClass();
        throw null;
    }
}
