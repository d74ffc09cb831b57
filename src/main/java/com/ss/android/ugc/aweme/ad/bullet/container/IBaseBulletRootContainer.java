/*
 * Extends IBulletRootContainer with web chrome and web view client delegates and a title bar
 * setting. DefaultImpls holds static fallback bodies that take the container as their first
 * argument.
 */
package com.ss.android.ugc.aweme.ad.bullet.container;

import android.content.Context;
import android.net.Uri;

import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.export.BulletWebChromeClient;
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.ui.common.view.TitleBarConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface IBaseBulletRootContainer extends IBulletRootContainer{
	public static final class DefaultImpls{
		/**
		 * Passes context to CheckNpeV2.throwNpe1 twice and returns null, so the default supplies
		 * no factory.
		 */
		public static ContextProviderFactory provideContextProviderFactory(IBaseBulletRootContainer ibasebulletrootcontainer,Context context){
			CheckNpeV2.throwNpe1(context,0);
			CheckNpeV2.throwNpe1(context,0);
			return null;
		}
		
		/**
		 * This default and onLoadUriSuccess only pass the uri to CheckNpeV2.throwNpe1 twice and
		 * ignore the other arguments.
		 */
		public static void onLoadStart(IBaseBulletRootContainer ibasebulletrootcontainer,Uri uri,IBulletContainer ibulletcontainer){
			CheckNpeV2.throwNpe1(uri,0);
			CheckNpeV2.throwNpe1(uri,0);
		}
		
		public static void onLoadUriSuccess(IBaseBulletRootContainer ibasebulletrootcontainer,Uri uri,IKitViewService kitviewservice){
			CheckNpeV2.throwNpe1(uri,0);
			CheckNpeV2.throwNpe1(uri,0);
		}
	}
	
	
	public abstract BulletWebChromeClient provideWebChromeClientDelegate();
	
	public abstract BulletWebViewClient provideWebViewClientDelegate();
	
	public abstract void setOutWebViewChromeClientDelegate(BulletWebChromeClient bulletwebchromeclient);
	
	public abstract void setTitleBarStatus(TitleBarConfig titlebarconfig);
}
