/*
 * Bundles six one-argument callbacks into one Function1, and invoke picks a body by the index
 * fixed at construction and passes the argument through. Bodies read their inputs from three
 * untyped captured slots, several of them Ref holders whose element is read or written at call
 * time. Index 0 positions margins around a point, and 1 applies a replace strategy on certain
 * refresh events. Indices 2 and 4 push non-empty card data to a delegate, and 3 removes a
 * guess-like item or its recommendation and sets a changed flag. Index 5 maps an old node ID to a
 * new one and records the pair, and it alone returns its argument or a string rather than Unit.
 */
package kotlin.jvm.internal;

import shared.CubeDelegateHolder;
import shared.CubeHost;
import shared.GuessLikeAction;
import shared.RefreshDispatcher;
import shared.RefreshEvent;
import shared.RemovableViewModel;
import shared.ReplaceStrategy;

import android.view.ViewGroup;

import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.ugc.aweme.cube.CubeContainerView;
import com.bytedance.locallife.cube.api.i.IPoiLynxKitDelegate;
import com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel;
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeNode;
import com.bytedance.locallife.groupon.guesslike.view.feedlist.GuessLikeAdapter;
import com.bytedance.locallife.groupon.guesslike.view.viewmodel.BaseViewModel;
import com.bytedance.locallife.groupon.guesslike.view.viewmodel.GuessLikePageViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS127S0300000_7 extends Lambda implements Function1 {
	/**
	 * Selects the body that invoke runs; any value outside 0 to 5 makes invoke return null.
	 */
	public final int index;
	public Object captured;
	public Object capturedContext;
	public Object capturedExtra;

	/**
	 * Centers the layout params on a point. Captured holds an x/y pair in pixels, and the two
	 * IntRefs hold width and height in dp, which are converted to pixels before halving. With
	 * point {200, 400}, width 40 dp and a density of 2, the start margin is 200 - 80/2 = 160.
	 * Params that are not MarginLayoutParams are left untouched.
	 */
	public static final Object run0(ALambdaS127S0300000_7 self, Object object) {
		ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams)object;
		// Fails fast on a null argument before any field is read.
		CheckNpeV2.throwNpe1(layoutParams, 0);
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
			if (params != null) {
				params.setMarginStart(((int[])self.captured)[0] - DuxUnitExtensionKt.dp2px(((Ref.IntRef)self.capturedContext).element) / 2);
			}
		}

		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
			if (params != null) {
				params.topMargin = ((int[])self.captured)[1] - DuxUnitExtensionKt.dp2px(((Ref.IntRef)self.capturedExtra).element) / 2;
			}
		}

		return Unit.INSTANCE;
	}

	/**
	 * For refresh types 13 and 14 only, reads refresh_extra_data.replace_strategy from the JSON
	 * held in the ObjectRef and hands a ReplaceStrategy to the host's dispatcher. Missing extra
	 * data, a missing strategy object or a null dispatcher each end the call with nothing applied.
	 */
	public static final Object run1(ALambdaS127S0300000_7 self, Object object) {
		RefreshEvent event = (RefreshEvent)object;
		CheckNpeV2.throwNpe1(event, 0);
		// Only refresh types 13 and 14 carry a replace strategy.
		Integer type = event.type;
		if (type == null || type.intValue() != 13) {
			Integer otherType = event.type;
			if (otherType == null || otherType.intValue() != 14) {
				return Unit.INSTANCE;
			}
		}

		// The ObjectRef is read at call time, so a JSON object set on it after construction is the
		// one used.
		JSONObject extraData = ((JSONObject)((Ref.ObjectRef)self.captured).element).optJSONObject("refresh_extra_data");
		if (extraData != null) {
			JSONObject strategyJson = extraData.optJSONObject("replace_strategy");
			if (strategyJson != null) {
				// optInt returns 0 for absent keys, so a strategy with missing fields is still
				// built, using zeros.
				int strategy = strategyJson.optInt("type");
				int offset = strategyJson.optInt("offset");
				int index = strategyJson.optInt("cur_index");
				RefreshDispatcher dispatcher = ((CubeHost)self.capturedContext).getRefreshDispatcher();
				if (dispatcher != null) {
					boolean enableReplaceInteractionRecommend = false;
					// The flag becomes true only when the value parses as a nonzero integer. A
					// non-numeric value makes parsing throw, and the swallowed exception leaves
					// the flag false. For example, "1" gives true, while "0" or "yes" gives false.
					String enableValue = ((JSONObject)((Ref.ObjectRef)self.captured).element).optString("enable_replace_interaction_recommend_card");
					if (enableValue != null) {
						try {
							if (Integer.parseInt(enableValue) != 0) {
								enableReplaceInteractionRecommend = true;
							}
						} catch (Exception e) {
						}
					}

					ReplaceStrategy replaceStrategy = new ReplaceStrategy(strategy, offset, index, enableReplaceInteractionRecommend);
					dispatcher.applyReplaceStrategy(replaceStrategy);
				}
			}
		}

		return Unit.INSTANCE;
	}

	/**
	 * Forwards card data only when the map is non-empty. ensureDelegate runs first so the delegate
	 * field can be filled, and a delegate that is still null skips the update. A null extra map is
	 * replaced by a new empty LinkedHashMap, so updateCard never receives null there.
	 */
	public static final Object run2(ALambdaS127S0300000_7 self, Object value) {
		Map cardData = (Map)value;
		CubeDelegateHolder holder = (CubeDelegateHolder)self.captured;
		CubeInternalSchemaModel schema = (CubeInternalSchemaModel)self.capturedContext;
		Map extra = (Map)self.capturedExtra;
		if (cardData != null && !cardData.isEmpty()) {
			holder.ensureDelegate();
			IPoiLynxKitDelegate delegate = holder.delegate;
			if (delegate != null) {
				delegate.updateCard(schema, cardData, null, extra != null ? extra : (Map)(new LinkedHashMap()));
			}
		}

		return Unit.INSTANCE;
	}

	/**
	 * Handles an action on one guess-like item. For a RemovableViewModel, REMOVE_SELF with an
	 * attached recommendation only marks the item removed and dirty. REMOVE_RECOMMEND_AFTER on an
	 * item not yet removed only detaches its recommendation. Every other case removes the item
	 * from the adapter's list and its node from the page view model. The BooleanRef is set
	 * whenever something changed, as a flag readable after the call.
	 */
	public static final Object run3(ALambdaS127S0300000_7 self, Object value) {
		GuessLikeAction action = (GuessLikeAction)value;
		CheckNpeV2.throwNpe1(action, 0);
		BaseViewModel viewModel = (BaseViewModel)self.captured;
		if (viewModel instanceof RemovableViewModel) {
			switch (action) {
				case REMOVE_SELF: {
					if (((RemovableViewModel)(BaseViewModel)self.captured).getAttachedRecommend() != null) {
						BaseViewModel current = (BaseViewModel)self.captured;
						// Skipping an item already removed keeps a repeated REMOVE_SELF from
						// setting the flag again.
						if (!current.removed) {
							current.removed = true;
							current.dirty = true;
							((Ref.BooleanRef)self.capturedContext).element = true;
						}

						return Unit.INSTANCE;
					}
					// Without an attached recommendation, REMOVE_SELF falls through to full
					// removal below.
					break;
				}
				case REMOVE_RECOMMEND_AFTER: {
					BaseViewModel current = (BaseViewModel)self.captured;
					if (!current.removed) {
						if (((RemovableViewModel)current).getAttachedRecommend() != null) {
							((RemovableViewModel)(BaseViewModel)self.captured).setAttachedRecommend(null);
							((RemovableViewModel)(BaseViewModel)self.captured).notifyRecommendChanged();
							((BaseViewModel)self.captured).dirty = true;
							((Ref.BooleanRef)self.capturedContext).element = true;
						}

						return Unit.INSTANCE;
					}
					// An item already marked removed falls through to full removal instead.
					break;
				}
				default:
					break;
			}

			((GuessLikeAdapter)self.capturedExtra).viewModels.remove((BaseViewModel)self.captured);
			String nodeId = ((BaseViewModel)self.captured).node.getNodeId();
			// A null node ID still leaves the item removed from the adapter; only the page view
			// model is left as it is.
			if (nodeId != null) {
				GuessLikePageViewModel pageViewModel = ((GuessLikeAdapter)self.capturedExtra).host.pageViewModel;
				if (pageViewModel != null) {
					pageViewModel.removeNode(nodeId);
				}
			}

			((Ref.BooleanRef)self.capturedContext).element = true;
		} else {
			((GuessLikeAdapter)self.capturedExtra).viewModels.remove(viewModel);
			String nodeId = ((BaseViewModel)self.captured).node.getNodeId();
			if (nodeId != null) {
				GuessLikePageViewModel pageViewModel = ((GuessLikeAdapter)self.capturedExtra).host.pageViewModel;
				if (pageViewModel != null) {
					pageViewModel.removeNode(nodeId);
				}
			}

			((Ref.BooleanRef)self.capturedContext).element = true;
		}

		return Unit.INSTANCE;
	}

	/**
	 * Same as index 2, but for a CubeContainerView and the other cube API's schema and delegate
	 * types.
	 */
	public static final Object run4(ALambdaS127S0300000_7 self, Object value) {
		Map cardData = (Map)value;
		CubeContainerView containerView = (CubeContainerView)self.captured;
		com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel schema = (com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel)self.capturedContext;
		Map extra = (Map)self.capturedExtra;
		if (cardData != null && !cardData.isEmpty()) {
			containerView.ensureDelegate();
			com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate delegate = containerView.delegate;
			if (delegate != null) {
				delegate.updateCard(schema, cardData, null, extra != null ? extra : (Map)(new LinkedHashMap()));
			}
		}

		return Unit.INSTANCE;
	}

	/**
	 * Maps one node ID. If the argument equals the old node's ID and the new node has an ID, it
	 * appends the old/new pair to the captured list and returns the new ID; otherwise it returns
	 * the argument unchanged. For example, with old "a" and new "b", argument "a" appends
	 * ("a","b") and returns "b", while "c" returns "c".
	 */
	public static final Object run5(ALambdaS127S0300000_7 self, Object value) {
		CheckNpeV2.throwNpe1(value, 0);
		// The argument is non-null here, so a null old ID never matches; only the new node's ID
		// needs an explicit check.
		if (Intrinsics.areEqual(value, ((GuessLikeNode)self.captured).getNodeId()) && ((GuessLikeNode)self.capturedContext).getNodeId() != null) {
			List replacedPairs = (List)self.capturedExtra;
			String fromId = ((GuessLikeNode)self.captured).getNodeId();
			Intrinsics.checkNotNull(fromId);
			String toId = ((GuessLikeNode)self.capturedContext).getNodeId();
			Intrinsics.checkNotNull(toId);
			replacedPairs.add(TuplesKt.to(fromId, toId));
			value = ((GuessLikeNode)self.capturedContext).getNodeId();
			Intrinsics.checkNotNull(value);
			return value;
		} else {
			return value;
		}
	}

	@Override
	public final Object invoke(Object p1) {
		// Dispatches on the index fixed at construction and passes the argument through unchanged.
		switch (this.index) {
			case 0:
				return run0(this, p1);
			case 1:
				return run1(this, p1);
			case 2:
				return run2(this, p1);
			case 3:
				return run3(this, p1);
			case 4:
				return run4(this, p1);
			case 5:
				return run5(this, p1);
			default:
				return null;
		}
	}

	/**
	 * Stores the slots as given, so the caller must order them as the chosen body casts them;
	 * super(1) declares arity one.
	 */
	public ALambdaS127S0300000_7(Object captured, Object capturedContext, Object capturedExtra, int index) {
		super(1);
		this.index = index;
		this.captured = captured;
		this.capturedContext = capturedContext;
		this.capturedExtra = capturedExtra;
	}
}
