/*
 * Copies two stored booleans onto a load-configuration object. There are two config types with the
 * same simple name in different packages. Type 0 targets the imported one, type 1 the other, and
 * other types return null. The argument is cast without a check, so a config of the wrong package
 * for the chosen type throws ClassCastException.
 */
package kotlin.jvm.internal;

import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LynxLoadConfigLambda extends Lambda implements Function1 {
   public final int $switching_field;
   public boolean primaryFlag;
   public boolean secondaryFlag;

   public static final Object configureCubeLoad(LynxLoadConfigLambda lambda, Object arg) {
      LynxLoadConfig config = (LynxLoadConfig) arg;
      config.setPrimaryFlag(lambda.primaryFlag);
      config.setSecondaryFlag(lambda.secondaryFlag);
      return Unit.INSTANCE;
   }

   public static final Object configureLocalLifeLoad(LynxLoadConfigLambda lambda, Object arg) {
      // The fully qualified name is required because the imported simple name already refers to
      // the other config type.
      com.bytedance.locallife.cube.api.config.LynxLoadConfig config =
            (com.bytedance.locallife.cube.api.config.LynxLoadConfig) arg;
      config.setPrimaryFlag(lambda.primaryFlag);
      config.setSecondaryFlag(lambda.secondaryFlag);
      return Unit.INSTANCE;
   }

   public LynxLoadConfigLambda(boolean primaryFlag, boolean secondaryFlag, int type) {
      super(1);
      this.$switching_field = type;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = configureCubeLoad(this, arg);
         break;
      case 1:
         result = configureLocalLifeLoad(this, arg);
         break;
      default:
         result = null;
      }

      return result;
   }
}
