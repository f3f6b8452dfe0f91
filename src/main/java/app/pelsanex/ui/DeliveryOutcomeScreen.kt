/*
 * Assembles the delivery outcome screen as a Scaffold with a top bar, a bottom bar and
 * CallDetailsContent as its body, and forwards almost every parameter unchanged. The Scaffold's
 * own snackbar slot is left empty. Instead, a SnackbarOverlay is drawn over it inside a Box, so
 * messages from snackbarController float near the top rather than in the Scaffold's default slot.
 */
package app.pelsanex.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.AgreementStatus
import app.model.DriverCargo
import app.model.DriverCargoEngagement
import app.navigation.CallDetailsClickHandlers
import app.snackbar.SnackbarController
import app.snackbar.AppSnackbarHost as SnackbarOverlay

/**
 * Stateless pass-through: both MutableState parameters go to CallDetailsContent, which reads
 * outcomeUiState and writes showOutcomeSheet. textColor and contactColor feed both the top bar and
 * the body. cargo, rawDeliveryOutcome, clickHandlers and cargoId feed both the bottom bar and the
 * body.
 */
@Composable
public fun DeliveryOutcomeScreen(
    backgroundColor: Color,
    onBackgroundColor: Color,
    snackbarController: SnackbarController,
    title: String,
    onNavigateBack: () -> Unit,
    textColor: Color,
    contactColor: Color,
    cargo: DriverCargo?,
    bottomBarColor: Color,
    bottomBarContentColor: Color,
    phoneNumber: String,
    context: Context,
    rawDeliveryOutcome: String?,
    clickHandlers: CallDetailsClickHandlers,
    cargoId: String?,
    scrollState: ScrollState,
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
    iconColor: Color,
    isWide: Boolean,
    statusLabel: String,
    statusCode: String,
    statusHint: String?,
    statusColor: Color,
    contactName: String?,
    deliveryNota: String?,
    engagement: DriverCargoEngagement?,
    engagementName: String?,
    syncOutcome: AgreementStatus?,
    outcomeUiState: MutableState<CallDetailsUiState>,
    headerStatusLabel: String?,
    callbacks: (String) -> Unit,
    showOutcomeSheet: MutableState<Boolean>
) {
    // The Box lets the overlay be stacked after, and so above, the Scaffold and be aligned
    // independently of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // snackbarHost is an empty lambda, so the Scaffold places no snackbar. The padding it
        // hands to the content block accounts for the top and bottom bars.
        Scaffold(
            topBar = {
                CallDetailsTopBar(title, onNavigateBack, backgroundColor, textColor, contactColor)
            },
            bottomBar = {
                CallDetailsBottomBar(
                    cargo,
                    bottomBarColor,
                    bottomBarContentColor,
                    phoneNumber,
                    context,
                    rawDeliveryOutcome,
                    clickHandlers,
                    cargoId
                )
            },
            snackbarHost = {},
            containerColor = backgroundColor,
            contentColor = onBackgroundColor
        ) { padding ->
            CallDetailsContent(
                padding = padding,
                scrollState = scrollState,
                cargo = cargo,
                errorMessage = errorMessage,
                contentColor = contentColor,
                titleColor = titleColor,
                labelColor = labelColor,
                accentColor = accentColor,
                dividerColor = dividerColor,
                street = street,
                city = city,
                postcode = postcode,
                country = country,
                textColor = textColor,
                iconColor = iconColor,
                isWide = isWide,
                statusLabel = statusLabel,
                statusCode = statusCode,
                statusHint = statusHint,
                statusColor = statusColor,
                contactName = contactName,
                contactColor = contactColor,
                deliveryNota = deliveryNota,
                engagement = engagement,
                engagementName = engagementName,
                syncOutcome = syncOutcome,
                rawDeliveryOutcome = rawDeliveryOutcome,
                cargoId = cargoId,
                outcomeUiState = outcomeUiState,
                headerStatusLabel = headerStatusLabel,
                callbacks = callbacks,
                clickHandlers = clickHandlers,
                showOutcomeSheet = showOutcomeSheet
            )
        }
        // Drawn last inside the Box, so it sits above the Scaffold. TopCenter alignment with a 72
        // dp top inset and 16 dp side insets places it near the top, regardless of the Scaffold's
        // padding.
        SnackbarOverlay(
            snackbarController,
            Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 72.dp, end = 16.dp)
        )
    }
}
