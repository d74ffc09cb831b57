package X

import android.content.Context

/** The nav bar provider of the mini nav bar group. */
class NavBarMiniProvider(context: Context, navBarConfig: String?) : NavBarProvider(context, navBarConfig)
