package com.core.stuffs.android.temp

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.view.SupportMenuInflater

/**
 * AppCompat's menu inflater, which reads the menu's titles from the context's (localised)
 * resources.
 */
@SuppressLint("RestrictedApi")
class MySupportMenuInflater(context: Context) : SupportMenuInflater(context)
