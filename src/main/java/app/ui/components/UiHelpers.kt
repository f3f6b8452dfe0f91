package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.cityStepScreen
import app.model.AgreementStatus
import app.model.DriverCall
import app.model.MidaRexStatusResponse
import app.pelsanex.ui.ContentLambda
import app.ui4.unchecked
import androidx.compose.ui.focus.FocusRequester
import com.bt.barex.data.remote.driver.calls.model.DriverCallDto
import com.bt.barex.data.remote.midarex.model.MidaRexStatusResponseDto
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/** The app's merged helpers under one name: the calls list's mapping, MidaRex's status, an icon, the create-cargo destination step, the contact result row. */
object UiHelpers {
    /** One of the price inquiry pickers' search fields as MidaRexDialogContent restarts it (kind 1; the field's compiled body is in no file): the pickers' search field (a BasicTextField in the first commit's SearchFieldDecoration), app.search.pickerSearchField. */
    @JvmStatic
    fun CommodityTextField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = app.search.pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed)

    /** CargoSelectionRow, a commodity's row in the shape ScreenComposable's other kind restarts it: app.net.tls.selectableItemRow. */
    @JvmStatic
    @JvmName("CargoSelectionRow")
    @Composable
    fun CargoSelectionRow(commodity: app.model.GarroDor, selected: Boolean, onClick: () -> Any?, textColor: Color, accentColor: Color, hintColor: Color) =
        app.net.tls.selectableItemRow(commodity, selected, onClick, textColor, accentColor, hintColor)

    /** A caught failure as kotlin's Result value (CargoUiAction's dialer catch drops it). */
    @JvmStatic
    fun v(error: Throwable): Any = Result.failure<Unit>(error)

    /**
     * Route cities win over the flat city names; result keys ("Agreed", "NoAnswer", ...) are read
     * without case, "_" or "-", and anything else is UNKNOWN.
     */
    fun toCallSummary(dto: DriverCallDto): DriverCall = DriverCall(
        id = dto.id,
        cargoId = dto.cargoId,
        originCityName = dto.route?.origin?.city ?: dto.originCityName.orEmpty(),
        originProvinceName = dto.route?.origin?.province,
        destinationCityName = dto.route?.destination?.city ?: dto.destinationCityName.orEmpty(),
        destinationProvinceName = dto.route?.destination?.province,
        distanceInKm = dto.route?.distanceInKm,
        garroDorName = dto.commodity?.name ?: dto.garroDorName,
        capacityMode = dto.capacity?.mode,
        isFreeTon = dto.capacity?.isFreeTon,
        weightInTons = dto.capacity?.weightInTons,
        priceDisplay = dto.calculatedPrice?.display,
        status = dto.status,
        statusText = dto.statusText,
        occurredAtUtc = dto.occurredAtUtc,
        relativeTime = dto.relativeTime,
        result = when (dto.result?.lowercase()?.replace("_", "")?.replace("-", "")) {
            "agreed" -> AgreementStatus.AGREED
            "pending" -> AgreementStatus.PENDING
            "rejected" -> AgreementStatus.REJECTED
            "other" -> AgreementStatus.OTHER
            "noanswer" -> AgreementStatus.NO_ANSWER
            else -> AgreementStatus.UNKNOWN
        },
        phoneNumber = dto.cargoOwnerPhoneNumber ?: dto.legacyPhoneNumber,
        deliveryOutcome = dto.deliveryOutcome?.deliveryOutcome,
        deliveryOutcomeText = dto.deliveryOutcome?.deliveryOutcomeText,
    )

    /**
     * A price inquiry's status payload as the MidaRex screens read it: a missing id reads "", a
     * missing status 0 and missing flags false (not finished, not successful).
     */
    fun toMidaRexStatus(dto: MidaRexStatusResponseDto): MidaRexStatusResponse = MidaRexStatusResponse(
        requestId = dto.requestId.orEmpty(),
        status = dto.status ?: 0,
        statusName = dto.statusName,
        isFinished = dto.isFinished ?: false,
        isSuccess = dto.isSuccess ?: false,
        distance = dto.distance,
        price = dto.price,
        priceFormatted = dto.priceFormatted,
        message = dto.message,
        errorCode = dto.errorCode,
        retryCount = dto.retryCount,
        createdAtUtc = dto.createdAtUtc,
        completedAtUtc = dto.completedAtUtc,
    )

    /** The map-pin icon of the origin and destination pickers. */
    fun getLocationIcon(): ImageVector = Icons.Filled.LocationOn

    /** The chat icon at the end of a vehicle option's row (app.pelsanex.ui.CallDetailsItemLambda). */
    fun chatIcon(): ImageVector = Icons.AutoMirrored.Filled.Chat

    /**
     * The destination step of the create-cargo graph (CreateCargoRoute variants 4 and 5, which call it
     * CreateCargoOptionsScreen; CargoDialogAction kind 2 restarts it; its compiled body is in no file, so it is
     * written here from its callers): as the origin step (ComposeUiUtils.CreateCargoContent), for the draft's
     * destination.
     */
    @JvmStatic
    fun CreateCargoLayout(onBack: () -> Unit, onContinue: () -> Unit, onCancel: () -> Unit, model: CreateCargoViewModel, composer: Composer, changed: Int) =
        cityStepScreen(2, onBack, onContinue, onCancel, model, composer, changed)

    /**
     * One selectable contact result (the contact report's row, the first commit's ContentLambda
     * restarts it): its icon, its label, and at the end the option's own icon (tinted when it has
     * a colour); a selected row is marked with a filled dot. Disabled rows do not react to taps.
     * Its JVM name stays unmangled, so ContentLambda (Java) calls it with the colour as long.
     */
    @JvmStatic
    @JvmName("CountItem")
    @Composable
    @NonRestartableComposable
    fun CountItem(
        label: String,
        iconResId: Int,
        rightImageResId: Int?,
        textColor: Color,
        rightIconColor: Color?,
        isSelected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        val composer = currentComposer.startRestartGroup(-1214370932)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(vertical = 12.dp, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            RadioButton(selected = isSelected, onClick = null, enabled = enabled)
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.width(24.dp).height(24.dp)
            )
            Text(text = label, color = textColor, fontSize = 14.sp, modifier = Modifier.weight(1f))
            if (rightImageResId != null) {
                Icon(
                    painter = painterResource(rightImageResId),
                    contentDescription = null,
                    tint = rightIconColor ?: Color.Unspecified,
                    modifier = Modifier.width(24.dp).height(24.dp)
                )
            }
        }
        composer.endRestartGroup()?.updateScope(
            unchecked<(Composer, Int) -> Unit>(
                ContentLambda(label, iconResId, rightImageResId, textColor.value.toLong(), rightIconColor, isSelected, enabled, onClick, 0)
            )
        )
    }

    /** SelectableCard, as CargoFieldAction (kind 2) restarts it: no file holds its body (app.cargo.ui.TwoActionCard draws it). */
    @Composable @JvmStatic
    fun SelectableCard(primaryAction: () -> Unit, secondaryAction: () -> Unit, enabled: Boolean, borderColor: Long, textColor: Long, primaryColor: Long, secondaryColor: Long, accentColor: Long, modifier: Modifier) =
        app.cargo.ui.TwoActionCard(primaryAction, secondaryAction, enabled, borderColor, textColor, primaryColor, secondaryColor, accentColor, modifier)
}
