/*
 * Groups five predicates and one setter over feed structure models, all built around a single
 * target id, with kind choosing the body in invoke. Kinds 0 to 3 compare the struct, item or card
 * id against it. Kind 4 compares a search result id read from the business JSON, falling back to
 * entity path parameters. Kind 5 writes the id into a FeedStructEditor. The predicates return
 * Boolean values boxed as Object.
 */
package kotlin.jvm.internal;

import support.FeedStructEditor;
import support.EntityPathsCompanion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.discover.model.EntityPaths;
import com.ss.ugc.android.cachalot.core.model.BusinessDataItem;
import com.ss.ugc.android.cachalot.core.model.FeedStructModel;
import com.ss.ugc.aweme.DcmInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StructLambda extends Lambda implements Function1 {
   public final int kind;
   /**
    * Defaults to "fake_struct_load_more" when only a kind is given. Comparisons go through
    * Intrinsics.areEqual, so a null targetId matches only a null id.
    */
   public String targetId;

   public StructLambda(int kind) {
      super(1);
      this.kind = kind;
      this.targetId = "fake_struct_load_more";
   }

   public StructLambda(String targetId, int kind) {
      super(1);
      this.kind = kind;
      this.targetId = targetId;
   }

   public static final Object applyStructId(StructLambda self, Object it) {
      FeedStructEditor editor = (FeedStructEditor) it;
      editor.setStructId(self.targetId);
      return Unit.INSTANCE;
   }

   /**
    * Kinds 0 and 1 run the same comparison on the struct id.
    */
   public static final Object matchesIdA(StructLambda self, Object it) {
      FeedStructModel model = (FeedStructModel) it;
      return Intrinsics.areEqual(model.getStructId(), self.targetId);
   }

   public static final Object matchesIdB(StructLambda self, Object it) {
      FeedStructModel model = (FeedStructModel) it;
      return Intrinsics.areEqual(model.getStructId(), self.targetId);
   }

   public static final Object matchesIdC(StructLambda self, Object it) {
      FeedStructModel model = (FeedStructModel) it;
      return Intrinsics.areEqual(model.getItemId(), self.targetId);
   }

   public static final Object matchesIdD(StructLambda self, Object it) {
      FeedStructModel model = (FeedStructModel) it;
      return Intrinsics.areEqual(model.getCardId(), self.targetId);
   }

   public static final Object matchesSearchResultId(StructLambda self, Object it) {
      FeedStructModel model = (FeedStructModel) it;
      BusinessDataItem item = model.getBusinessData();
      JsonObject data;
      JsonElement element;
      Object searchResultId;
      // The JSON path is tried first. A missing business data item, JSON object or
      // search_result_id field switches to the entity paths lookup.
      if (item == null || (data = item.getJsonData()) == null || (element = data.get("search_result_id")) == null
            || (searchResultId = element.getAsString()) == null) {
         // Fall back to the id carried in the entity paths.
         BusinessDataItem fallbackItem = model.getBusinessData();
         // Reset so that a miss in the fallback compares null against targetId, which matches only
         // when targetId is null too.
         searchResultId = null;
         JsonObject fallbackData = fallbackItem != null ? fallbackItem.getJsonData() : null;
         EntityPaths paths = EntityPathsCompanion.parse(fallbackData);
         if (paths != null) {
            DcmInfo dcmInfo = paths.getDcmInfo();
            if (dcmInfo != null) {
               Map<String, Object> params = dcmInfo.getParams();
               if (params != null) {
                  // The parameter value is compared as a plain Object, so a numeric 123 does not
                  // match a targetId of "123".
                  searchResultId = params.get("search_result_id");
               }
            }
         }
      }

      return Intrinsics.areEqual(searchResultId, self.targetId);
   }

   // Runs the lambda body selected by kind.
   @Override
   public final Object invoke(Object it) {
      switch (kind) {
         case 0:
            return matchesIdA(this, it);
         case 1:
            return matchesIdB(this, it);
         case 2:
            return matchesIdC(this, it);
         case 3:
            return matchesIdD(this, it);
         case 4:
            return matchesSearchResultId(this, it);
         case 5:
            return applyStructId(this, it);
         default:
            return null;
      }
   }
}
