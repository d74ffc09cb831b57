/*
 * A view model exposing one observable Boolean, bannerVisible, held in a QArchLiveData.
 */
package com.ss.android.ugc.aweme.ad.adxexplain;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;

public final class AdxExplainBannerViewModel extends ViewModel{
	public final QArchLiveData<Boolean>bannerVisible=new QArchLiveData<>();
}
