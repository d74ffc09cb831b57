/*
 * The view model behind the program (album) list: the adapters of the program view hold it.
 */
package com.bytedance.livesdk.profile.viewmodel

import androidx.lifecycle.ViewModel

class VSProgramViewModel : ViewModel()
