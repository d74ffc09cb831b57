/*
 * A value object pairing a function that yields a Long time with a callback that takes a Long.
 * equals, hashCode and toString all work on the array from getValues, so the three always see the
 * same two fields in the same order.
 */
package com.ss.android.ugc.aweme.ad.base.component.display;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimeSchedulerTaskInfo extends TaskInfo{
	public final Function0<Long>timeProvider;
	public final Function1<?super Long,Unit>callback;
	public TimeSchedulerTaskInfo(Function0<Long>timeProvider,Function1<?super Long,Unit>callback){
		super();
		CheckNpeV2.throwNpe2(timeProvider,callback,0,0);
		this.timeProvider=timeProvider;
		this.callback=callback;
	}
	
	/**
	 * Packs the fields as timeProvider then callback, and that order is shared by equals, hashing
	 * and the formatted string.
	 */
	public final Object[]getValues(){
		return new Object[]{timeProvider,callback};
	}
	
	@Override
	public final boolean equals(Object obj){
		if(this==obj){
			return true;
		}
		else if(!(obj instanceof TimeSchedulerTaskInfo)){
			return false;
		}
		else{
			// Reached only for another TimeSchedulerTaskInfo; its values array is compared with
			// this one's by CheckNpe.checkEqual.
			return CheckNpe.checkEqual(((TimeSchedulerTaskInfo)obj).getValues(),getValues());
		}
	}
	
	@Override
	public final int hashCode(){
		// The array is passed as the varargs array, so the hash is taken over the two fields
		// themselves, not over the array's identity.
		return Objects.hash(getValues());
		
	}
	
	@Override
	public final String toString(){
		return CheckNpe.toStringFormat("TimeSchedulerTaskInfo:%s,%s",getValues());
	}
}
