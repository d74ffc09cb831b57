/*
 * Stand-in for the PaaS target SDK (outside code, not served by a registry): the app target that
 * this build runs as, named by the running application's package.
 */
package com.ss.aweme.paas

import com.bytedance.ies.ugc.appcontext.AppContextManager

fun getCurrentAppTarget(): String = AppContextManager.getApplicationContext().packageName
