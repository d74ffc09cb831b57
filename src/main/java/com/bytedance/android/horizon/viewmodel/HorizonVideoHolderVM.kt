package com.bytedance.android.horizon.viewmodel

import androidx.lifecycle.ViewModel

/** The video state kept in a page holder's own view-model store. */
class HorizonVideoHolderVM : ViewModel()
