package com.ss.android.ugc.aweme.ad.bullet.container;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.container.IBulletActivityDelegate;
import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.ss.android.ugc.aweme.zhima.IBulletBusiness;

/**
 * Contract for a root container hosting a Bullet page: it supplies the root and inner view groups,
 * an activity delegate, a context provider factory and a business object, takes a schema model,
 * and restates four load callbacks from IBulletLifeCycle.
 */
public interface IBulletRootContainer extends IBulletLifeCycle{
	
	public abstract IBulletBusiness getBulletBusiness();
	
	public abstract IBulletActivityDelegate provideActivityDelegate();
	
	public abstract ViewGroup provideBulletContainer();
	
	public abstract ContextProviderFactory provideContextProviderFactory(Context context);
	
	/**
	 * Unlike provideBulletContainer, the root view group is built for a given Context.
	 */
	public abstract ViewGroup provideRootContainer(Context context);
	
	/**
	 * The four overrides restate IBulletLifeCycle's load events: kit view created, load failure
	 * with its Throwable, load start, and load success.
	 */
	@Override
	public abstract void onKitViewCreate(Uri uri,IKitViewService kitviewservice);
	
	@Override
	public abstract void onLoadFail(Uri uri,Throwable th);
	
	@Override
	public abstract void onLoadStart(Uri uri,IBulletContainer ibulletcontainer);
	
	@Override
	public abstract void onLoadUriSuccess(Uri uri,IKitViewService kitviewservice);
	
	public abstract void setSchemaModelUnion(SchemaModelUnion schemamodelunion);
}
