package app.cargo2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// What PricingCard reads of a load card under its own names; no file holds these members, so they are
// LoadCardUiModel's fields (and FareComparison's for the price level) under those names.
val LoadCardUiModel.ownerRating: String? get() = ratingText
val LoadCardUiModel.hasCalled: Boolean get() = hasDriverContacted
val LoadCardUiModel.topTitle: String get() = sourceCity
val LoadCardUiModel.topSubtitle: String get() = sourceProvince
val LoadCardUiModel.bottomTitle: String get() = destCity
val LoadCardUiModel.bottomSubtitle: String get() = destProvince
val LoadCardUiModel.detailStart: String get() = distanceText
val LoadCardUiModel.detailMiddle: String get() = categoryTitle
val LoadCardUiModel.detailEnd: String get() = weightText
val LoadCardUiModel.bannerText: String? get() = lastDriverContactSummary
val LoadCardUiModel.price: Double? get() = priceValue
val LoadCardUiModel.priceLevel: FareComparison? get() = fareComparison
val FareComparison.visible: Boolean get() = isAvailable
val FareComparison.position: Float get() = score

/**
 * PricingCard's button label under the name it reads: the first commit's compiled singleton for it,
 * ScreenLambdaHolder4.contactOwnerSecondaryButton (LocationActionButtons.ContactOwnerSecondaryButton, "تماس با صاحب بار"),
 * held beside the card list's loading item.
 */
object PricingCardContent {
    val button: @Composable RowScope.() -> Unit = app.ui4.unchecked(ScreenLambdaHolder4.contactOwnerSecondaryButton)
}
