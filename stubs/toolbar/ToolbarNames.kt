// The top bar and button pieces app/fleet/PageContent names in `toolbar` and no file declares, written from it: the title
// (kind 3, the KYC id card step's, which KycFlowContent's mode 0 draws; 9, the selfie step's, its other modes; 6 of
// variant 4, which nothing builds, as the selfie's), the back button, and the padded button's label (the pickers' confirm).
package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bt.barex.R

@Composable
fun ToolbarTitle(color: Color, kind: Int) =
    Text(stringResource(if (kind == 3) R.string.kyc_id_card_title else R.string.kyc_selfie_title), color = color)

@Composable
fun NavigationIcon(onClick: () -> Unit, color: Color, @Suppress("UNUSED_PARAMETER") kind: Int) =
    IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.kyc_back), tint = color) }

val ConfirmButtonLabel: @Composable RowScope.() -> Unit get() = app.cities.ConfirmButtonLabel
