/*
 * A two-argument Compose restart lambda. Invoked with a Composer and a changed-flags Number, it
 * calls one of eight composable entry points again with the values captured at construction. kind,
 * 0 to 7, picks the entry point, and target, arg1 and arg2 are cast to that entry's parameter
 * types, so a mismatch throws ClassCastException. The captured changedFlags pass through
 * RecomposeScopeImplKt.updateChangedFlags with bit 1 added. Unknown kinds return null.
 */
package kotlin.jvm.internal;

import X.ActionCallback;
import X.ActionData;
import X.CardStateHolder;
import X.ChipRowContent;
import X.ComposeCardContent;
import X.ComposeCardHost;
import X.CompositionHost;
import X.CompositionValue;
import X.ItemPrefetcher;
import X.LoadingIndicatorRenderer;
import X.MenuCallback;
import X.PathFactory;
import X.PrefetchItemProvider;
import X.SelectionHandleParams;
import X.SheetLayoutSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeRecomposeLambda extends Lambda implements Function2 {
   public final int kind;
   public Object target;
   public Object arg1;
   public Object arg2;
   public int changedFlags;

   /**
    * Unlike every other body, this one sets bit 1 on the output of updateChangedFlags rather than
    * on its input. With changedFlags 4, it passes updateChangedFlags(4) | 1, while the others pass
    * updateChangedFlags(5).
    */
   public static final Object invokeComposableLambda(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      // The incoming changed argument is only unboxed, which throws if it is not a Number. Its
      // value is ignored, and the captured changedFlags are used instead.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      ((ComposableLambdaImpl)lambda.target).invoke(lambda.arg1, lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags) | 1);
      return Unit.INSTANCE;
   }

   /**
    * Kinds 5 and 6 use the same call shape on different card types: arg1 is passed as given and
    * arg2 as the content Function2.
    */
   public static final Object invokeComposeCardContent(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      ((ComposeCardContent)lambda.target).provideContent(lambda.arg1, (Function2)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   public static final Object invokeComposeCardHost(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      ((ComposeCardHost)lambda.target).provideContent(lambda.arg1, (Function2)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   public static final Object invokeCompositionLocal(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Kind 1 passes target as the host, arg1 as the value and arg2 as the content lambda.
      CompositionLocalsKt.LIZ((CompositionHost)lambda.target, (CompositionValue)lambda.arg1, (Function2)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   public static final Object invokeChipRow(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Here target is a Function0 and arg1 the Modifier. In invokeLoadingIndicator, by contrast,
      // target is the Modifier, so captured positions mean different things per kind.
      ChipRowContent.render((Function0)lambda.target, (Modifier)lambda.arg1, (ActionCallback)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   public static final Object invokeLoadingIndicator(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      LoadingIndicatorRenderer.render((Modifier)lambda.target, (ActionData)lambda.arg1, (Function2)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   public static final Object invokePath(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      PathFactory.render((SelectionHandleParams)lambda.target, (SheetLayoutSpec)lambda.arg1, (Function2)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   public static final Object invokeLazyLayoutPrefetch(ComposeRecomposeLambda lambda, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      ItemPrefetcher.render((CardStateHolder)lambda.target, (PrefetchItemProvider)lambda.arg1, (MenuCallback)lambda.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1));
      return Unit.INSTANCE;
   }

   /**
    * No body reassigns these fields, so repeated invocations of one instance call the entry point
    * with identical captured values.
    */
   public ComposeRecomposeLambda(Object target, Object arg1, Object arg2, int changedFlags, int kind) {
      super(2);
      this.kind = kind;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The kind-to-body mapping does not follow declaration order: 1 is the composition-local
      // body, 5 and 6 are the card providers, and 7 is the prefetcher.
      switch(this.kind) {
      case 0:
         return invokeComposableLambda(this, first, second);
      case 1:
         return invokeCompositionLocal(this, first, second);
      case 2:
         return invokeChipRow(this, first, second);
      case 3:
         return invokeLoadingIndicator(this, first, second);
      case 4:
         return invokePath(this, first, second);
      case 5:
         return invokeComposeCardContent(this, first, second);
      case 6:
         return invokeComposeCardHost(this, first, second);
      case 7:
         return invokeLazyLayoutPrefetch(this, first, second);
      default:
         return null;
      }
   }
}
