package app.pelsanex.ui

import androidx.compose.ui.graphics.Color
import app.model.AgreementStatus

/**
 * Equality and copy cover all six fields, so options differing only in colour or icon are unequal.
 */
data class ContactOptionNew(
    val result: AgreementStatus, // The resulting AgreementStatus
    val label: String, // User-visible label
    val iconRes: Int, // User-visible icon
    val rightIconRes: Int?,
    val textColor: Color,
    val rightIconColor: Color?,
) {
    // Uses the default right icon drawable and no right icon color
    constructor(result: AgreementStatus, label: String, iconRes: Int, textColor: Color) :
        this(result, label, iconRes, 2131165387, textColor, null)
}
