// Stand-in for R8's shrunk material3 Scaffold statics `app.ui4.S1_2` (declared nowhere): a = Scaffold in compiled form, as KycFlowContent (Java) calls it; handed on to kyc.KycScaffolds.scaffold (Material 3's Scaffold).
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object S1_2 {
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = kyc.KycScaffolds.scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets,
        content, composer, changed, default,
    )
}
