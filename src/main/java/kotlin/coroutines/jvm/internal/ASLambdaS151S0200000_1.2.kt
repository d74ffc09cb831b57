package kotlin.coroutines.jvm.internal

import X.ActiveFlag
import X.AnimatableHolder
import X.AppLifecycleHook
import X.AppStateTracker
import X.AppointmentState
import X.BackgroundCallback
import X.BlockingWordsState
import X.CacheCleaner
import X.CacheWriter
import X.ConfigManager
import X.ConfigProvider
import X.ConfigScope
import X.ContainerHolder
import X.CurrentIndexHolder
import X.DanmakuConfigRepository
import X.DebugLog
import X.EventDispatcher
import X.FeedbackMessage
import X.FeedbackUiState
import X.FilterState
import X.IssueReporter
import X.ItemSlot
import X.ItemSource
import X.KevaTarget
import X.LoadController
import X.LoadingState
import X.MsgReachObserver
import X.PendingTask
import X.RecordingRequest
import X.RequestDispatcher
import X.RequestFormatter
import X.RequestTask
import X.RuntimeConfig
import X.ScanCallback
import X.ScanEvent
import X.ScanFailure
import X.ScanSuccess
import X.ScheduleTaskQueue
import X.ServiceKey
import X.TagLogger
import X.UserInfoResult
import Y.StateAction

import android.app.Application
import android.content.Context

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

import com.android.ttcjpaysdk.base.framework.container.LifecycleCoroutineScope
import com.bytedance.kmp.live.ug.livetab.skylight.appointment.vm.SkyLightAppointmentViewModel
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean
import com.ss.android.ugc.aweme.flux.core.data.FluxComponentIntent
import com.ss.android.ugc.aweme.music.collect.CollectMusicManager
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.utils.GsonUtil

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.AFLambdaS188S0000000_1
import kotlin.jvm.internal.ALambdaS121S0300000_1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Suspend lambda that holds two captured arguments; each invokeSuspend$N body runs on them.
open class ASLambdaS151S0200000_1 : SuspendLambda( 2 ) , Function2 < Any ? , Any ? , Any ? > {
	// first captured argument
	@JvmField
	var l0: Any? = null

	// second captured argument
	@JvmField
	var l1: Any? = null

	companion object {
		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$40`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val blockingWordsState = lambda.l0 as BlockingWordsState
			val eventDispatcher = lambda.l1 as EventDispatcher

			eventDispatcher.dispatch( ServiceKey::class , StateAction( blockingWordsState  , 20 ) )

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$45`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val pendingTasks = lambda.l0 as List < PendingTask >
			val arrayCallbackFactories = lambda.l1 as List < * >?

			for ( pendingTask in pendingTasks ) {
				arrayCallbackFactories.orEmpty( )
				pendingTask.execute( )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$46`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val collectList = lambda.l0 as List < Any ? >?
			val collectMusicManager = lambda.l1 as CollectMusicManager

			if ( ( collectList == null || collectList.isEmpty() ) ) {
				collectMusicManager.callback?.onInitialLoadFail()
			} else {
				val mutableCollectList = collectList.toMutableList()
				collectMusicManager.musicList = mutableCollectList
				collectMusicManager.callback?.onRefreshResult( mutableCollectList , false )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$47`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val aiMusicList = lambda.l0 as List < Any ? >?
			val collectMusicManager = lambda.l1 as CollectMusicManager

			if ( ( aiMusicList == null || aiMusicList.isEmpty() ) ) {
				collectMusicManager.callback?.onInitialLoadFail()
			} else {
				val mutableAiMusicList = aiMusicList.toMutableList()
				collectMusicManager.musicList = mutableAiMusicList
				collectMusicManager.callback?.onRefreshResult( mutableAiMusicList , false )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$52`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val skyLightAppointmentViewModel =
				lambda.l0 as SkyLightAppointmentViewModel
			val appointmentState = lambda.l1 as State < AppointmentState >

			if ( appointmentState.value.appointments.isEmpty() ) Unit
			else {
				skyLightAppointmentViewModel.refresh()
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$61`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val coroutineScope = lambda.l0 as CoroutineScope
			val animatableHolder = lambda.l1 as AnimatableHolder

			coroutineScope.launch( block = ASLambdaS47S0101000_1( animatableHolder , null , 100 ) as suspend CoroutineScope.( ) -> Unit )
			coroutineScope.launch( block = ASLambdaS47S0101000_1( animatableHolder , null , 101 ) as suspend CoroutineScope.( ) -> Unit )

			return coroutineScope.launch( block = ASLambdaS47S0101000_1( animatableHolder , null , 102 ) as suspend CoroutineScope.( ) -> Unit )
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$63`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val value = lambda.l0 as Float?
			val containerHolder = lambda.l1 as ContainerHolder

			if ( value == null ) {
				for ( str in containerHolder.keys ) {
					ConfigManager.removeKey( str , null )
				}
			} else {
				ConfigManager.lazyConfig
				ConfigManager.applyValue( value , containerHolder , null )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$75`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val activeFlag = lambda.l0 as ActiveFlag
			val loadController = lambda.l1 as LoadController

			if ( activeFlag.active ) {
				if ( !loadController.loading ) {
					loadController.setState( LoadingState.IDLE )
				}
			}

			loadController.loading = false
			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$77`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val recordingRequest = lambda.l0 as RecordingRequest
			val requestTask = lambda.l1 as RequestTask

			TagLogger.log( "TeaReplayService" , "createRecording请求开始: " + RequestFormatter.format( recordingRequest ) )

			RequestDispatcher.dispatch( requestTask )

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$82`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val coroutineScope = lambda.l0 as CoroutineScope
			val lifecycleCoroutineScope = lambda.l1 as LifecycleCoroutineScope

			if ( Lifecycle.State.INITIALIZED <= lifecycleCoroutineScope.lifecycle.currentState ) {
				lifecycleCoroutineScope.lifecycle.addObserver( lifecycleCoroutineScope )
			} else {
				coroutineScope.coroutineContext.cancel( )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$86`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val defaultConfigContentBean = lambda.l0 as ConfigContentBean
			val configContentBean = lambda.l1 as ConfigContentBean?

			return if ( configContentBean == null ) {
				defaultConfigContentBean
			} else {
				configContentBean.copy(
					localControlName = defaultConfigContentBean.localControlName ,
					localControlValueA = defaultConfigContentBean.localControlValueA
				)
			}
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$90`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val callback = lambda.l0 as Function1 < Boolean , Unit > ?
			val userInfoResult = lambda.l1 as UserInfoResult?

			callback?.invoke(
				userInfoResult?.getFlagSource( )?.isEnabled( ) ?: false
			)

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$91`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val scanEvent = lambda.l0 as ScanEvent?
			val onValue = lambda.l1 as Function1 < Any ? , Unit >

			if ( scanEvent is ScanSuccess ) {
				onValue.invoke( scanEvent.value )
			} else if ( scanEvent is ScanFailure ) {
				onValue.invoke( "" )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$99`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val coroutineScope = lambda.l0 as CoroutineScope
			val booleanRef = Ref.BooleanRef( )
			val context = lambda.l1 as Context

			IExternalService.asyncSpi( )
				.execute(
					ALambdaS121S0300000_1( coroutineScope , context , booleanRef  , 18 )
				)

			TypefaceCache.LIZ( ScanCallback( context , booleanRef , coroutineScope ) )

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$26`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val filterState = lambda.l0 as FilterState
			val diggToDestroySomeComponents =
				lambda.l1 as FluxComponentIntent.DiggToDestroySomeComponents

			return FilterState(
				filterState.firstIds.minus(
					diggToDestroySomeComponents.componentIds( )
				) ,
				filterState.secondIds.minus(
					diggToDestroySomeComponents.componentIds( )
				) ,
				filterState.thirdIds.minus(
					diggToDestroySomeComponents.componentIds( )
				)
			)
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$44`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val indexedValue = lambda.l0 as IndexedValue < Any ? >
			val msgReachObserver = lambda.l1 as MsgReachObserver
			val setValue = indexedValue.value

			ALog.e(
				"MsgReachComponent" ,
				">>>  [${indexedValue.index}]: ${msgReachObserver.name} receive new data $setValue  <<<"
			)

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$49`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val coroutineScope = lambda.l0 as CoroutineScope
			val scheduleLambda = lambda.l1 as ASLambdaS47S0101000_1
			val firstScheduler =
				scheduleLambda.l0 as ScheduleTaskQueue
			firstScheduler.startWork(
				coroutineScope ,
				firstScheduler.earlyTasks
			)

			val secondScheduler =
				scheduleLambda.l0 as ScheduleTaskQueue
			secondScheduler.startWork(
				coroutineScope ,
				secondScheduler.lateTasks
			)

			val earlyTasks = ( scheduleLambda.l0 as ScheduleTaskQueue ).earlyTasks
			while ( !earlyTasks.isEmpty( ) ) {
				earlyTasks.removeFirst( ).run( )
			}

			val lateTasks = ( scheduleLambda.l0 as ScheduleTaskQueue ).lateTasks
			while ( !lateTasks.isEmpty( ) ) {
				lateTasks.removeFirst( ).run( )
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$53`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val itemSlot = lambda.l0 as ItemSlot
			val itemSource = lambda.l1 as ItemSource

			val selection = itemSlot.selection
			val isEnabled: Boolean = selection?.enabled == true
			itemSource.state( ).visible = isEnabled
			if ( isEnabled ) {
				val selection2 = itemSource.state( )
					.flow
					.value
					.selection
				CurrentIndexHolder.currentIndex =
					selection2?.current( )?.position
			} else {
				CurrentIndexHolder.currentIndex = 0
			}

			itemSource.bind( itemSlot )
			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$60`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val runtimeConfig = lambda.l0 as RuntimeConfig
			val application = lambda.l1 as Application?

			AppStateTracker.track( "AppBackGround" )
			if ( runtimeConfig.scope == ConfigScope.LOCAL ) {
				AppLifecycleHook.register( application  , BackgroundCallback( ) )
			} else {
				ConfigProvider.config
				if ( application != null ) {
					val processName = CacheCleaner.findProcessName( application )
					if ( processName != null ) {
						CacheWriter.write(
							application ,
							CacheCleaner.buildPath( processName ) ,
							AFLambdaS188S0000000_1.`get$arr$`( 14 ) as AFLambdaS188S0000000_1
						)
					}
				}
			}

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$84`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val kevaTarget = lambda.l0 as KevaTarget
			val list = lambda.l1 as List < Number >

			kevaTarget.keva
				.storeStringSetJustDisk(
					kevaTarget.key ,
					list.map { number -> number.toLong( ).toString( ) }.toSet( )
				)

			return Unit
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$87`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val defaultConfigContentBean = lambda.l0 as ConfigContentBean
			val configContentBean = lambda.l1 as ConfigContentBean

			val resultConfig = configContentBean.copy(
				localControlValueC = configContentBean.localControlValueC ,
				localControlValueD = configContentBean.localControlValueC == defaultConfigContentBean
					.baselineControlValue
			)

			DanmakuConfigRepository.keva.storeString(
				"remote_danmaku_config" ,
				GsonUtil.toJson( resultConfig )
			)

			return resultConfig
		}

		@JvmStatic
		@Throws( Throwable::class )
		fun `invokeSuspend$92`( lambda: ASLambdaS151S0200000_1 , result: Any? ): Any? {
			if ( result is Result.Failure ) throw result.exception
			val feedbackMessage = lambda.l0 as FeedbackMessage?
			val issueReporter = lambda.l1 as IssueReporter

			DebugLog.log(
				"PlayerFeedbackViewModel ${feedbackMessage?.code} message:${feedbackMessage?.message}"
			)

			val _state = issueReporter.state
			while ( true ) {
				val previous: FeedbackUiState = _state.value
				if ( _state.compareAndSet( previous , FeedbackUiState(
					false ,
					true
				) ) ) {
					break
				}
			}

			return Unit
		}
	}
}
