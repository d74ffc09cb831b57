/*
 * Builds Parcelable instances by reflection for one target class. createFromParcel looks up the
 * class's public constructor that takes a single Parcel, keeps it in the constructor field after
 * the first call, and invokes it with the source parcel. newArray makes an array whose element
 * type is the target class, through java.lang.reflect.Array.
 */
package com.ss.android.ugc.parcel.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectCreator<T extends Parcelable> implements Parcelable.Creator<T> {
    public Constructor<T> constructor;
    public final Class<T> targetClass;

    public ReflectCreator(Class<T> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public final T[] newArray(int size) {
        // The array's runtime component type is targetClass, so the cast to T[] holds
        // because T extends Parcelable.
        return (T[]) Array.newInstance(this.targetClass,size);
    }

    @Override
    public final T createFromParcel(Parcel source) {
        // The lookup runs only while the field is null, so later calls reuse the stored
        // constructor. getConstructor finds public constructors only; if none takes a Parcel, the
        // failure becomes an IllegalArgumentException whose message includes the class.
        if (this.constructor == null) {
            try {
                this.constructor = this.targetClass.getConstructor(new Class[]{Parcel.class});
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(StringBuilderCache.release(StringBuilderCache.get().append("The class must have a no-argument constructor: ").append(this.targetClass)), e);
            }
        }
        // Reflection failures are rethrown as RuntimeException with the original as cause,
        // including an exception thrown inside the constructor, which arrives wrapped in
        // InvocationTargetException.
        try {
            return this.constructor.newInstance(new Object[]{source});
        } catch (IllegalAccessException e2) {
            throw new RuntimeException("error occurred when invoke newInstance", e2);
        } catch (InstantiationException e3) {
            throw new RuntimeException("error occurred when invoke newInstance", e3);
        } catch (InvocationTargetException e4) {
            throw new RuntimeException("error occurred when invoke newInstance", e4);
        }
    }
}
