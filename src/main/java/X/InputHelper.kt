package X

import com.ss.android.ugc.aweme.search.external.keyboard.component.AbsSearchInputComponent

/** The input helper of a search input component, made on first use. */
class InputHelper(val component: AbsSearchInputComponent)
