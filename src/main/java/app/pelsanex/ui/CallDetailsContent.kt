/*
 * Renders the scrollable body of the call details screen, choosing between a loading spinner, an
 * error card and the full details from the cargo, error and loading flag it is given. In the
 * details branch it works out the effective call result and whether the status can be tapped, then
 * passes both, with a remembered click lambda, to the description block. The action row only sets
 * the caller-owned showOutcomeSheet flag.
 */
package app.pelsanex.ui

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.client.ComposeViewHelpers
import app.model.AgreementStatus
import app.model.DriverCargo
import app.model.DriverCargoEngagement
import app.navigation.CallDetailsClickHandlers
import app.sections.AddressSection
import app.sections.CallDetailsHeader

/**
 * Holds no state of its own: every value comes from the caller, and its only write is to
 * showOutcomeSheet through the action row. The loading flag is read from outcomeUiState on each
 * recomposition.
 */
@Composable
internal fun CallDetailsContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    cargo: DriverCargo?,
    errorMessage: String?,
    contentColor: Color,
    titleColor: Color,
    labelColor: Color,
    accentColor: Color,
    dividerColor: Color,
    street: String,
    city: String,
    postcode: String,
    country: String,
    textColor: Color,
    iconColor: Color,
    isWide: Boolean,
    statusLabel: String,
    statusCode: String,
    statusHint: String?,
    statusColor: Color,
    contactName: String?,
    contactColor: Color,
    deliveryNota: String?,
    engagement: DriverCargoEngagement?,
    engagementName: String?,
    syncOutcome: AgreementStatus?,
    rawDeliveryOutcome: String?,
    cargoId: String?,
    outcomeUiState: MutableState<CallDetailsUiState>,
    headerStatusLabel: String?,
    callbacks: (String) -> Unit,
    clickHandlers: CallDetailsClickHandlers,
    showOutcomeSheet: MutableState<Boolean>
) {
    // Scaffold padding is applied before imePadding and verticalScroll, so the bar and keyboard
    // insets shrink the viewport, while the inner 16 dp padding scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .imePadding()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val state = outcomeUiState.value
        val isLoading = state.isLoading

        // The spinner replaces everything only while nothing has been loaded yet. A reload with
        // cargo already present keeps the details on screen.
        if (isLoading && cargo == null) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = accentColor)
            }
        } else if (cargo == null && errorMessage != null) {
            // Reached only with no cargo and a non-null error. With no cargo, no error and no
            // loading, the details branch below still renders from the passed strings.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = contentColor.copy(alpha = 0.08f),
                contentColor = contentColor,
                border = BorderStroke(1.dp, contentColor.copy(alpha = 0.35f))
            ) {
                Text(text = errorMessage, color = contentColor, modifier = Modifier.padding(16.dp))
            }
        } else {
            CallDetailsHeader(titleColor, labelColor, accentColor, dividerColor)
            AddressSection(street, city, postcode, country, textColor, iconColor, isWide)
            ComposeViewHelpers.DetailRows(statusLabel, statusCode, statusHint, statusColor, textColor, isWide)
            ComposeViewHelpers.PriceRow(contactName, iconColor, isWide)
            HorizontalDivider(color = contactColor)
            ComposeViewHelpers.CallInfoRow(deliveryNota, textColor, isWide)

            // Engagement data, when present, takes precedence over the synced outcome
            val effectiveResult = if (engagement == null && engagementName == null) {
                // Example: with engagement and engagementName both null, syncOutcome is used
                // unchanged. With engagement null and engagementName "X", the call is
                // resolve(null, null, "X").
                syncOutcome
            } else {
                AgreementStatus.resolve(engagement?.callResult, null, engagement?.callResult ?: engagementName)
            }
            val engagementDeliveryId = engagement?.deliveryOutcomeText

            // The status can only be updated while no delivery outcome is recorded
            val isClickable = rawDeliveryOutcome == null ||
                rawDeliveryOutcome.isBlank() ||
                rawDeliveryOutcome.equals("Unknown", ignoreCase = true)

            // Logged on every recomposition of this branch. isClickable is true for null, blank or
            // any casing of "Unknown", so "unknown" or "  " allow a tap, and any other recorded
            // text does not.
            Log.d("CallDetailsScreen", "RENDER: cargoId=$cargoId effectiveResult=$effectiveResult deliveryOutcome='$rawDeliveryOutcome' isStatusClickable=$isClickable engagement=${engagement != null}")

            Column(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider(color = contactColor)
                // Keyed on every value the lambda captures, so a change to any of them builds a
                // new lambda rather than calling onStatusClick with stale arguments. Unchanged
                // keys keep the same instance across recompositions.
                val onStatusClick = remember(
                    rawDeliveryOutcome,
                    effectiveResult,
                    cargoId,
                    engagementDeliveryId,
                    callbacks,
                    clickHandlers
                ) {
                    {
                        clickHandlers.onStatusClick(
                            cargoId,
                            effectiveResult,
                            rawDeliveryOutcome,
                            engagementDeliveryId,
                            callbacks
                        )
                    }
                }
                // isClickable is passed alongside the handler, so DescriptionBlock decides whether
                // a tap is honoured.
                ComposeViewHelpers.DescriptionBlock(
                    headerStatusLabel,
                    effectiveResult,
                    onStatusClick,
                    textColor,
                    iconColor,
                    isWide,
                    rawDeliveryOutcome,
                    engagementDeliveryId,
                    isClickable
                )
                HorizontalDivider(color = contactColor)
                // Remembered without keys, so the lambda built on first composition is reused. It
                // only sets the flag and leaves the caller to react.
                val onActionClick = remember { { showOutcomeSheet.value = true } }
                ComposeViewHelpers.IconAction(onActionClick, textColor, iconColor, contentColor)
                HorizontalDivider(color = contactColor)
            }
        }
    }
}
