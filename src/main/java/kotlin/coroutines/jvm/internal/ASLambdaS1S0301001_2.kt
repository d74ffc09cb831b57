/*
 * Builds a TextRequest from the receiver scope, the text in l1, two values from the params in l2,
 * the application context and f4 as an Int. It then passes the request to RequestExecutor2.execute
 * and returns the result. The two branches differ only in whether l2 is cast to ImageParams or
 * TextParams.
 */
package kotlin.coroutines.jvm.internal

import com.bytedance.ies.ugc.appcontext.AppContextManager
import kotlinx.coroutines.CoroutineScope
import shared.ImageParams
import shared.RequestExecutor2
import shared.TextParams
import shared.TextRequest

// Several suspend lambdas merged into one class; `$t` selects the body that runs.
class ASLambdaS1S0301001_2(
   var l1: Any?,
   var l2: Any?,
   var f4: Float,
   val `$t`: Int
) : suspend (Any?) -> Any? {

   /**
    * Any other `$t` returns null.
    */
   override suspend fun invoke(receiver: Any?): Any? = when (`$t`) {
      0 -> {
         val scope = receiver as CoroutineScope
         val params = l2 as ImageParams
         // toInt truncates toward zero, so an f4 of 12.9 gives 12 and -1.5 gives -1.
         val request = TextRequest(
            scope,
            (l1 as CharSequence).toString(),
            params.primary,
            params.secondary,
            AppContextManager.getApplicationContext(),
            f4.toInt()
         )
         RequestExecutor2.execute(request)
      }
      1 -> {
         val scope = receiver as CoroutineScope
         val params = l2 as TextParams
         val request = TextRequest(
            scope,
            (l1 as CharSequence).toString(),
            params.primary,
            params.secondary,
            AppContextManager.getApplicationContext(),
            f4.toInt()
         )
         RequestExecutor2.execute(request)
      }
      else -> null
   }
}
