/*
 * The app framework's compat LiveData observer: androidx's Observer with a value that may be null, so Kotlin observers take T?.
 */
package com.ss.android.ugc.aweme.compat.nullable;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {

    @Override
    void onChanged(T t);
}
