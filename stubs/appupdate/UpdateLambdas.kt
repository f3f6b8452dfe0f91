// Stand-ins under the decompiler's names in `appupdate` for R8's merged lambda classes of the app-update screen (UpdateScreens): the buttons' labels (the first commit's ComposableLambdaPair), the store sheet's drag handle, and the restart lambdas of its cards (each recomposes its UpdateScreens function with the same arguments).
package appupdate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.account.ReleaseNote
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

typealias StoreLink = app.account.MarketTarget

/** The buttons' labels under the names UpdateScreens reads: the first commit's ComposableLambdaPair (lambdaA "update", lambdaB "try again"). */
object ButtonLabels {
    @JvmField val updateLabel: @Composable RowScope.() -> Unit = unchecked(app.account.ComposableLambdaPair.lambdaA)
    @JvmField val retryLabel: @Composable RowScope.() -> Unit = unchecked(app.account.ComposableLambdaPair.lambdaB)
}

class SheetHandle(private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) =
        unchecked<(Composer, Int) -> Unit>(@Composable { BottomSheetDefaults.DragHandle(color = Color(color.toULong())) }).invoke(composer, 0)
}

private fun flags(changed: Int) = d0.b_2.C(changed or 1)

class HeaderRecompose(
    private val version: String, private val isNew: Boolean, private val containerColor: Long, private val titleColor: Long,
    private val versionColor: Long, private val badgeColor: Long, private val badgeBackground: Long, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UpdateScreens.b(version, isNew, containerColor, titleColor, versionColor, badgeColor, badgeBackground, composer, flags(changed))
}

/** UpdateScreens.f's restart lambda: the first commit's WriteDispatchLambda (kind 0). */
typealias ReleaseRecompose = app.account.WriteDispatchLambda

class HistoryRecompose(
    private val version: String, private val notes: List<*>, private val containerColor: Long, private val titleColor: Long,
    private val secondaryColor: Long, private val badgeColor: Long, private val dividerColor: Long, private val badgeBackground: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UpdateScreens.q(
        version, notes, containerColor, titleColor, secondaryColor, badgeColor, dividerColor, badgeBackground, composer, flags(changed),
    )
}

class LatestRecompose(
    private val heading: String, private val version: String, private val notes: List<*>, private val containerColor: Long,
    private val titleColor: Long, private val secondaryColor: Long, private val badgeColor: Long, private val dividerColor: Long,
    private val badgeBackground: Long, private val onUpdate: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UpdateScreens.r(
        heading, version, notes, containerColor, titleColor, secondaryColor, badgeColor, dividerColor, badgeBackground, onUpdate,
        composer, flags(changed),
    )
}

/** The update divider's restart lambda under the name UpdateScreens.h gives it: the first commit's ProtoTimestampWriter. */
typealias DividerRecompose = app.account.ProtoTimestampWriter
