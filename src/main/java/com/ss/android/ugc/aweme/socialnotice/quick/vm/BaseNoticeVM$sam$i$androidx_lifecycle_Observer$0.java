package com.ss.android.ugc.aweme.socialnotice.quick.vm;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a Kotlin function (the notice view models' observe form). */
public final class BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0 implements Observer {
    private final Function1 function;

    public BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
