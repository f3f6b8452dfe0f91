/*
 * Builds the account screen by driving the Compose runtime directly. It emits a root node that
 * holds a column and a snackbar node. It also makes an n1_2.a call after the root, but only while
 * showDialog holds true. The column starts with ScreenTopBar. After that, depending on the
 * AccountUiState in accountState, it shows either ErrorScreen with a remembered retry action, or a
 * padded column with the header, optional details, six labelled d_2.l rows with dividers, and
 * VersionLabel. The click actions are remembered per group and receive accountState, showDialog,
 * viewModel or context themselves rather than copies of their values. Every node and replace group
 * opened in invoke is closed in reverse order of opening, including inside each branch.
 */
package app.account

import app.ui4.n1_2
import android.content.Context
import androidx.compose.ui.Modifier
import app.fleet.ShowMessageAction
import app.common.StateAction
import app.handle.ColorsComposable
import app.vehicle.ui.ExternalLinkAction as ContextAction
import app.sheet.AccountSheetComposable
import app.snackbar.SnackbarController
import app.toolbar.ScreenTopBar
import com.bt.barex.app.ErrorScreen
import com.bt.barex.feature.list.account.AccountViewModel
import androidx.compose.runtime.CompositionLocalMap

/**
 * Holds everything the composable body reads. It implements Function2 over Composer and Int, so a
 * caller hands it the composer and the changed bits, and invoke emits the whole screen. The class
 * stores no state of its own between calls. Whatever must survive recomposition is kept through
 * composer.rememberedValue and updateRememberedValue, or in the two MutableState fields.
 */
internal class AccountContent(
    val state: AccountColors,
    val accountState: androidx.compose.runtime.MutableState<Any?>,
    val showDialog: androidx.compose.runtime.MutableState<Any?>,
    val viewModel: AccountViewModel,
    val onBack: () -> Unit,
    val useLargeIcon: Boolean,
    val colors: androidx.compose.ui.graphics.Brush,
    val onCardClick: () -> Unit,
    val onLogin: () -> Unit,
    val versionText: String,
    val onSettings: () -> Unit,
    val context: Context,
    val onBrowser: () -> Unit,
    val snackbarState: SnackbarController
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Runs one composition pass. It opens the root node, then the column node, and fills the
     * column with the top bar and one of two branches. The column is closed before the snackbar
     * node is opened as its sibling. The root is closed next, and the optional n1_2.a call comes
     * last. A change to any step must keep each startReusableNode paired with endNode and each
     * startReplaceGroup paired with endReplaceGroup. Otherwise the composer's group structure will
     * not match between passes.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is replaced by composer.skipToGroupEnd() only when the low two bits of changed equal 2 and
        // composer.skipping returns true. For example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier companion. Each section, divider and version modifier starts its
            // chain from it, so none of them inherits the root background.
            val emptyModifier = androidx.compose.ui.Modifier
            // Shared by the root, the outer column, the scroll modifier and the snackbar node. A
            // change here affects all four.
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
            val rectangleShape: androidx.compose.ui.graphics.Shape = w0.H_2.a
            // Only the root node gets state.background. The outer column, content column and
            // section column do not draw a background of their own.
            val rootModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.a_2.b(fillMaxSize, state.background, rectangleShape)
            val rootPolicy: androidx.compose.ui.layout.MeasurePolicy = A.u_2.d(p0.c_2.m, false)
            // The key hash and locals are captured before startReusableNode, so each reflects the
            // composer position where the node is emitted. Every later node repeats this capture
            // just before its own start.
            val rootKeyHash = composer.compoundKeyHash.hashCode()
            val rootLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val rootNodeModifier: androidx.compose.ui.Modifier = p0.a_2.d(composer, rootModifier)
            val nodeConstructor = O0.j_2.b
            // Every layout node in this method follows the same order: f0, then k(nodeConstructor)
            // when composer.inserting is set or p0 otherwise, then the measure policy, locals, key hash
            // and modifier. Each f0 is closed later by exactly one p(true).
            composer.startReusableNode()
            // composer.inserting is true while this slot is composed for the first time, so
            // createNode makes a new node. On later passes useNode reuses the node already in the
            // tree.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            // The three setters read here from O0.j_2 are reused unchanged for every later node.
            // Only the value passed with each one differs.
            d0.b_2.z(setMeasurePolicy, composer, rootPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, rootLocals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only when composer.inserting is set or the stored value differs from
            // rootKeyHash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, rootNodeModifier)
            val verticalTop: androidx.compose.foundation.layout.Arrangement.Vertical = A.o_2.c
            val startAlignment: androidx.compose.ui.Alignment.Horizontal = p0.c_2.y
            // The outer column passes verticalTop and startAlignment with a last argument of 0.
            // The content column below uses a spaced arrangement and 6 instead.
            val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = A.D_2.a(verticalTop, startAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // The outer column uses fillMaxSize without the background or shape modifiers, unlike
            // the root.
            val columnModifier: androidx.compose.ui.Modifier = p0.a_2.d(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            d0.b_2.z(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, columnModifier)
            // When useLargeIcon is true, the first resource id is used; when false, the second.
            // Both are non-null, even though the variable is typed Int?.
            val topBarIcon: Int? = if (useLargeIcon) 2131165365 else 2131165366
            // The title is a fixed string literal and is passed as-is. onBack goes straight
            // through from the constructor, so it needs no remembered wrapper.
            ScreenTopBar("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc", onBack, state.background,
                    state.onSurface, state.warning, null, topBarIcon, "", false, null, 0.0F, 0.0F, composer, 12779526, 0,
                    3840)
            // isLoading is read before the branch test. While it is true, the content branch is
            // shown even if loadError is set. For example, isLoading = true with a non-null
            // loadError still composes the header, with headerLoading = true.
            val isLoading = (accountState.value as AccountUiState).isLoading
            val empty = androidx.compose.runtime.Composer.Empty
            // An error screen replaces the account sections once loading has failed
            if (!isLoading && (accountState.value as AccountUiState).loadError != null) {
                // The outer key of this branch differs from the content branch key, so switching
                // between error and content replaces the whole group instead of reusing its slots.
                composer.startReplaceGroup(-1028422641)
                composer.startReplaceGroup(-1141551395)
                // changedInstance compares the viewModel reference with the one recorded in the
                // previous pass. A new instance makes the retry action be rebuilt around it.
                val viewModelChanged = composer.changedInstance(viewModel)
                // composer.rememberedValue() yields the stored action. It is replaced through m0 only when
                // viewModel changed or nothing was stored yet (the slot equals empty), so later
                // passes reuse the same retry lambda.
                var retryAction = composer.rememberedValue()
                if (viewModelChanged || retryAction === empty) {
                    // The result is later cast to () -> Unit, so AccountViewModelAction must
                    // implement that function type or the cast fails.
                    retryAction = AccountViewModelAction(viewModel, 0)
                    composer.updateRememberedValue(retryAction)
                }
                val onRetry = retryAction as () -> Unit
                composer.endReplaceGroup()
                // Only onRetry is supplied; the other four parameters are passed as null and the
                // flags as 0.
                ErrorScreen(onRetry, null, null, null, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1027838849)
                // Built from fillMaxSize and the value F_2.x returns for this composer. Calling
                // F_2.x here, rather than outside the branch, ties that value to the content
                // group.
                val scrollModifier: androidx.compose.ui.Modifier =
                        androidx.fragment.app.F_2.D(fillMaxSize, androidx.fragment.app.F_2.x(composer))
                // The single 16f value is used twice: as the second padding argument and as the
                // spacing given to A.o_2.g for the content column's arrangement.
                val spacing = 16f
                val paddedModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, 14f, spacing)
                // Unlike the outer column, this column's arrangement comes from A.o_2.g(spacing)
                // and its last argument is 6.
                val contentPolicy: androidx.compose.ui.layout.MeasurePolicy = A.D_2.a(A.o_2.g(spacing), startAlignment, composer, 6)
                val contentKeyHash = composer.compoundKeyHash.hashCode()
                val contentLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val contentModifier: androidx.compose.ui.Modifier = p0.a_2.d(composer, paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
                d0.b_2.z(setLocals, composer, contentLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash,
                            setKeyHash)
                }
                d0.b_2.z(setModifier, composer, contentModifier)
                // The header fields are read straight from accountState each time, so a change to
                // fullName, phone or userType recomposes through the same d_2.k call.
                val headerLoading = (accountState.value as AccountUiState).isLoading
                val headerTitle = (accountState.value as AccountUiState).fullName
                val headerSubtitle = (accountState.value as AccountUiState).phone
                val headerCaption = (accountState.value as AccountUiState).userType
                // Receives four state colors, the loading flag, the brush, the three text fields,
                // useLargeIcon and onCardClick, in that order.
                com.google.crypto.tink.shaded.protobuf.d_2.k(state.surface, state.onSurface, state.onSurfaceVariant,
                        state.primary, headerLoading, colors, headerTitle, headerSubtitle, headerCaption, useLargeIcon,
                        onCardClick, composer, 805306368, 6)
                val hasDetails = (accountState.value as AccountUiState).hasTruckProfile
                // Picks at most one details call. If hasTruckProfile and hasDriverData both equal
                // false, nothing is shown. If hasTruckProfile is true and isIdentityApproved is
                // true, d_2.m is called with nine fields. If hasTruckProfile is true and
                // isIdentityApproved is false, d_2.f is called. Any other combination, such as
                // hasTruckProfile false with hasDriverData true, reaches the last branch, which
                // also shows nothing.
                val hideDetails = hasDetails == false &&
                        (accountState.value as AccountUiState).hasDriverData == false
                val detailsShown = (accountState.value as AccountUiState).hasTruckProfile == true
                if (hideDetails) {
                    // The empty group is still opened and closed, so moving from no details to
                    // details is seen as a key change.
                    composer.startReplaceGroup(-794638473)
                    composer.endReplaceGroup()
                } else if (detailsShown && (accountState.value as AccountUiState).isIdentityApproved == true) {
                    composer.startReplaceGroup(1136139889)
                    // The nine detail values are passed positionally to d_2.m, so their order here
                    // must match that call's parameter order.
                    val firstDetail = (accountState.value as AccountUiState).truckTypeName
                    val secondDetail = (accountState.value as AccountUiState).truckIconPath
                    val thirdDetail = (accountState.value as AccountUiState).bodyTypeName
                    val fourthDetail = (accountState.value as AccountUiState).bodyFeatureName
                    val fifthDetail = (accountState.value as AccountUiState).plateSeries
                    val sixthDetail = (accountState.value as AccountUiState).plateLetter
                    val seventhDetail = (accountState.value as AccountUiState).plateThreeDigits
                    val eighthDetail = (accountState.value as AccountUiState).plateRegionCode
                    val ninthDetail = (accountState.value as AccountUiState).fleetSmartNumber
                    val detailsLoading = (accountState.value as AccountUiState).isLoading
                    // isPlateRefreshing is passed in the slot after isLoading, next to the brush
                    // and onLogin.
                    val detailsEditable = (accountState.value as AccountUiState).isPlateRefreshing
                    val detailsSecondary = state.onSurfaceVariant
                    val detailsDivider = state.warning
                    // Both detail variants receive onLogin as their click action, and both receive
                    // the same loading flag from isLoading.
                    com.google.crypto.tink.shaded.protobuf.d_2.m(state.surface, state.onSurface, detailsSecondary,
                            detailsDivider, firstDetail, secondDetail, thirdDetail, fourthDetail, fifthDetail,
                            sixthDetail, seventhDetail, eighthDetail, ninthDetail, detailsLoading, detailsEditable,
                            colors, onLogin, composer, 0, 905970048)
                    composer.endReplaceGroup()
                } else if (detailsShown && (accountState.value as AccountUiState).isIdentityApproved == false) {
                    composer.startReplaceGroup(1137768753)
                    // The shorter variant gets only the colors, isLoading, the brush and onLogin.
                    // None of the truck or plate fields are passed.
                    val detailsLoading = (accountState.value as AccountUiState).isLoading
                    com.google.crypto.tink.shaded.protobuf.d_2.f(state.surface, state.onSurface,
                            state.onSurfaceVariant, detailsLoading, colors, onLogin, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-794564745)
                    composer.endReplaceGroup()
                }
                // The section column takes the same verticalTop and startAlignment policy as the
                // outer column. It holds the divider and the six d_2.l rows, and closes at the
                // first of the two endNode calls after the exit row.
                val sectionModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                val sectionPolicy: androidx.compose.ui.layout.MeasurePolicy = A.D_2.a(verticalTop, startAlignment, composer, 0)
                val sectionKeyHash = composer.compoundKeyHash.hashCode()
                val sectionLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val sectionNodeModifier: androidx.compose.ui.Modifier = p0.a_2.d(composer, sectionModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                d0.b_2.z(setMeasurePolicy, composer, sectionPolicy)
                d0.b_2.z(setLocals, composer, sectionLocals)
                if (composer.inserting || composer.rememberedValue() != sectionKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(sectionKeyHash, composer, sectionKeyHash,
                            setKeyHash)
                }
                d0.b_2.z(setModifier, composer, sectionNodeModifier)
                val dividerWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                val dividerThickness = 1f
                // dividerWidth and dividerThickness are combined first, then color and shape are
                // added. Each later divider repeats the same chain inline with dividerThickness
                // and dividerColor.
                val dividerModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.d(dividerWidth, dividerThickness)
                val dividerColor = state.warning
                A.u_2.a(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, rectangleShape), composer, 0)
                // Reads a cached vector from A7.m_2.j. Only when it is null does the code build
                // the path and store the result back, so later passes skip all the path commands.
                var settingsIcon: androidx.compose.ui.graphics.vector.ImageVector? = A7.m_2.j
                if (settingsIcon == null) {
                    // The name literal and the four 24.0F values set up the builder that later
                    // yields the settings ImageVector.
                    val iconBuilder = C0.f_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fillType = C0.J_2.a
                    // The path is filled with solid black.
                    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                    val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                    // The settings path is made of four subpaths, each started by moveTo and ended
                    // by close. Any change to these coordinates changes the drawn outline.
                    pathBuilder.moveTo(19.43F, 12.98F)
                    pathBuilder.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F)
                    pathBuilder.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F)
                    pathBuilder.lineToRelative(2.11F, -1.65F)
                    pathBuilder.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F)
                    pathBuilder.lineToRelative(-2.0F, -3.46F)
                    pathBuilder.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F)
                    pathBuilder.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F)
                    pathBuilder.lineToRelative(-2.49F, 1.0F)
                    pathBuilder.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F)
                    pathBuilder.lineToRelative(-0.38F, -2.65F)
                    pathBuilder.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F)
                    pathBuilder.horizontalLineToRelative(-4.0F)
                    pathBuilder.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F)
                    pathBuilder.lineToRelative(-0.38F, 2.65F)
                    pathBuilder.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F)
                    pathBuilder.lineToRelative(-2.49F, -1.0F)
                    pathBuilder.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F)
                    pathBuilder.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F)
                    pathBuilder.lineToRelative(-2.0F, 3.46F)
                    pathBuilder.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F)
                    pathBuilder.lineToRelative(2.11F, 1.65F)
                    pathBuilder.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F)
                    pathBuilder.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F)
                    pathBuilder.lineToRelative(-2.11F, 1.65F)
                    pathBuilder.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F)
                    pathBuilder.lineToRelative(2.0F, 3.46F)
                    pathBuilder.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F)
                    pathBuilder.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F)
                    pathBuilder.lineToRelative(2.49F, -1.0F)
                    pathBuilder.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F)
                    pathBuilder.lineToRelative(0.38F, 2.65F)
                    pathBuilder.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F)
                    pathBuilder.horizontalLineToRelative(4.0F)
                    pathBuilder.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F)
                    pathBuilder.lineToRelative(0.38F, -2.65F)
                    pathBuilder.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F)
                    pathBuilder.lineToRelative(2.49F, 1.0F)
                    pathBuilder.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F)
                    pathBuilder.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F)
                    pathBuilder.lineToRelative(2.0F, -3.46F)
                    pathBuilder.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F)
                    pathBuilder.lineToRelative(-2.11F, -1.65F)
                    pathBuilder.close()
                    pathBuilder.moveTo(17.45F, 11.27F)
                    pathBuilder.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F)
                    pathBuilder.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F)
                    pathBuilder.lineToRelative(-0.14F, 1.13F)
                    pathBuilder.lineToRelative(0.89F, 0.7F)
                    pathBuilder.lineToRelative(1.08F, 0.84F)
                    pathBuilder.lineToRelative(-0.7F, 1.21F)
                    pathBuilder.lineToRelative(-1.27F, -0.51F)
                    pathBuilder.lineToRelative(-1.04F, -0.42F)
                    pathBuilder.lineToRelative(-0.9F, 0.68F)
                    pathBuilder.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F)
                    pathBuilder.lineToRelative(-1.06F, 0.43F)
                    pathBuilder.lineToRelative(-0.16F, 1.13F)
                    pathBuilder.lineToRelative(-0.2F, 1.35F)
                    pathBuilder.horizontalLineToRelative(-1.4F)
                    pathBuilder.lineToRelative(-0.19F, -1.35F)
                    pathBuilder.lineToRelative(-0.16F, -1.13F)
                    pathBuilder.lineToRelative(-1.06F, -0.43F)
                    pathBuilder.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F)
                    pathBuilder.lineToRelative(-0.91F, -0.7F)
                    pathBuilder.lineToRelative(-1.06F, 0.43F)
                    pathBuilder.lineToRelative(-1.27F, 0.51F)
                    pathBuilder.lineToRelative(-0.7F, -1.21F)
                    pathBuilder.lineToRelative(1.08F, -0.84F)
                    pathBuilder.lineToRelative(0.89F, -0.7F)
                    pathBuilder.lineToRelative(-0.14F, -1.13F)
                    pathBuilder.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F)
                    pathBuilder.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F)
                    pathBuilder.lineToRelative(0.14F, -1.13F)
                    pathBuilder.lineToRelative(-0.89F, -0.7F)
                    pathBuilder.lineToRelative(-1.08F, -0.84F)
                    pathBuilder.lineToRelative(0.7F, -1.21F)
                    pathBuilder.lineToRelative(1.27F, 0.51F)
                    pathBuilder.lineToRelative(1.04F, 0.42F)
                    pathBuilder.lineToRelative(0.9F, -0.68F)
                    pathBuilder.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F)
                    pathBuilder.lineToRelative(1.06F, -0.43F)
                    pathBuilder.lineToRelative(0.16F, -1.13F)
                    pathBuilder.lineToRelative(0.2F, -1.35F)
                    pathBuilder.horizontalLineToRelative(1.39F)
                    pathBuilder.lineToRelative(0.19F, 1.35F)
                    pathBuilder.lineToRelative(0.16F, 1.13F)
                    pathBuilder.lineToRelative(1.06F, 0.43F)
                    pathBuilder.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F)
                    pathBuilder.lineToRelative(0.91F, 0.7F)
                    pathBuilder.lineToRelative(1.06F, -0.43F)
                    pathBuilder.lineToRelative(1.27F, -0.51F)
                    pathBuilder.lineToRelative(0.7F, 1.21F)
                    pathBuilder.lineToRelative(-1.07F, 0.85F)
                    pathBuilder.lineToRelative(-0.89F, 0.7F)
                    pathBuilder.lineToRelative(0.14F, 1.13F)
                    pathBuilder.close()
                    pathBuilder.moveTo(12.0F, 8.0F)
                    pathBuilder.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F)
                    pathBuilder.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F)
                    pathBuilder.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F)
                    pathBuilder.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F)
                    pathBuilder.close()
                    pathBuilder.moveTo(12.0F, 14.0F)
                    pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F)
                    pathBuilder.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F)
                    pathBuilder.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F)
                    pathBuilder.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F)
                    pathBuilder.close()
                    // The collected pathBuilder.nodes and fill are handed to C0.f_2.a, and then
                    // iconBuilder.b() yields the ImageVector.
                    C0.f_2.a(iconBuilder, pathBuilder.nodes, fill)
                    settingsIcon = iconBuilder.b()
                    // Writing the vector back makes the null check above false on every later
                    // pass, as long as nothing clears that field.
                    A7.m_2.j = settingsIcon
                }
                // The first d_2.l call. Its label literal, cached icon, two state colors and
                // onSettings come from the constructor, so it needs no remembered action.
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", settingsIcon,
                        state.onSurface, state.onSurfaceVariant, onSettings, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                // The same cache pattern as the settings icon, using a.a_2.d as the slot.
                var privacyIcon: androidx.compose.ui.graphics.vector.ImageVector? = a.a_2.d
                if (privacyIcon == null) {
                    val iconBuilder = C0.f_2("Outlined.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fillType = C0.J_2.a
                    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                    val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                    // The first subpath runs up to the next moveTo without a close. The three
                    // later subpaths each end with close.
                    pathBuilder.moveTo(12.0F, 3.19F)
                    pathBuilder.lineToRelative(7.0F, 3.11F)
                    pathBuilder.verticalLineTo(11.0F)
                    pathBuilder.curveToRelative(0.0F, 4.52F, -2.98F, 8.69F, -7.0F, 9.93F)
                    pathBuilder.curveTo(7.98F, 19.69F, 5.0F, 15.52F, 5.0F, 11.0F)
                    pathBuilder.verticalLineTo(6.3F)
                    pathBuilder.lineTo(12.0F, 3.19F)
                    pathBuilder.moveTo(12.0F, 1.0F)
                    pathBuilder.lineTo(3.0F, 5.0F)
                    pathBuilder.verticalLineToRelative(6.0F)
                    pathBuilder.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F)
                    pathBuilder.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F)
                    pathBuilder.verticalLineTo(5.0F)
                    pathBuilder.lineTo(12.0F, 1.0F)
                    pathBuilder.lineTo(12.0F, 1.0F)
                    pathBuilder.close()
                    pathBuilder.moveTo(11.0F, 7.0F)
                    pathBuilder.horizontalLineToRelative(2.0F)
                    pathBuilder.verticalLineToRelative(2.0F)
                    pathBuilder.horizontalLineToRelative(-2.0F)
                    pathBuilder.verticalLineTo(7.0F)
                    pathBuilder.close()
                    pathBuilder.moveTo(11.0F, 11.0F)
                    pathBuilder.horizontalLineToRelative(2.0F)
                    pathBuilder.verticalLineToRelative(6.0F)
                    pathBuilder.horizontalLineToRelative(-2.0F)
                    pathBuilder.verticalLineTo(11.0F)
                    pathBuilder.close()
                    // As with the settings icon, the nodes and fill go to C0.f_2.a before b()
                    // yields the vector.
                    C0.f_2.a(iconBuilder, pathBuilder.nodes, fill)
                    privacyIcon = iconBuilder.b()
                    a.a_2.d = privacyIcon
                }
                composer.startReplaceGroup(1157115708)
                // The terms action is rebuilt only when the context instance changes. Otherwise
                // the stored ContextAction is reused.
                val termsContextChanged = composer.changedInstance(context)
                var termsAction = composer.rememberedValue()
                if (termsContextChanged || termsAction === empty) {
                    // This row and the row after the browser row share ContextAction and differ
                    // only in the second argument: 2 here and 3 there.
                    termsAction = ContextAction(context, 2)
                    composer.updateRememberedValue(termsAction)
                }
                val onTerms = termsAction as () -> Unit
                composer.endReplaceGroup()
                com.google.crypto.tink.shaded.protobuf.d_2.l(
                        "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a", privacyIcon,
                        state.onSurface, state.onSurfaceVariant, onTerms, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                // The icon comes from u5.a_2.o0 with a resource id on each pass, without the field
                // cache used above. onBrowser is passed straight from the constructor.
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
                        u5.a_2.o0(2131165377, composer, 6), state.onSurface, state.onSurfaceVariant, onBrowser, null,
                        null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                // Obtained from u5.a_2.M() on each pass, with no cache check in this method.
                val aboutIcon: androidx.compose.ui.graphics.vector.ImageVector = u5.a_2.M()
                composer.startReplaceGroup(1157167996)
                // Keyed on context alone, like the terms action.
                val aboutContextChanged = composer.changedInstance(context)
                var aboutAction = composer.rememberedValue()
                if (aboutContextChanged || aboutAction === empty) {
                    aboutAction = ContextAction(context, 3)
                    composer.updateRememberedValue(aboutAction)
                }
                val onAbout = aboutAction as () -> Unit
                composer.endReplaceGroup()
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u062f\u0631\u0628\u0627\u0631\u0647 \u062a\u06cc\u06a9\u0627",
                        aboutIcon, state.onSurface, state.onSurfaceVariant, onAbout, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                val contactIcon: androidx.compose.ui.graphics.vector.ImageVector = a.a_2.y()
                composer.startReplaceGroup(1157198721)
                // Kotlin's `or` on Booleans does not short-circuit, so both changed checks run on
                // every pass. The composer therefore records both values each time, even when the
                // first one already reports a change.
                val contactChanged = composer.changedInstance(context) or composer.changed(accountState)
                var contactAction = composer.rememberedValue()
                if (contactChanged || contactAction === empty) {
                    // Receives accountState itself, so when clicked it can read the state current
                    // at that moment rather than a value captured during composition.
                    contactAction = ShowMessageAction(context, accountState, 3)
                    composer.updateRememberedValue(contactAction)
                }
                val onContact = contactAction as () -> Unit
                composer.endReplaceGroup()
                com.google.crypto.tink.shaded.protobuf.d_2.l(
                        "\u062a\u0645\u0627\u0633 \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", contactIcon,
                        state.onSurface, state.onSurfaceVariant, onContact, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                val exitIcon: androidx.compose.ui.graphics.vector.ImageVector = G0.c_2.V()
                composer.startReplaceGroup(1157219981)
                // changed is used here instead of changedInstance. The remembered StateAction is
                // rebuilt when the showDialog object differs from the one recorded last pass.
                val dialogStateChanged = composer.changed(showDialog)
                var exitAction = composer.rememberedValue()
                if (dialogStateChanged || exitAction === empty) {
                    // StateAction gets showDialog and the fixed argument 22. This is the only row
                    // action built from showDialog.
                    exitAction = StateAction(showDialog, 22)
                    composer.updateRememberedValue(exitAction)
                }
                val onExit = exitAction as () -> Unit
                composer.endReplaceGroup()
                // The exit row passes state.error into both color slots, where the other rows pass
                // onSurface and onSurfaceVariant.
                val exitColor = state.error
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u062e\u0631\u0648\u062c", exitIcon, exitColor,
                        exitColor, onExit, null, null, false, null, composer, 6)
                // Closes the section column, so VersionLabel becomes a child of the content column
                // placed after the section.
                composer.endNode()
                val versionModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                val versionColor = state.onSurfaceVariant
                // Receives versionText from the constructor and onSurfaceVariant as its color.
                VersionLabel(versionText, versionColor, versionModifier, composer, 390)
                // Closes the content column. The endReplaceGroup after it closes the content
                // branch group.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // Closes the outer column in either branch, since the error branch opened no nested
            // node.
            composer.endNode()
            // Snackbar overlay below the top bar
            val overlayPadding = 16f
            // overlayPadding fills the first and third padding arguments and 72f the second. The
            // snackbar node also starts from fillMaxSize.
            val snackbarModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.a_2.p(fillMaxSize, overlayPadding, 72f,
                    overlayPadding, 0.0F, 8)
            // The snackbar node uses p0.c_2.n, where the root used p0.c_2.m, with the same false
            // flag.
            val snackbarPolicy: androidx.compose.ui.layout.MeasurePolicy = A.u_2.d(p0.c_2.n, false)
            val snackbarKeyHash = composer.compoundKeyHash.hashCode()
            val snackbarLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val snackbarNodeModifier: androidx.compose.ui.Modifier = p0.a_2.d(composer, snackbarModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, snackbarPolicy)
            d0.b_2.z(setLocals, composer, snackbarLocals)
            if (composer.inserting || composer.rememberedValue() != snackbarKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(snackbarKeyHash, composer, snackbarKeyHash,
                        setKeyHash)
            }
            d0.b_2.z(setModifier, composer, snackbarNodeModifier)
            // Only snackbarState is supplied. The null and the trailing 0 and 2 are passed as
            // literals.
            AppSnackbarHost(snackbarState, null, composer, 0, 2)
            composer.endNode()
            // Closes the root node. The snackbar node is its second child and comes after the
            // column, so it is emitted after the column's content.
            composer.endNode()
            // Logout confirmation sheet
            if (showDialog.value as Boolean) {
                composer.startReplaceGroup(1293847856)
                // All three checks use `or`, so each runs on every pass. The action is rebuilt if
                // either state object or the viewModel instance changes.
                val dismissChanged = composer.changed(accountState) or composer.changed(showDialog) or composer.changedInstance(viewModel)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    // The dismiss action receives viewModel and both MutableState objects, so it
                    // can act on their current values when called.
                    dismissAction = AccountSheetDismissAction(viewModel, accountState, showDialog, 0)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceGroup()
                // l0.e_2.d receives a fixed key, ColorsComposable(7, state) and the composer. Its
                // result is used as the drag handle argument below.
                val dragHandle: androidx.compose.runtime.internal.ComposableLambda = l0.e_2.d(-1445701233, ColorsComposable(7, state), composer)
                val windowInsets: SheetInsetsProvider = SheetInsetsProvider.INSTANCE
                // The content lambda is built from AccountSheetComposable with state, viewModel,
                // both states and 2, under its own fixed key.
                val sheetContent: androidx.compose.runtime.internal.ComposableLambda = l0.e_2.d(1242418242,
                        AccountSheetComposable(state, viewModel, accountState, showDialog, 2), composer)
                // The call receives onDismiss, state.background, dragHandle, windowInsets and
                // sheetContent in those positions. The other arguments are null, zero or false
                // defaults plus fixed trailing ints.
                n1_2.a(onDismiss, null, null, 0.0F, false, null, state.background, 0L, 0.0F, 0L, dragHandle,
                        windowInsets, null, sheetContent, composer, 0, 3078, 5054)
            }
        }
    }
}
