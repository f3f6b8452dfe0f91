package app.cargo2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The banner page's tap target (HorizontalPagerPageContent): clickable only while [isEnabled]. */
fun buildClickableModifier(modifier: Modifier, isEnabled: Boolean, onClick: () -> Unit): Modifier =
    if (isEnabled) modifier.clickable(onClick = onClick) else modifier
