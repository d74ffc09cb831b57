package com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter

/** A pad-adapting dialog with a top bar (a bottom sheet whose header the pad form hides). */
interface IPadTopBarDialogAdapter : IPadDialogAdapter
