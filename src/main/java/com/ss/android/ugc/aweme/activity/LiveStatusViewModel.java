/*
 * Holds live status for observers: a MutableLiveData of LiveStatus per view model, plus one
 * LiveStatusHelper shared by every instance.
 */
package com.ss.android.ugc.aweme.activity;

import shared.LiveStatus;
import shared.LiveStatusHelper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveStatusViewModel extends ViewModel{
	/**
	 * Static, so all instances of this view model use the same helper object.
	 */
	public static final LiveStatusHelper statusHelper=new LiveStatusHelper();
	public final MutableLiveData<LiveStatus>liveStatus=new MutableLiveData<>();
}
