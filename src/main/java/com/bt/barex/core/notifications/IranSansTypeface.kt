package com.bt.barex.core.notifications

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.bt.barex.R

/** The notification font (res/font/iran_sans); null when it cannot be loaded, and callers then use the system font. */
internal fun createIranSansTypeface(context: Context): Typeface? =
    runCatching { ResourcesCompat.getFont(context, R.font.iran_sans) }.getOrNull()
