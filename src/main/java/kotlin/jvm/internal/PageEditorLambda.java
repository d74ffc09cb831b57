/*
 * Sets up the editor feature in two steps. Type 1 receives a FeatureConfigDSL, registers an editor
 * block built from a type 0 copy of itself, and may switch the editor on. Type 0 then sets the
 * page editor's load mode to INCREASE and installs an EditorFeatureConfig from the stored mode,
 * text config and flags. Other types return null.
 */
package kotlin.jvm.internal;

import X.EditorFeatureConfig;

import com.ss.android.ugc.aweme.services.composer.feature.ComponentLoadMode;
import com.ss.android.ugc.aweme.services.composer.feature.FeatureConfigDSL;
import com.ss.android.ugc.aweme.services.composer.feature.edit.PageEditorDSL;
import com.ss.ugc.aweme.creation.TextConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PageEditorLambda extends Lambda implements Function1 {
   public final int $switching_field;
   public boolean enabled;
   public int mode;
   public boolean allowed;
   public boolean visible;
   public boolean forceLoad;
   public Object textConfig;

   public static final Object configureEditorPage(PageEditorLambda lambda, Object arg) {
      PageEditorDSL dsl = (PageEditorDSL) arg;
      dsl.setComponentLoadMode(ComponentLoadMode.INCREASE);
      boolean enabled = lambda.enabled;
      boolean allowed = lambda.allowed;
      boolean visible = lambda.visible;
      TextConfig textConfig = (TextConfig) lambda.textConfig;
      boolean forceLoad = lambda.forceLoad;
      int mode = lambda.mode;
      dsl.feature(new EditorFeatureConfig(mode, textConfig, enabled, allowed, visible, forceLoad));
      return Unit.INSTANCE;
   }

   public static final Object configureFeatures(PageEditorLambda lambda, Object arg) {
      FeatureConfigDSL dsl = (FeatureConfigDSL) arg;
      boolean visible = lambda.visible;
      boolean allowed = lambda.allowed;
      boolean forceLoad = lambda.forceLoad;
      TextConfig textConfig = (TextConfig) lambda.textConfig;
      boolean enabled = lambda.enabled;
      dsl.setPageEditor(dsl.editor(new PageEditorLambda(lambda.mode, textConfig, visible, allowed, forceLoad, enabled, 0)));
      // The editor is switched on only when enabled is true and either mode is not 1 or allowed is
      // true. For example, mode 2 with allowed false passes, but mode 1 with allowed false does
      // not. If the test fails, setEditorEnabled is never called, so the DSL keeps whatever value
      // it already held.
      if (lambda.enabled && (lambda.mode != 1 || lambda.allowed)) {
         dsl.setEditorEnabled(Boolean.TRUE);
      }
      return Unit.INSTANCE;
   }

   /**
    * The parameters are assigned by position: var1 is mode, var2 the text config, var3 enabled,
    * var4 allowed, var5 visible and var6 forceLoad. Callers must pass the booleans in exactly this
    * order.
    */
   public PageEditorLambda(int var1, TextConfig var2, boolean var3, boolean var4, boolean var5, boolean var6, int type) {
      super(1);
      this.$switching_field = type;
      this.enabled = var3;
      this.mode = var1;
      this.allowed = var4;
      this.visible = var5;
      this.forceLoad = var6;
      this.textConfig = var2;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = configureEditorPage(this, arg);
         break;
      case 1:
         result = configureFeatures(this, arg);
         break;
      default:
         result = null;
      }

      return result;
   }
}
