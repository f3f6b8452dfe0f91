// The bottom button's label app/fleet/PageContent (variant 1, which nothing builds) names in `labels` and no file declares:
// the KYC flow's "next" label (PickerButtonContent.NextButtonPrimary).
package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.imagepicker.compose.PickerButtonContent

val BottomButtonLabel: @Composable RowScope.() -> Unit get() = { PickerButtonContent.NextButtonPrimary(this, currentComposer, 0) }
