package app.account

import app.ui4.n1_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.common.ContextStateAction
import app.common.StateAction
import app.feedback.AppSnackbarHost
import app.handle.ColorsComposable
import app.links.ContextAction
import app.sheet.AccountSheetComposable
import app.snackbar.SnackbarController
import app.toolbar.ScreenTopBar
import com.bt.barex.app.ErrorScreen
import com.bt.barex.feature.list.account.AccountViewModel
import app.dispatch.n0_2

/**
 * Draws the account screen in a fixed order: the top bar, then either the error screen or the
 * account sections, then the snackbar overlay, and the logout sheet last while showDialog is true.
 */
class AccountContent(
    val state: AccountColors,
    val accountState: d0.a0_2,
    val showDialog: d0.a0_2,
    val viewModel: AccountViewModel,
    val onBack: () -> Unit,
    val useLargeIcon: Boolean,
    val colors: w0.A_2,
    val onCardClick: () -> Unit,
    val onLogin: () -> Unit,
    val versionText: String,
    val onSettings: () -> Unit,
    val context: Context,
    val onBrowser: () -> Unit,
    val snackbarState: SnackbarController
) : Function2<d0.s_2, Int, Unit> {

    override fun invoke(composer: d0.s_2, changed: Int) {
        // The body is replaced by composer.V() only when the low two bits of changed equal 2 and
        // composer.E() returns true. For example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val emptyModifier: p0.m_2 = p0.m_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val rectangleShape: w0.G_2 = w0.H_2.a
            val rootModifier: p0.p_2 = androidx.compose.foundation.a_2.b(fillMaxSize, state.background, rectangleShape)
            val rootPolicy: M0.S_2 = A.u_2.d(p0.c_2.m, false)
            val rootKeyHash = composer.T.hashCode()
            val rootLocals: n0_2 = composer.l()
            val rootNodeModifier: p0.p_2 = p0.a_2.d(composer, rootModifier)
            val nodeConstructor: O0.i = O0.j_2.b
            // Every layout node in this method follows the same order: f0, then k(nodeConstructor)
            // when composer.S is set or p0 otherwise, then the measure policy, locals, key hash
            // and modifier. Each f0 is closed later by exactly one p(true).
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy: O0.h_2 = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, rootPolicy)
            val setLocals: O0.h_2 = O0.j_2.e
            d0.b_2.z(setLocals, composer, rootLocals)
            val setKeyHash: O0.h_2 = O0.j_2.g
            // The key hash is written only when composer.S is set or the stored value differs from
            // rootKeyHash, so an unchanged hash is not written again.
            if (composer.S || composer.P() != rootKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier: O0.h_2 = O0.j_2.d
            d0.b_2.z(setModifier, composer, rootNodeModifier)
            val verticalTop: A.i = A.o_2.c
            val startAlignment: p0.f_2 = p0.c_2.y
            val columnPolicy: A.E_2 = A.D_2.a(verticalTop, startAlignment, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals: n0_2 = composer.l()
            val columnModifier: p0.p_2 = p0.a_2.d(composer, fillMaxSize)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            d0.b_2.z(setLocals, composer, columnLocals)
            if (composer.S || composer.P() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, columnModifier)
            // useLargeIcon selects between two resource ids for the top bar icon.
            val topBarIcon: Int? = if (useLargeIcon) 2131165365 else 2131165366
            ScreenTopBar("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc", onBack, state.background,
                    state.content, state.divider, null, topBarIcon, "", false, null, 0.0F, 0.0F, composer, 12779526, 0,
                    3840)
            // accountState.value is read and cast again at every use. A value that is not an
            // AccountUiState throws ClassCastException.
            val isLoading = (accountState.value as AccountUiState).isLoading
            val empty: app.dispatch.V = d0.n_2.a
            // An error screen replaces the account sections once loading has failed
            if (!isLoading && (accountState.value as AccountUiState).error != null) {
                composer.b0(-1028422641)
                composer.b0(-1141551395)
                val viewModelChanged = composer.h(viewModel)
                // composer.P() yields the stored action. It is replaced through m0 only when
                // viewModel changed or nothing was stored yet (the slot equals empty), so later
                // passes reuse the same retry lambda.
                var retryAction = composer.P()
                if (viewModelChanged || retryAction === empty) {
                    retryAction = AccountViewModelAction(viewModel, 0)
                    composer.m0(retryAction)
                }
                val onRetry = retryAction as () -> Unit
                composer.p(false)
                ErrorScreen(onRetry, null, null, null, null, composer, 0)
                composer.p(false)
            } else {
                composer.b0(-1027838849)
                val scrollModifier: p0.p_2 =
                        androidx.fragment.app.F_2.D(fillMaxSize, androidx.fragment.app.F_2.x(composer))
                // The same 16 serves as padding and as the gap between children, so changing it
                // changes both.
                val spacing = 16f
                val paddedModifier: p0.p_2 = androidx.compose.foundation.layout.a_2.m(scrollModifier, 14f, spacing)
                val contentPolicy: A.E_2 = A.D_2.a(A.o_2.g(spacing), startAlignment, composer, 6)
                val contentKeyHash = composer.T.hashCode()
                val contentLocals: n0_2 = composer.l()
                val contentModifier: p0.p_2 = p0.a_2.d(composer, paddedModifier)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.p0()
                }
                d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
                d0.b_2.z(setLocals, composer, contentLocals)
                if (composer.S || composer.P() != contentKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash,
                            setKeyHash)
                }
                d0.b_2.z(setModifier, composer, contentModifier)
                val headerLoading = (accountState.value as AccountUiState).isLoading
                val headerTitle = (accountState.value as AccountUiState).headerTitle
                val headerSubtitle = (accountState.value as AccountUiState).headerSubtitle
                val headerCaption = (accountState.value as AccountUiState).headerCaption
                com.google.crypto.tink.shaded.protobuf.d_2.k(state.surface, state.content, state.secondaryContent,
                        state.accent, headerLoading, colors, headerTitle, headerSubtitle, headerCaption, useLargeIcon,
                        onCardClick, composer, 805306368, 6)
                val hasDetails = (accountState.value as AccountUiState).hasDetails
                // Both flags are compared with == false, so details are hidden only when neither
                // is set. hasDetails false with pending details skips this branch and reaches the
                // final empty branch.
                val hideDetails = hasDetails == false &&
                        (accountState.value as AccountUiState).hasPendingDetails == false
                val detailsShown = (accountState.value as AccountUiState).hasDetails == true
                // Each branch opens a group under its own key and closes it before leaving, even
                // when it draws nothing. Keep one b0 matched by one p(false) on every path.
                if (hideDetails) {
                    composer.b0(-794638473)
                    composer.p(false)
                } else if (detailsShown && (accountState.value as AccountUiState).detailsApproved == true) {
                    composer.b0(1136139889)
                    val firstDetail = (accountState.value as AccountUiState).firstDetail
                    val secondDetail = (accountState.value as AccountUiState).secondDetail
                    val thirdDetail = (accountState.value as AccountUiState).thirdDetail
                    val fourthDetail = (accountState.value as AccountUiState).fourthDetail
                    val fifthDetail = (accountState.value as AccountUiState).fifthDetail
                    val sixthDetail = (accountState.value as AccountUiState).sixthDetail
                    val seventhDetail = (accountState.value as AccountUiState).seventhDetail
                    val eighthDetail = (accountState.value as AccountUiState).eighthDetail
                    val ninthDetail = (accountState.value as AccountUiState).ninthDetail
                    val detailsLoading = (accountState.value as AccountUiState).isLoading
                    val detailsEditable = (accountState.value as AccountUiState).detailsEditable
                    val detailsSecondary = state.secondaryContent
                    val detailsDivider = state.divider
                    com.google.crypto.tink.shaded.protobuf.d_2.m(state.surface, state.content, detailsSecondary,
                            detailsDivider, firstDetail, secondDetail, thirdDetail, fourthDetail, fifthDetail,
                            sixthDetail, seventhDetail, eighthDetail, ninthDetail, detailsLoading, detailsEditable,
                            colors, onLogin, composer, 0, 905970048)
                    composer.p(false)
                } else if (detailsShown && (accountState.value as AccountUiState).detailsApproved == false) {
                    composer.b0(1137768753)
                    val detailsLoading = (accountState.value as AccountUiState).isLoading
                    com.google.crypto.tink.shaded.protobuf.d_2.f(state.surface, state.content,
                            state.secondaryContent, detailsLoading, colors, onLogin, composer, 0)
                    composer.p(false)
                } else {
                    composer.b0(-794564745)
                    composer.p(false)
                }
                val sectionModifier: p0.p_2 = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                val sectionPolicy: A.E_2 = A.D_2.a(verticalTop, startAlignment, composer, 0)
                val sectionKeyHash = composer.T.hashCode()
                val sectionLocals: n0_2 = composer.l()
                val sectionNodeModifier: p0.p_2 = p0.a_2.d(composer, sectionModifier)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.p0()
                }
                d0.b_2.z(setMeasurePolicy, composer, sectionPolicy)
                d0.b_2.z(setLocals, composer, sectionLocals)
                if (composer.S || composer.P() != sectionKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(sectionKeyHash, composer, sectionKeyHash,
                            setKeyHash)
                }
                d0.b_2.z(setModifier, composer, sectionNodeModifier)
                // Each later separator repeats this chain: full width, dividerThickness thick,
                // filled with dividerColor. Change them together to keep the rows alike.
                val dividerWidth: p0.p_2 = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                val dividerThickness = 1f
                val dividerModifier: p0.p_2 = androidx.compose.foundation.layout.c_2.d(dividerWidth, dividerThickness)
                val dividerColor = state.divider
                A.u_2.a(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, rectangleShape), composer, 0)
                // The icon is built once and kept in A7.m_2.j. Later passes find it non-null and
                // reuse the same instance instead of replaying the path commands.
                var settingsIcon: C0.g_2? = A7.m_2.j
                if (settingsIcon == null) {
                    val iconBuilder = C0.f_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fillType = C0.J_2.a
                    val fill = w0.N_2(w0.r_2.b)
                    val pathBuilder = C0.h_2(0)
                    pathBuilder.n(19.43F, 12.98F)
                    pathBuilder.h(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F)
                    pathBuilder.h(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F)
                    pathBuilder.m(2.11F, -1.65F)
                    pathBuilder.h(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F)
                    pathBuilder.m(-2.0F, -3.46F)
                    pathBuilder.h(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F)
                    pathBuilder.h(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F)
                    pathBuilder.m(-2.49F, 1.0F)
                    pathBuilder.h(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F)
                    pathBuilder.m(-0.38F, -2.65F)
                    pathBuilder.g(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F)
                    pathBuilder.k(-4.0F)
                    pathBuilder.h(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F)
                    pathBuilder.m(-0.38F, 2.65F)
                    pathBuilder.h(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F)
                    pathBuilder.m(-2.49F, -1.0F)
                    pathBuilder.h(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F)
                    pathBuilder.h(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F)
                    pathBuilder.m(-2.0F, 3.46F)
                    pathBuilder.h(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F)
                    pathBuilder.m(2.11F, 1.65F)
                    pathBuilder.h(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F)
                    pathBuilder.h(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F)
                    pathBuilder.m(-2.11F, 1.65F)
                    pathBuilder.h(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F)
                    pathBuilder.m(2.0F, 3.46F)
                    pathBuilder.h(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F)
                    pathBuilder.h(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F)
                    pathBuilder.m(2.49F, -1.0F)
                    pathBuilder.h(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F)
                    pathBuilder.m(0.38F, 2.65F)
                    pathBuilder.h(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F)
                    pathBuilder.k(4.0F)
                    pathBuilder.h(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F)
                    pathBuilder.m(0.38F, -2.65F)
                    pathBuilder.h(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F)
                    pathBuilder.m(2.49F, 1.0F)
                    pathBuilder.h(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F)
                    pathBuilder.h(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F)
                    pathBuilder.m(2.0F, -3.46F)
                    pathBuilder.h(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F)
                    pathBuilder.m(-2.11F, -1.65F)
                    pathBuilder.f()
                    pathBuilder.n(17.45F, 11.27F)
                    pathBuilder.h(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F)
                    pathBuilder.h(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F)
                    pathBuilder.m(-0.14F, 1.13F)
                    pathBuilder.m(0.89F, 0.7F)
                    pathBuilder.m(1.08F, 0.84F)
                    pathBuilder.m(-0.7F, 1.21F)
                    pathBuilder.m(-1.27F, -0.51F)
                    pathBuilder.m(-1.04F, -0.42F)
                    pathBuilder.m(-0.9F, 0.68F)
                    pathBuilder.h(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F)
                    pathBuilder.m(-1.06F, 0.43F)
                    pathBuilder.m(-0.16F, 1.13F)
                    pathBuilder.m(-0.2F, 1.35F)
                    pathBuilder.k(-1.4F)
                    pathBuilder.m(-0.19F, -1.35F)
                    pathBuilder.m(-0.16F, -1.13F)
                    pathBuilder.m(-1.06F, -0.43F)
                    pathBuilder.h(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F)
                    pathBuilder.m(-0.91F, -0.7F)
                    pathBuilder.m(-1.06F, 0.43F)
                    pathBuilder.m(-1.27F, 0.51F)
                    pathBuilder.m(-0.7F, -1.21F)
                    pathBuilder.m(1.08F, -0.84F)
                    pathBuilder.m(0.89F, -0.7F)
                    pathBuilder.m(-0.14F, -1.13F)
                    pathBuilder.h(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F)
                    pathBuilder.q(0.02F, -0.43F, 0.05F, -0.73F)
                    pathBuilder.m(0.14F, -1.13F)
                    pathBuilder.m(-0.89F, -0.7F)
                    pathBuilder.m(-1.08F, -0.84F)
                    pathBuilder.m(0.7F, -1.21F)
                    pathBuilder.m(1.27F, 0.51F)
                    pathBuilder.m(1.04F, 0.42F)
                    pathBuilder.m(0.9F, -0.68F)
                    pathBuilder.h(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F)
                    pathBuilder.m(1.06F, -0.43F)
                    pathBuilder.m(0.16F, -1.13F)
                    pathBuilder.m(0.2F, -1.35F)
                    pathBuilder.k(1.39F)
                    pathBuilder.m(0.19F, 1.35F)
                    pathBuilder.m(0.16F, 1.13F)
                    pathBuilder.m(1.06F, 0.43F)
                    pathBuilder.h(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F)
                    pathBuilder.m(0.91F, 0.7F)
                    pathBuilder.m(1.06F, -0.43F)
                    pathBuilder.m(1.27F, -0.51F)
                    pathBuilder.m(0.7F, 1.21F)
                    pathBuilder.m(-1.07F, 0.85F)
                    pathBuilder.m(-0.89F, 0.7F)
                    pathBuilder.m(0.14F, 1.13F)
                    pathBuilder.f()
                    // The last two subpaths trace circles of radius 4 and radius 2 around (12,
                    // 12). Each subpath is closed by f().
                    pathBuilder.n(12.0F, 8.0F)
                    pathBuilder.h(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F)
                    pathBuilder.q(1.79F, 4.0F, 4.0F, 4.0F)
                    pathBuilder.q(4.0F, -1.79F, 4.0F, -4.0F)
                    pathBuilder.q(-1.79F, -4.0F, -4.0F, -4.0F)
                    pathBuilder.f()
                    pathBuilder.n(12.0F, 14.0F)
                    pathBuilder.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F)
                    pathBuilder.q(0.9F, -2.0F, 2.0F, -2.0F)
                    pathBuilder.q(2.0F, 0.9F, 2.0F, 2.0F)
                    pathBuilder.q(-0.9F, 2.0F, -2.0F, 2.0F)
                    pathBuilder.f()
                    C0.f_2.a(iconBuilder, pathBuilder.a_3, fill)
                    settingsIcon = iconBuilder.b()
                    A7.m_2.j = settingsIcon
                }
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", settingsIcon,
                        state.content, state.secondaryContent, onSettings, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                // The icon uses the same build-once caching as the settings icon, held in a.a_2.d.
                var privacyIcon: C0.g_2? = a.a_2.d
                if (privacyIcon == null) {
                    val iconBuilder = C0.f_2("Outlined.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fillType = C0.J_2.a
                    val fill = w0.N_2(w0.r_2.b)
                    val pathBuilder = C0.h_2(0)
                    pathBuilder.n(12.0F, 3.19F)
                    pathBuilder.m(7.0F, 3.11F)
                    pathBuilder.s(11.0F)
                    pathBuilder.h(0.0F, 4.52F, -2.98F, 8.69F, -7.0F, 9.93F)
                    pathBuilder.g(7.98F, 19.69F, 5.0F, 15.52F, 5.0F, 11.0F)
                    pathBuilder.s(6.3F)
                    pathBuilder.l(12.0F, 3.19F)
                    pathBuilder.n(12.0F, 1.0F)
                    pathBuilder.l(3.0F, 5.0F)
                    pathBuilder.t(6.0F)
                    pathBuilder.h(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F)
                    pathBuilder.h(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F)
                    pathBuilder.s(5.0F)
                    pathBuilder.l(12.0F, 1.0F)
                    pathBuilder.l(12.0F, 1.0F)
                    pathBuilder.f()
                    pathBuilder.n(11.0F, 7.0F)
                    pathBuilder.k(2.0F)
                    pathBuilder.t(2.0F)
                    pathBuilder.k(-2.0F)
                    pathBuilder.s(7.0F)
                    pathBuilder.f()
                    pathBuilder.n(11.0F, 11.0F)
                    pathBuilder.k(2.0F)
                    pathBuilder.t(6.0F)
                    pathBuilder.k(-2.0F)
                    pathBuilder.s(11.0F)
                    pathBuilder.f()
                    C0.f_2.a(iconBuilder, pathBuilder.a_3, fill)
                    privacyIcon = iconBuilder.b()
                    a.a_2.d = privacyIcon
                }
                composer.b0(1157115708)
                // The terms action is rebuilt only when context changes.
                val termsContextChanged = composer.h(context)
                var termsAction = composer.P()
                if (termsContextChanged || termsAction === empty) {
                    termsAction = ContextAction(context, 2)
                    composer.m0(termsAction)
                }
                val onTerms = termsAction as () -> Unit
                composer.p(false)
                com.google.crypto.tink.shaded.protobuf.d_2.l(
                        "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a", privacyIcon,
                        state.content, state.secondaryContent, onTerms, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
                        u5.a_2.o0(2131165377, composer, 6), state.content, state.secondaryContent, onBrowser, null,
                        null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                val aboutIcon: C0.g_2 = u5.a_2.M()
                composer.b0(1157167996)
                // The about action is rebuilt only when context changes.
                val aboutContextChanged = composer.h(context)
                var aboutAction = composer.P()
                if (aboutContextChanged || aboutAction === empty) {
                    aboutAction = ContextAction(context, 3)
                    composer.m0(aboutAction)
                }
                val onAbout = aboutAction as () -> Unit
                composer.p(false)
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u062f\u0631\u0628\u0627\u0631\u0647 \u062a\u06cc\u06a9\u0627",
                        aboutIcon, state.content, state.secondaryContent, onAbout, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                val contactIcon: C0.g_2 = a.a_2.y()
                composer.b0(1157198721)
                // The checks are joined with `or`, not `||`, so both run on every pass whatever
                // the first one returns. A short-circuit would make the number of checks vary from
                // one pass to the next.
                val contactChanged = composer.h(context) or composer.f(accountState)
                var contactAction = composer.P()
                if (contactChanged || contactAction === empty) {
                    contactAction = ContextStateAction(context, accountState, 3)
                    composer.m0(contactAction)
                }
                val onContact = contactAction as () -> Unit
                composer.p(false)
                com.google.crypto.tink.shaded.protobuf.d_2.l(
                        "\u062a\u0645\u0627\u0633 \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", contactIcon,
                        state.content, state.secondaryContent, onContact, null, null, false, null, composer, 6)
                A.u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), dividerThickness), dividerColor,
                        rectangleShape), composer, 0)
                val exitIcon: C0.g_2 = G0.c_2.V()
                composer.b0(1157219981)
                // The exit action is rebuilt only when showDialog changes.
                val dialogStateChanged = composer.f(showDialog)
                var exitAction = composer.P()
                if (dialogStateChanged || exitAction === empty) {
                    exitAction = StateAction(showDialog, 22)
                    composer.m0(exitAction)
                }
                val onExit = exitAction as () -> Unit
                composer.p(false)
                // The exit row uses state.error for both its colors, unlike the other rows.
                val exitColor = state.error
                com.google.crypto.tink.shaded.protobuf.d_2.l("\u062e\u0631\u0648\u062c", exitIcon, exitColor,
                        exitColor, onExit, null, null, false, null, composer, 6)
                // This closes the section column. The next p(true) closes the content column and
                // p(false) ends the loaded-content group, so VersionLabel sits in the content
                // column after the section.
                composer.p(true)
                val versionModifier: p0.p_2 = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F)
                val versionColor = state.secondaryContent
                VersionLabel(versionText, versionColor, versionModifier, composer, 390)
                composer.p(true)
                composer.p(false)
            }
            // This closes the column. The snackbar node that follows is added to the root after
            // the column, as its second child.
            composer.p(true)
            // Snackbar overlay below the top bar
            val overlayPadding = 16f
            val snackbarModifier: p0.p_2 = androidx.compose.foundation.layout.a_2.p(fillMaxSize, overlayPadding, 72f,
                    overlayPadding, 0.0F, 8)
            val snackbarPolicy: M0.S_2 = A.u_2.d(p0.c_2.n, false)
            val snackbarKeyHash = composer.T.hashCode()
            val snackbarLocals: n0_2 = composer.l()
            val snackbarNodeModifier: p0.p_2 = p0.a_2.d(composer, snackbarModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, snackbarPolicy)
            d0.b_2.z(setLocals, composer, snackbarLocals)
            if (composer.S || composer.P() != snackbarKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(snackbarKeyHash, composer, snackbarKeyHash,
                        setKeyHash)
            }
            d0.b_2.z(setModifier, composer, snackbarNodeModifier)
            AppSnackbarHost(snackbarState, null, composer, 0, 2)
            composer.p(true)
            // This closes the root node, so the sheet below is composed outside it.
            composer.p(true)
            // Logout confirmation sheet
            if (showDialog.value as Boolean) {
                composer.b0(1293847856)
                // All three checks run on every pass because `or` does not short-circuit. The
                // dismiss action is rebuilt when accountState, showDialog or viewModel changes, or
                // when the slot still holds the empty marker.
                val dismissChanged = composer.f(accountState) or composer.f(showDialog) or composer.h(viewModel)
                var dismissAction = composer.P()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = AccountSheetDismissAction(viewModel, accountState, showDialog, 0)
                    composer.m0(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composer.p(false)
                val dragHandle: l0.d_2 = l0.e_2.d(-1445701233, ColorsComposable(7, state), composer)
                val windowInsets: SheetInsetsProvider = SheetInsetsProvider.INSTANCE
                val sheetContent: l0.d_2 = l0.e_2.d(1242418242,
                        AccountSheetComposable(state, viewModel, accountState, showDialog, 2), composer)
                n1_2.a(onDismiss, null, null, 0.0F, false, null, state.background, 0L, 0.0F, 0L, dragHandle,
                        windowInsets, null, sheetContent, composer, 0, 3078, 5054)
            }
        }
    }
}
