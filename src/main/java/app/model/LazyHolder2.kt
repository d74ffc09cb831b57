package app.model

import kotlin.jvm.internal.AFLambdaS747S0000000_19

object LazyHolder2 {
    val lazyValue = lazy(AFLambdaS747S0000000_19.`get$arr$`(397) as AFLambdaS747S0000000_19)
}
