package app.compose.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.splash.MarketLink
import app.model.DriverPendingAgreement
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto

/** The app's merged helpers (R8 put them in one object); only the members some file calls. */
object ComposeUiUtils {
    /** The driver's pending agreements, field for field, in the server's order. */
    fun toPendingAgreementItems(dto: DriverPendingAgreementsResponseDto): List<DriverPendingAgreement> =
        dto.data.map {
            DriverPendingAgreement(
                contactId = it.contactId,
                cargoId = it.cargoId,
                originCityName = it.originCityName,
                originProvinceName = it.originProvinceName,
                destinationCityName = it.destinationCityName,
                destinationProvinceName = it.destinationProvinceName,
                garroDorName = it.garroDorName,
                priceDisplay = it.priceDisplay,
                relativeTime = it.relativeTime,
            )
        }

    /** Opens this app's page at [market]: in the store's app when it is installed, else on its web site. */
    fun openAppStore(context: Context, market: MarketLink) {
        val id = context.packageName
        val installed = runCatching { context.packageManager.getPackageInfo(market.packageName, 0) }.isSuccess
        val intent = if (installed) Intent(Intent.ACTION_VIEW, Uri.parse(market.appLink + id)).setPackage(market.packageName)
            else Intent(Intent.ACTION_VIEW, Uri.parse(market.webLink + id))
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
        }
    }

    /** The origin step of the create-cargo graph under the name its restart lambda (CargoDialogAction kind 1) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CreateCargoContent(
        onBack: () -> Unit,
        onContinue: () -> Unit,
        onCancel: () -> Unit,
        model: com.bt.barex.feature.list.createcargo.CreateCargoViewModel,
    ) = app.cargo.details.CreateCargoDetailsScreen(onBack, onContinue, onCancel, model)
}
