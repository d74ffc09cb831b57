/*
 * A MutableLiveData that wraps each caller's observer in a NextObserver, stored in observerMap
 * under the caller's object, so a second registration is ignored and removal works with either
 * object. setValue increments version; a wrapper made at version v passes on only values set after
 * it was added, unless it is sticky. Passed-on values go straight to the delegate when the name's
 * delay is -1 or dispatch is paused. Otherwise they become PendingDispatch runnables on the shared
 * main-looper handler or the fast path, keeping at most one per distinct value. flushPending
 * settles what is still queued and reports average queue delay.
 */
package com.ss.android.ugc.aweme.ad.base.lifecycle;

import shared.AdHandlerHelper;
import shared.AdLiveDataConfig;
import shared.AdLiveDataLogger;
import shared.LiveDataSwitch;
import shared.PendingHolder;
import shared.PendingMap;
import shared.ViewUtils2;

import Y.ARunnableS32S0200000_13;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdLifecycleLiveData<T> extends MutableLiveData<T>{
	/**
	 * Created once on the main looper in the static block and shared by all instances for delayed
	 * dispatch and postValue.
	 */
	public static final TransmitHandler mainHandler;
	public int version=-1;
	/**
	 * Keyed by the observer callers pass in, with the wrapper actually registered with LiveData as
	 * the value; a ConcurrentHashMap.
	 */
	public final Map<Observer,AdLifecycleLiveData<T>.NextObserver<T>>observerMap=new ConcurrentHashMap<>();
	public boolean forceForever=false;
	public boolean dispatchPaused=false;
	public final String name;
	public long totalDelay=0;
	public int dispatchCount=0;
	public class NextObserver<R>implements Observer<R>{
		public final boolean useFastPath = !AdLiveDataConfig.getConfig().isEnabled() ? false : AdLiveDataConfig.getConfig().isFastPathEnabled();
		public final LinkedHashMap<R,AdLifecycleLiveData<T>.NextObserver<R>.PendingDispatch>pendingRunnables=new LinkedHashMap<>();
		/**
		 * Looked up by this live data's name when the wrapper is created; -1 means values go to
		 * the delegate synchronously.
		 */
		public final long delayMs = AdLiveDataConfig.getDelay(AdLifecycleLiveData.this.name);
		public final boolean sticky;
		public final Observer<? super R>delegate;
		public final int dispatchVersion;
		
		
		public final void dispatchValue(R r){
			// Paused dispatch takes the same direct path as a -1 delay, so nothing is queued while
			// paused.
			if(delayMs==-1||dispatchPaused){
				delegate.onChanged(r);
			}
			else{
				Observer<? super R>observer=delegate;
				LinkedHashMap<R,AdLifecycleLiveData<T>.NextObserver<R>.PendingDispatch>linkedhashmap=pendingRunnables;
				Objects.requireNonNull(linkedhashmap);
				// PendingMap wraps pendingRunnables so the task can drop its own entry once it has
				// delivered.
				PendingDispatch task=new PendingDispatch(r,observer,new PendingMap(linkedhashmap));
				// A newer dispatch of the same value replaces the one still pending
				Runnable remove=(Runnable)ViewUtils2.mapRemove(pendingRunnables,r);
				if(remove!=null){
					if(useFastPath){
						AdHandlerHelper.cancel(remove);
					}
					else{
						QmiHandler.removeCallbacks2(mainHandler,remove);
					}
				}
				ViewUtils2.mapPut(pendingRunnables,r,task);
				// The fast path hands the task to AdHandlerHelper with no delay argument; only the
				// handler path uses delayMs.
				if(useFastPath){
					AdHandlerHelper.post(task);
				}
				else{
					mainHandler.postDelayed(task,delayMs);
				}
			}
		}
		/**
		 * One queued delivery of a value to the delegate; delivered guards against a second
		 * delivery when flushPending has already run it or marked it done and the handler still
		 * fires it later.
		 */
		public final class PendingDispatch implements Runnable{
			public AsyncContext asyncContext;
			public CallbackRunnable callbackRunnable;
			public final R value;
			public boolean delivered;
			public PendingHolder<R> group;
			public final Observer<? super R>target;
			public final long postTime;
			public PendingDispatch(R r,Observer<? super R>observer,PendingMap pending){
				value=r;
				postTime=System.currentTimeMillis();
				target=observer;
				group=pending;
			}
			@Override
			public final void run(){
				 try{
					 if(!delivered){
						 // Time is read before onChanged, so the recorded delay is queue wait
						 // only: posted at 1000 ms and run at 1250 ms adds 250 to totalDelay.
						 long curr=System.currentTimeMillis();
						 target.onChanged(value);
						 delivered=true;
						 if(!(Boolean)LiveDataSwitch.statsDisabled.getValue()){
							totalDelay+=(curr-postTime);
							dispatchCount++;
						 }
						 PendingHolder<R> pendingHolder=group;
						 if(pendingHolder!=null){
							// Removes the entry keyed by this value, so a later dispatch of an
							// equal value does not find and cancel a task that has already run.
							ViewUtils2.mapRemove(((PendingMap)pendingHolder).map,value);
						 }
					 }
				 }
				 catch(Throwable e){
					  AdLiveDataLogger.logError("AdLifecycleLiveData",name,e);
				 }
			}
		}
	
		@Override
	 public final void onChanged(R r){
			// Values set before this observer was added are skipped unless it is sticky
			if(sticky||dispatchVersion<version){
				try{
					dispatchValue(r);
				}
				catch(Throwable e){
					AdLiveDataLogger.logError("AdLifecycleLiveData",name,e);
				}
			}
	 }
 public NextObserver(int i,Observer<? super R>observer,boolean bool){
	dispatchVersion=i;
	delegate=observer;
	sticky=bool;}
	
 
 }
 
	static{
		mainHandler = new TransmitHandler(ViewUtils2.mainLooper());
		QmiHandler.setName2(mainHandler, "AdLifecycleLiveData_<clinit>_sMainHandler");
	}
	
	/**
	 * Unregisters every wrapper from LiveData and empties the map, leaving no observers on this
	 * instance.
	 */
	public final void clearObservers(){
		Iterator<Map.Entry<Observer,AdLifecycleLiveData<T>.NextObserver<T>>>iterator=observerMap.entrySet().iterator();
		while(iterator.hasNext()){
			AdLifecycleLiveData<T>.NextObserver<T>remove=iterator.next().getValue();
			if(remove!=null){
				super.removeObserver(remove);
			}
			iterator.remove();
		}
	}
	public final void flushPending(boolean bool){
		for(Map.Entry<Observer,AdLifecycleLiveData<T>.NextObserver<T>>entry:observerMap.entrySet()){
			AdLifecycleLiveData<T>.NextObserver<T>value=entry.getValue();
			if(value!=null){
				for(Map.Entry<T,AdLifecycleLiveData<T>.NextObserver<T>.PendingDispatch>entry2:(Set<Map.Entry<T,AdLifecycleLiveData<T>.NextObserver<T>.PendingDispatch>>)ViewUtils2.mapEntrySet(value.pendingRunnables)){
					AdLifecycleLiveData<T>.NextObserver<T>.PendingDispatch task=entry2.getValue();
					// Clearing group stops run from removing entries from the map while it is
					// being iterated here; the map is cleared in one step after the loop.
					task.group=null;
					// True delivers each queued value now on the calling thread; false marks it
					// delivered so the handler's later run does nothing.
					if(bool){
						task.run();
					}
					else{
						task.delivered=true;
					}
				}
				value.pendingRunnables.clear();
			}
		}
		if(dispatchCount>0){
			String str=name;
			// Integer division: a totalDelay of 700 ms over 3 dispatches reports 233.
			long max=totalDelay/dispatchCount;
			long i=dispatchCount;
			if(AdLiveDataConfig.getDelay(str)!=-1&&!(Boolean)LiveDataSwitch.statsDisabled.getValue()){
				EventMapBuilder builder = EventMapBuilder.newBuilder();
				builder.appendParam("avg_delay_time", max);
				builder.appendParam("dispatch_count", i);
				builder.appendParam("name", str);
				MobClickHelper.onEventV3("ad_live_data_dispatch_cost_time", builder.builder());
			}
		}
		// Counters reset even when nothing was reported, so each flush starts a fresh measuring
		// window.
		totalDelay=0L;
		dispatchCount=0;
	}
	
	
	public AdLifecycleLiveData(String str){
		name=str;
	}
	
	
	public AdLifecycleLiveData(String str,T t){
		super(t);
		name=str;
	}
	
	
	@Override
	public final void observe(LifecycleOwner lifecycleowner,Observer<? super T>observer){
		observe(lifecycleowner,observer,false);
	}
	
	public final void observe(LifecycleOwner lifecycleowner,Observer<? super T>observer,boolean bool){
		// An observer already in the map is ignored, even under a different owner or sticky flag.
		if(!observerMap.containsKey(observer)){
			// The wrapper records the current version so that values from before this moment are
			// filtered out.
			NextObserver observerObj=new NextObserver(version,observer,bool);
			observerMap.put(observer,observerObj);
			// With forceForever the owner is ignored and the wrapper stays registered until
			// removed explicitly.
			if(forceForever){
				super.observeForever(observerObj);
			}
			else{
				super.observe(lifecycleowner,observerObj);
			}
		}
	}
	 
	
	@Override
	public final void observeForever(Observer<? super T>observer){
		if(!observerMap.containsKey(observer)){
			NextObserver observerObj=new NextObserver(version,observer,false);
			observerMap.put(observer,observerObj);
			super.observeForever(observerObj);
		}
	}
	
	@Override
 public final void postValue(T t){
		// Goes through the shared main handler instead of LiveData's own postValue.
		mainHandler.post(new ARunnableS32S0200000_13(this,t,16));
 }
	@Override
	public final void removeObserver(Observer<? super T>observer){
		NextObserver remove=observerMap.remove(observer);
		if(remove!=null){
			super.removeObserver(remove);
			return;
		}
		else if(observer instanceof NextObserver){
			Iterator<Map.Entry<Observer,AdLifecycleLiveData<T>.NextObserver<T>>>iterator=observerMap.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<Observer,AdLifecycleLiveData<T>.NextObserver<T>>entry=iterator.next();
				if(observer.equals(entry.getValue())){
					Object key=entry.getKey();
					super.removeObserver(observer);
					if(key!=null){
						observerMap.remove(key);}
					break;
				}
			}
		}
	}
	
	
	@Override
	public final void setValue(T t){
		// The bump happens before super.setValue so wrappers comparing against version during this
		// dispatch already see the new value as newer.
		version++;
		super.setValue(t);
	}
}
