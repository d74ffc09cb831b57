/*
 * Bundles eleven unrelated one-argument callbacks into one Function1 class, with the body chosen
 * by dispatchId. invoke forwards the instance and its argument to a static invoke$N body. Each
 * body reads its own captured values from capture0 to capture2 and casts them to the types it
 * needs. The bodies cover layout flags (0), toggling a subscription (1), a string request (2),
 * pinning, unpinning and a third mini app action (3 to 5), pipeline binding (6, 7, 10), an effect
 * view animation (8) and building a pop view (9). The slot order must match what the chosen body
 * reads, or the cast fails when the callback runs rather than when it is built.
 */
package kotlin.jvm.internal;

import common.BSTModelManager;
import common.BtmHelper;
import common.ButtonAction;
import common.ButtonType;
import common.CollectionUtils;
import common.DelegatingAnimationBackend;
import common.EffectAnimationListener;
import common.ErrorCallback;
import common.EventReporter;
import common.LogManager;
import common.LogPrinter;
import common.MiniAppChangeListener;
import common.MiniAppLandingPageLogger;
import common.NativePopViewBuilder;
import common.NativePopViewConfig;
import common.NodeReportConfig;
import common.PipelineManager;
import common.PopViewButton;
import common.PopViewButtonClickListener;
import common.PopViewCloseListener;
import common.PopViewShowListener;
import common.RequestExecutor;
import common.ResultEmitter;
import common.StringProvider;
import common.StringRequest;
import common.SubscribeAction;
import common.SubscribeCategory;
import common.SubscribeChange;
import common.SubscribeState;
import common.SubscribeStatusUtils;
import common.SubscribeSubcategory;
import common.SubscribeUpdateRequest;

import Y.ACallableS0S0200100_17;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import bolts.Task;

import com.bytedance.android.bst.api.ext.ExtKt;
import com.bytedance.android.bst.impl.boundview.BSTNodeCreator;
import com.bytedance.android.bst.impl.pipeline.Pipeline;
import com.bytedance.android.btm.api.BtmSDK;
import com.bytedance.android.btm.api.model.PageFinder;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.memoryx.StringBuilderCache;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.framework.CommonSubscribeSubcategoryAdapter;
import com.ss.android.ugc.aweme.homepage.popview.task.nativepop.AbsNativeDynamicPopViewTask;
import com.ss.android.ugc.aweme.kefu.guide.ui.view.effect.KefuGuideUiEffectView;
import com.ss.android.ugc.aweme.miniapp_api.model.profile.LandingPageMiniAppInfo;
import com.ss.android.ugc.aweme.miniapp_impl.landingpage.v2.more.MiniAppLandingPageMoreFragment;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS137S0300000_17 extends Lambda implements Function1 {
	/**
	 * Set once at construction, so an instance always acts as the same callback; ids outside 0 to
	 * 10 make invoke return null.
	 */
	public final int dispatchId;
	/**
	 * The capture slots are untyped and public; each invoke$N body gives them its own meaning and
	 * casts them on every call.
	 */
	public Object capture0;
	public Object capture1;
	public Object capture2;

	public ALambdaS137S0300000_17(Object obj, Object obj2, Object obj3, int i) {
		// Arity 1 tells Lambda that this object takes exactly one argument.
		super(1);
		this.dispatchId = i;
		this.capture0 = obj;
		this.capture1 = obj2;
		this.capture2 = obj3;
	}

	public ALambdaS137S0300000_17(LandingPageMiniAppInfo info, MiniAppLandingPageMoreFragment fragment,
			Ref.ObjectRef ref, int i) {
		super(1);
		this.dispatchId = i;
		// Types 3 and 4 capture the info first, the others capture the fragment first.
		switch (i) {
			case 3:
			case 4:
				this.capture0 = info;
				this.capture1 = fragment;
				this.capture2 = ref;
				break;
			// Covers id 5 and any other id; invoke$5 reads the fragment from capture0 and the info
			// from capture1. For example, id 4 puts the info in capture0, which is the slot
			// invoke$4 casts to LandingPageMiniAppInfo.
			default:
				this.capture0 = fragment;
				this.capture1 = info;
				this.capture2 = ref;
				break;
		}
	}

	/**
	 * Matches the argument against two keys: "z_index" sets capture0, "overflow" sets capture2,
	 * and both clear capture1. Any other value, including null, leaves all three flags untouched,
	 * so capture1 stays false once either key has been seen.
	 */
	public static final Object invoke$0(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		if (Intrinsics.areEqual(obj, "z_index")) {
			((Ref.BooleanRef) lambdaS137S0300000_17.capture0).element = true;
			((Ref.BooleanRef) lambdaS137S0300000_17.capture1).element = false;
		} else if (Intrinsics.areEqual(obj, "overflow")) {
			((Ref.BooleanRef) lambdaS137S0300000_17.capture2).element = true;
			((Ref.BooleanRef) lambdaS137S0300000_17.capture1).element = false;
		}
		return Unit.INSTANCE;
	}

	public static final Object invoke$1(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		// The argument is a subcategory position; unboxing a null argument throws.
		int n = ((Number) obj).intValue();
		CommonSubscribeSubcategoryAdapter adapter = (CommonSubscribeSubcategoryAdapter) lambdaS137S0300000_17.capture0;
		CommonSubscribeSubcategoryAdapter.ViewHolder viewHolder = (CommonSubscribeSubcategoryAdapter.ViewHolder) lambdaS137S0300000_17.capture1;
		SubscribeCategory category = (SubscribeCategory) lambdaS137S0300000_17.capture2;
		List<SubscribeSubcategory> subcategories = category.getSubcategories();
		// A category with no subcategory list toggles nothing and sends no request.
		if (subcategories != null) {
			// A position outside the list throws IndexOutOfBoundsException.
			SubscribeSubcategory subcategory = subcategories.get(n);
			SubscribeAction action;
			// Flips the state: a subscribed item gets the UN_SUB status and any other item gets
			// SUB.
			if (SubscribeStatusUtils.isSubscribed(subcategory)) {
				action = SubscribeAction.UN_SUB;
			} else {
				action = SubscribeAction.SUB;
			}
			subcategory.setStatus(action.getStatus());
			// Position 1 drives position 0 only when it becomes subscribed. For example, with
			// linksFirstItem true, subscribing item 1 also sets item 0 to SUB, but unsubscribing
			// item 1 leaves item 0 as it was.
			if (category.linksFirstItem() && n == 1 && SubscribeStatusUtils.isSubscribedStatus(action.getStatus())) {
				SubscribeSubcategory firstSubcategory = (SubscribeSubcategory) CollectionsKt.getOrNull(subcategories, 0);
				if (firstSubcategory != null) {
					firstSubcategory.setStatus(action.getStatus());
				}
			}
			// The change list holds only the clicked subcategory, even when position 0 was also
			// changed above.
			ArrayList<SubscribeChange> changes = new ArrayList<>();
			changes.add(new SubscribeChange(category.getId(), category.getName(), subcategory.getId(), subcategory.getTitle()));
			CheckNpeV2.throwNpe3(viewHolder, category, changes, 0, 0, 0);
			// The current subscribe state supplies the id for the request; a null state value
			// throws at getId.
			SubscribeState state = (SubscribeState) adapter.viewModel.getSubscribeState().getValue();
			// Refreshes the view holder from the model changed above before the update request
			// goes out, so the new status shows without waiting for it.
			CommonSubscribeSubcategoryAdapter.refreshViewHolder(viewHolder, category);
			SubscribeUpdateRequest request = new SubscribeUpdateRequest(null, null, state.getId(), changes, 6);
			adapter.viewModel.updateSubscribe(request);
		}
		return Unit.INSTANCE;
	}

	/**
	 * The Boolean argument is unboxed, but its value does not affect the request. Only exceptions
	 * thrown while providing the string or submitting the request reach the ErrorCallback in
	 * capture1; the result goes to the ResultEmitter in capture2.
	 */
	public static final Object invoke$2(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		((Boolean) obj).booleanValue();
		try {
			String string2 = ((StringProvider) lambdaS137S0300000_17.capture0).provide();
			RequestExecutor.INSTANCE.execute(new StringRequest(string2), new ALambdaS274S0100000_17((ResultEmitter) lambdaS137S0300000_17.capture2, 40));
		} catch (Throwable throwable) {
			((ErrorCallback) lambdaS137S0300000_17.capture1).onError(throwable);
		}
		return null;
	}

	/**
	 * Unpins the app. It notifies the listener unless the fragment suppresses change callbacks,
	 * starts background work with the info, a timestamp and the fragment, runs the optional
	 * callback, then shows a toast.
	 */
	public static final Object invoke$3(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		((LandingPageMiniAppInfo)lambdaS137S0300000_17.capture0).setPinned(false);
		if (!((MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture1).suppressChangeCallback) {
			MiniAppChangeListener changeListener = ((MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture1).miniAppChangeListener;
			if (changeListener != null) {
				changeListener.onMiniAppChanged((LandingPageMiniAppInfo)lambdaS137S0300000_17.capture0);
			}
		}
		MiniAppLandingPageMoreFragment fragment = (MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture1;
		LandingPageMiniAppInfo info = (LandingPageMiniAppInfo)lambdaS137S0300000_17.capture0;
		// The time is taken on the calling thread, so it marks when the action happened rather
		// than when the background task runs.
		long currentTimeMillis = System.currentTimeMillis();
		Task.callInBackground(new ACallableS0S0200100_17(info, currentTimeMillis, fragment, 4));
		// The ObjectRef is read at call time, so a callback assigned after this lambda was built
		// is still run.
		Function0 function0 = (Function0)((Ref.ObjectRef)lambdaS137S0300000_17.capture2).element;
		if (function0 != null) {
			function0.invoke();
		}
		DmtToast.makeNeutralToast(((MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture1).getContext(), 2131834100).show();
		return Unit.INSTANCE;
	}

	/**
	 * The pin counterpart of invoke$3. It does the same steps but does not notify the change
	 * listener, and it passes id 3 to the background task.
	 */
	public static final Object invoke$4(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		((LandingPageMiniAppInfo)lambdaS137S0300000_17.capture0).setPinned(true);
		MiniAppLandingPageMoreFragment fragment = (MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture1;
		LandingPageMiniAppInfo info = (LandingPageMiniAppInfo)lambdaS137S0300000_17.capture0;
		long currentTimeMillis = System.currentTimeMillis();
		Task.callInBackground(new ACallableS0S0200100_17(info, currentTimeMillis, fragment, 3));
		Function0 function0 = (Function0)((Ref.ObjectRef)lambdaS137S0300000_17.capture2).element;
		if (function0 != null) {
			function0.invoke();
		}
		DmtToast.makeNeutralToast(((MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture1).getContext(), 2131834096).show();
		return Unit.INSTANCE;
	}

	/**
	 * Reads the captures the other way round, with the fragment in capture0. The listener is
	 * notified even when suppressChangeCallback is set. The action is logged with the app id
	 * before the optional callback and the toast.
	 */
	public static final Object invoke$5(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		MiniAppChangeListener changeListener = ((MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture0).miniAppChangeListener;
		if (changeListener != null) {
			changeListener.onMiniAppChanged((LandingPageMiniAppInfo)lambdaS137S0300000_17.capture1);
		}
		MiniAppLandingPageMoreFragment fragment = (MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture0;
		LandingPageMiniAppInfo info = (LandingPageMiniAppInfo)lambdaS137S0300000_17.capture1;
		long currentTimeMillis = System.currentTimeMillis();
		Task.callInBackground(new ACallableS0S0200100_17(info, currentTimeMillis, fragment, 5));
		MiniAppLandingPageLogger.logAction(fragment.reportContext, info, info.getAppId());
		Function0 function0 = (Function0)((Ref.ObjectRef)lambdaS137S0300000_17.capture2).element;
		if (function0 != null) {
			function0.invoke();
		}
		DmtToast.makeNeutralToast(((MiniAppLandingPageMoreFragment)lambdaS137S0300000_17.capture0).getContext(), 2131834109).show();
		return Unit.INSTANCE;
	}

	/**
	 * The window token is read when the callback runs, so the pipeline binds to whatever window
	 * the view belongs to at that moment.
	 */
	public static final Object invoke$6(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		ExtKt.logDebug("PipelineManager", (AFLambdaS152S0000000_17) AFLambdaS152S0000000_17.get$arr$(419));
		((PipelineManager)lambdaS137S0300000_17.capture0).bindPipeline((Pipeline)lambdaS137S0300000_17.capture1, ((View)lambdaS137S0300000_17.capture2).getWindowToken(), (View)lambdaS137S0300000_17.capture2);
		return Unit.INSTANCE;
	}

	/**
	 * Binds the activity with the view's window token and root view; the Intrinsics checks throw
	 * if either is null.
	 */
	public static final Object invoke$7(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		ExtKt.logDebug("PipelineManager", (AFLambdaS152S0000000_17) AFLambdaS152S0000000_17.get$arr$(421));
		PipelineManager pipelineManager = (PipelineManager)lambdaS137S0300000_17.capture0;
		Activity activity = (Activity)lambdaS137S0300000_17.capture1;
		IBinder iBinder = ((View)lambdaS137S0300000_17.capture2).getWindowToken();
		Intrinsics.checkExpressionValueIsNotNull(iBinder, "");
		View view = ((View)lambdaS137S0300000_17.capture2).getRootView();
		Intrinsics.checkExpressionValueIsNotNull(view, "");
		pipelineManager.bindActivity(activity, iBinder, view);
		return Unit.INSTANCE;
	}

	/**
	 * The argument is the show flag. Once the view is marked dismissed, calls only log. true makes
	 * the view visible and starts the animation; false hides the effect.
	 */
	public static final Object invoke$8(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		boolean bl = (Boolean)obj;
		LogPrinter logPrinter = LogManager.printer;
		logPrinter.log("KefuGuideUiEffectView", StringBuilderCache.release(StringBuilderCache.get().append("notifyEffectViewShow isShow= ").append(bl)
				.append(", isAlreadyDismiss= ").append(((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0).isAlreadyDismiss)));
		if (!((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0).isAlreadyDismiss) {
			if (bl) {
				Uri uri = (Uri)lambdaS137S0300000_17.capture1;
				Animatable animatable2 = (Animatable)lambdaS137S0300000_17.capture2;
				logPrinter.log("KefuGuideUiEffectView", StringBuilderCache.release(StringBuilderCache.get().append("showEffectReal uri= ").append(uri).append(", mAnimationRepeatCount= ")
						.append(((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0).mAnimationRepeatCount)));
				((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0).setVisibility(0);
				if (animatable2 instanceof AnimatedDrawable2) {
					AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2)animatable2;
					if (animatedDrawable2 != null) {
						// Wraps the existing animation backend before the listener is set and
						// start is called, so the wrapper drives the whole run.
						animatedDrawable2.setAnimationBackend(new DelegatingAnimationBackend(animatedDrawable2.getAnimationBackend()));
						int repeatCount = (int) ((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0).mAnimationRepeatCount;
						// Each show gets a fresh play counter. The listener compares it against
						// the repeat count, which is narrowed to int just above.
						Ref.IntRef playedCount = new Ref.IntRef();
						animatedDrawable2.setAnimationListener(new EffectAnimationListener((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0, playedCount, repeatCount));
						animatedDrawable2.start();
					} else {
						logPrinter.log("KefuGuideUiEffectView", StringBuilderCache.release(StringBuilderCache.get().append("display onComplete uri= ").append(uri).append(", AnimatedDrawable2 drawable is null")));
					}
				} else {
					// A drawable that is not an AnimatedDrawable2 is only logged; the view has
					// already been made visible, but no animation starts.
					logPrinter.log("KefuGuideUiEffectView", StringBuilderCache.release(StringBuilderCache.get().append("display onComplete uri= ").append(uri).append(", AnimatedDrawable2 drawable is null")));
				}
			} else {
				((KefuGuideUiEffectView)lambdaS137S0300000_17.capture0).hideEffect();
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Configures the NativePopViewBuilder passed in, using the NativePopViewConfig in capture0. It
	 * wires the task in capture1 and the PopViewContext in capture2 into the close, show, button
	 * and dismiss listeners.
	 */
	public static final Object invoke$9(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		// A null title or content becomes an empty string.
		String string2 = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getTitle();
		((NativePopViewBuilder)obj).setTitle(string2 == null ? "" : string2);
		String string3 = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getContent();
		((NativePopViewBuilder)obj).setContent(string3 == null ? "" : string3);
		// closeType 0 makes the pop view cancelable, and any nonzero maskType allows dismissal on
		// an outside touch. For example, closeType 1 with maskType 0 gives a view that is neither
		// cancelable nor dismissed by an outside touch.
		boolean bl = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getCloseType() == 0;
		((NativePopViewBuilder)obj).setCancelable(bl);
		boolean bl2 = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getMaskType() != 0;
		((NativePopViewBuilder)obj).setDismissOnOutsideTouch(bl2);
		((NativePopViewBuilder)obj).setStyle(((NativePopViewConfig)lambdaS137S0300000_17.capture0).getStyle());
		NativePopViewBuilder popViewBuilder = (NativePopViewBuilder)obj;
		AbsNativeDynamicPopViewTask absNativeDynamicPopViewTask = (AbsNativeDynamicPopViewTask)lambdaS137S0300000_17.capture1;
		popViewBuilder.setOnCloseListener(new PopViewCloseListener(absNativeDynamicPopViewTask));
		((NativePopViewBuilder)obj).setOnShowListener(new PopViewShowListener((AbsNativeDynamicPopViewTask)lambdaS137S0300000_17.capture1, (PopViewContext)lambdaS137S0300000_17.capture2));
		// An image URL takes precedence over an image resource. If hasImageUrl is true but the URL
		// is null, no image is set and the resource is not tried.
		if (((NativePopViewConfig)lambdaS137S0300000_17.capture0).hasImageUrl()) {
			String string4 = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getImageUrl();
			if (string4 != null) {
				((NativePopViewBuilder)obj).setImageUrl(string4, ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getImageSize());
			}
		} else if (((NativePopViewConfig)lambdaS137S0300000_17.capture0).hasImageRes()) {
			Integer n2 = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getImageRes();
			if (n2 != null) {
				NativePopViewConfig popViewConfig = (NativePopViewConfig)lambdaS137S0300000_17.capture0;
				((NativePopViewBuilder)obj).setImageRes(n2, popViewConfig.getImageSize());
			}
		}
		List<PopViewButton> buttons = ((NativePopViewConfig)lambdaS137S0300000_17.capture0).getButtons();
		if (buttons != null) {
			AbsNativeDynamicPopViewTask absNativeDynamicPopViewTask2 = (AbsNativeDynamicPopViewTask)lambdaS137S0300000_17.capture1;
			PopViewContext popViewContext = (PopViewContext)lambdaS137S0300000_17.capture2;
			// Buttons with a null type or text are skipped; the rest are added with their own
			// index and action.
			for (PopViewButton button : buttons) {
				ButtonType buttonType = button.getType();
				if (buttonType != null) {
					int n5 = button.getIndex();
					String text = button.getText();
					if (text != null) {
						ButtonAction buttonAction = button.getAction();
						absNativeDynamicPopViewTask2.getClass();
						((NativePopViewBuilder)obj).addButton(buttonType, n5, text, buttonAction, new PopViewButtonClickListener(button, absNativeDynamicPopViewTask2, popViewContext));
					}
				}
			}
		}
		((NativePopViewBuilder)obj).setOnDismissListener(new ALambdaS230S0100000_17((AbsNativeDynamicPopViewTask)lambdaS137S0300000_17.capture1, 383));
		return Unit.INSTANCE;
	}

	/**
	 * The argument is the pipeline. The node creator is first removed from the set kept for the
	 * activity, then bound to the pipeline, possibly after BTM filtering.
	 */
	public static final Object invoke$10(ALambdaS137S0300000_17 lambdaS137S0300000_17, Object obj) {
		Pipeline pipeline = (Pipeline)obj;
		CheckNpeV2.throwNpe1(pipeline, 0);
		ExtKt.logDebug("BSTModelManager", new ALambdaS227S0100000_14(lambdaS137S0300000_17, 467));
		Set set = (Set) CollectionUtils.getFromMap(((BSTModelManager)lambdaS137S0300000_17.capture0).activityNodeCreators, (Activity)lambdaS137S0300000_17.capture2);
		if (set != null) {
			set.remove((BSTNodeCreator)lambdaS137S0300000_17.capture1);
		}
		BSTNodeCreator nodeCreator = (BSTNodeCreator)lambdaS137S0300000_17.capture1;
		// The node is bound whenever the filter is off or the report params hold no String "btm".
		// When a btm string exists, reporting and binding are decided separately, so an event can
		// be reported for a node that is not bound.
		if (BtmHelper.settings.isBtmFilterEnabled()) {
			BtmSDK sdk = BtmSDK.INSTANCE;
			String btm = nodeCreator.btm;
			PageFinder finder = PageFinder.via(nodeCreator.pageOwner);
			Intrinsics.checkExpressionValueIsNotNull(finder, "");
			Object btmValue = sdk.createReportParams(btm, finder).get("btm");
			if (btmValue != null && btmValue instanceof String) {
				String btmString = (String) btmValue;
				boolean shouldBind = BtmHelper.shouldBindNode(btmString);
				if (BtmHelper.shouldReportEvent(btmString)) {
					NodeReportConfig reportConfig = nodeCreator.reportConfig;
					EventReporter reporter = reportConfig.reporter;
					String eventName = reportConfig.eventName;
					// The event is sent only when there is a reporter and a non-empty event name,
					// and it carries an empty parameter map.
					if (reporter != null && eventName != null && eventName.length() != 0) {
						reporter.report(eventName, new LinkedHashMap<>());
					}
				}
				if (shouldBind) {
					BSTModelManager.bindNode(nodeCreator, pipeline);
				}
			} else {
				BSTModelManager.bindNode(nodeCreator, pipeline);
			}
		} else {
			BSTModelManager.bindNode(nodeCreator, pipeline);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object obj) {
		// Ids outside 0 to 10 return null instead of Unit.INSTANCE.
		switch (this.dispatchId) {
			case 0: {
				return ALambdaS137S0300000_17.invoke$0(this, obj);
			}
			case 1: {
				return ALambdaS137S0300000_17.invoke$1(this, obj);
			}
			case 2: {
				return ALambdaS137S0300000_17.invoke$2(this, obj);
			}
			case 3: {
				return ALambdaS137S0300000_17.invoke$3(this, obj);
			}
			case 4: {
				return ALambdaS137S0300000_17.invoke$4(this, obj);
			}
			case 5: {
				return ALambdaS137S0300000_17.invoke$5(this, obj);
			}
			case 6: {
				return ALambdaS137S0300000_17.invoke$6(this, obj);
			}
			case 7: {
				return ALambdaS137S0300000_17.invoke$7(this, obj);
			}
			case 8: {
				return ALambdaS137S0300000_17.invoke$8(this, obj);
			}
			case 9: {
				return ALambdaS137S0300000_17.invoke$9(this, obj);
			}
			case 10: {
				return ALambdaS137S0300000_17.invoke$10(this, obj);
			}
			default: {
				return null;
			}
		}
	}
}
