package com.ss.android.ugc.aweme.teen.homepage.ui

import androidx.appcompat.app.AppCompatActivity

/** The teen-mode main screen (its feed pages are not part of this app). */
class TeenMainActivity : AppCompatActivity()
