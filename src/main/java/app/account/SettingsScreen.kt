/*
 * Implements a composable body as a Function2 over a Composer and its changed bits, and emits
 * layout nodes directly through the Composer. Going by the variable names, invoke nests a box, a
 * column that starts with AppScaffold, a section and a row of three theme options. After the row
 * come a divider, a notification block and a second divider. The theme options read
 * themePreference.mode, and each gets its own remembered ThemeModeAction. The notification block
 * reads uiState and receives callbacks built from context, viewModel and uiState. Every remembered
 * value and hash check reads composer slots in a fixed order, so steps must not be reordered or
 * made conditional.
 */
package app.account

import android.content.Context
import androidx.compose.ui.Modifier
import com.bt.barex.feature.list.account.SettingsViewModel
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import components.AppScaffolds
import lambdas.ContextAction
import material.Dividers
import app.dispatch.CargoFetchFunction
import app.dispatch.ComposeSetter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.net.tls.BundleFactory
import shared.IconHolders
import support.SupportKit
import theme.ThemeMode
import theme.ThemePreference

/**
 * Captures the palette, callbacks, state and view model the body reads. Because it implements
 * Function2<Composer, Int, Unit>, an instance can stand where a composable lambda of that shape is
 * expected, and each recomposition calls invoke again with the same fields.
 */
internal class SettingsScreen(
    val palette: SettingsColors,
    val onBackClick: () -> Unit,
    val uiState: MutableState<SettingsUiState>,
    val context: Context,
    val viewModel: SettingsViewModel,
    val themePreference: ThemePreference
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // This is Compose's usual skip test: the low two bits equal to 2 mean no argument change
        // and no forced pass. If the composer also allows skipping, the previous output is kept.
        // Example: i = 6 gives 6 and 3 = 2, so the body is skipped; i = 1 gives 1, so it runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The Modifier companion is the empty chain; the row, the dividers and the theme
            // options build on it.
            val modifier = androidx.compose.ui.Modifier
            // The same value feeds the box modifier, the column node and the scrolled chain below.
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
            val palette = this.palette
            val surface = palette.surface
            // This shape is reused for the box and for both dividers.
            val shape = w0.H_2.a
            val boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, surface, shape)

            // Outer box filling the screen
            val boxPolicy = A.u_2.d(p0.c_2.m, false)
            // The compound key hash identifies this position in the composition. It is captured
            // before the node opens and is later compared with the remembered value.
            val hashCode = composer.compoundKeyHash.hashCode()
            // Captured here and applied to the node through setLocals once it exists.
            val compositionContextL = composer.currentCompositionLocalMap
            val boxMaterialized = p0.a_2.d(composer, boxModifier)
            val nodeFactory = O0.j_2.b
            // On first composition (inserting) a new node comes from nodeFactory; otherwise
            // useNode reuses the existing node, so the setters below update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals and modifier are set only after the node is created or
            // reused. The column, section and row reuse these setters and nodeFactory.
            val setMeasurePolicy = O0.j_2.f
            ComposeSetter.set(setMeasurePolicy, composer, boxPolicy)
            val setLocals = O0.j_2.e
            ComposeSetter.set(setLocals, composer, compositionContextL)
            val nodeSetter = O0.j_2.g
            // Runs on insertion or when the remembered value differs from the current hash.
            // Example: remembered 123 and current 123 while not inserting skips the O_2.v call.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                O_2.v(hashCode, composer, hashCode, nodeSetter)
            }
            val setModifier = O0.j_2.d
            ComposeSetter.set(setModifier, composer, boxMaterialized)

            // Column holding the top bar and the content
            val arrangementTop = A.o_2.c
            val start = p0.c_2.y
            val columnPolicy = A.D_2.a(arrangementTop, start, composer, 0)
            val hashCode2 = composer.compoundKeyHash.hashCode()
            val compositionContextL2 = composer.currentCompositionLocalMap
            val columnMaterialized = p0.a_2.d(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeSetter.set(setMeasurePolicy, composer, columnPolicy)
            ComposeSetter.set(setLocals, composer, compositionContextL2)
            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                O_2.v(hashCode2, composer, hashCode2, nodeSetter)
            }
            ComposeSetter.set(setModifier, composer, columnMaterialized)
            // Built from 17 and passed on as AppScaffold's fontSize.
            val textSize = s0_2.u(17)
            val fontSize = textSize
            // The first child of the column. It receives onBackClick, the palette's surface,
            // onSurface and gray400 colors, and fontSize; the trailing integers are passed as
            // given.
            AppScaffolds.AppScaffold("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", onBackClick, palette.surface, palette.onSurface, palette.gray400, null, null, null, false, fontSize,
                0.0f, 24, composer, 805306374, 48, 1504)

            // Settings Section
            val scrolled = androidx.fragment.app.F_2.D(fillMaxSize, androidx.fragment.app.F_2.x(composer))
            // The value 16 is used twice: as the third argument that builds modifierD and inside
            // sectionPolicy, so changing it affects both.
            val spacing = 16f
            val modifierD = androidx.compose.foundation.layout.a_2.m(scrolled, 14f, spacing)
            // The third node is emitted after AppScaffold, on modifierD and sectionPolicy.
            val sectionPolicy = A.D_2.a(A.o_2.g(spacing), start, composer, 6)
            val hashCode3 = composer.compoundKeyHash.hashCode()
            val compositionContextL3 = composer.currentCompositionLocalMap
            val sectionMaterialized = p0.a_2.d(composer, modifierD)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeSetter.set(setMeasurePolicy, composer, sectionPolicy)
            ComposeSetter.set(setLocals, composer, compositionContextL3)
            if (composer.inserting || composer.rememberedValue() != hashCode3) {
                O_2.v(hashCode3, composer, hashCode3, nodeSetter)
            }
            ComposeSetter.set(setModifier, composer, sectionMaterialized)
            // Receives a fixed label and the palette; the same call shape appears again before the
            // notification block.
            s0_2.d("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0645", palette, composer, 6)

            // Row of theme options
            val modifierD2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val rowSpacing = 8f
            val rowPolicy = A.k0_2.a(A.o_2.g(rowSpacing), p0.c_2.w, composer, 6)
            val hashCode4 = composer.compoundKeyHash.hashCode()
            val compositionContextL4 = composer.currentCompositionLocalMap
            val rowMaterialized = p0.a_2.d(composer, modifierD2)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeSetter.set(setMeasurePolicy, composer, rowPolicy)
            ComposeSetter.set(setLocals, composer, compositionContextL4)
            if (composer.inserting || composer.rememberedValue() != hashCode4) {
                O_2.v(hashCode4, composer, hashCode4, nodeSetter)
            }
            ComposeSetter.set(setModifier, composer, rowMaterialized)
            // The icon is built once and cached in BundleFactory.contrastIcon; later passes find
            // it non-null and skip the path work. The first subpath is a circle of radius 10
            // around (12,12): from (12,22) the relative curve ends at (22,12), and the reflective
            // curves pass (12,2) and (2,12) back to (12,22). The second subpath runs from
            // (13,4.07) through (20,12) to (13,19.93), and the vertical line closes it at x = 13.
            var imageVectorB = BundleFactory.contrastIcon
            if (imageVectorB == null) {
                val builder = C0.f_2("Outlined.Contrast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = C0.J_2.a
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                pathBuilder.moveTo(12.0f, 22.0f)
                pathBuilder.curveToRelative(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f)
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                pathBuilder.reflectiveCurveTo(2.0f, 6.48f, 2.0f, 12.0f)
                pathBuilder.reflectiveCurveTo(6.48f, 22.0f, 12.0f, 22.0f)
                pathBuilder.close()
                pathBuilder.moveTo(13.0f, 4.07f)
                pathBuilder.curveToRelative(3.94f, 0.49f, 7.0f, 3.85f, 7.0f, 7.93f)
                pathBuilder.reflectiveCurveToRelative(-3.05f, 7.44f, -7.0f, 7.93f)
                pathBuilder.verticalLineTo(4.07f)
                pathBuilder.close()
                C0.f_2.a(builder, pathBuilder.nodes, fill)
                imageVectorB = builder.b()
                BundleFactory.contrastIcon = imageVectorB
            }
            // At most one of the three selected flags is true. Example: if mode.value is LIGHT,
            // the flags are false, true, false.
            val themePreference = this.themePreference
            val mode = themePreference.mode
            val selected = mode.value == ThemeMode.SYSTEM
            // Each callback sits in its own replace group with a distinct key. The ThemeModeAction
            // is recreated only when themePreference is a different instance or the slot is still
            // Empty on first composition, so s0_2.h otherwise gets the same object on every pass.
            composer.startReplaceGroup(272018987)
            val changed = composer.changedInstance(themePreference)
            var objP2 = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (changed || objP2 === empty) {
                // 0 goes with the SYSTEM option, 1 with LIGHT and 2 with DARK below; keep each
                // number matched to its option.
                objP2 = ThemeModeAction(themePreference, 0)
                composer.updateRememberedValue(objP2)
            }
            val onSystemClick = objP2 as Function0<*>
            composer.endReplaceGroup()
            // Passes the label, icon, selected flag, callback and palette; all three options pass
            // the same 1.0f value.
            s0_2.h("\u062e\u0648\u062f\u06a9\u0627\u0631", imageVectorB, selected, onSystemClick, palette, A.n0_2Kt.a(1.0f), composer, 6)
            // Cached in SupportKit.lightModeIcon. There are circles of radius 3 and 5 around
            // (12,12), starting at (12,9) and (12,7). Rounded bars span x 1 to 5 and 19 to 23 at
            // heights 11 to 13, and y 1 to 5 and 19 to 23 at x 11 to 13, plus four diagonal bars.
            var imageVectorB2 = SupportKit.lightModeIcon
            if (imageVectorB2 == null) {
                val builder2 = C0.f_2("Outlined.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = C0.J_2.a
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                val pathBuilder2 = androidx.compose.ui.graphics.vector.PathBuilder()
                pathBuilder2.moveTo(12.0f, 9.0f)
                pathBuilder2.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f)
                pathBuilder2.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f)
                pathBuilder2.reflectiveCurveToRelative(-3.0f, -1.35f, -3.0f, -3.0f)
                pathBuilder2.reflectiveCurveTo(10.35f, 9.0f, 12.0f, 9.0f)
                pathBuilder2.moveTo(12.0f, 7.0f)
                pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                pathBuilder2.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                pathBuilder2.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f)
                pathBuilder2.reflectiveCurveTo(14.76f, 7.0f, 12.0f, 7.0f)
                pathBuilder2.lineTo(12.0f, 7.0f)
                pathBuilder2.close()
                pathBuilder2.moveTo(2.0f, 13.0f)
                pathBuilder2.lineToRelative(2.0f, 0.0f)
                pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder2.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder2.lineToRelative(-2.0f, 0.0f)
                pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                pathBuilder2.reflectiveCurveTo(1.45f, 13.0f, 2.0f, 13.0f)
                pathBuilder2.close()
                pathBuilder2.moveTo(20.0f, 13.0f)
                pathBuilder2.lineToRelative(2.0f, 0.0f)
                pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder2.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder2.lineToRelative(-2.0f, 0.0f)
                pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                pathBuilder2.reflectiveCurveTo(19.45f, 13.0f, 20.0f, 13.0f)
                pathBuilder2.close()
                pathBuilder2.moveTo(11.0f, 2.0f)
                pathBuilder2.verticalLineToRelative(2.0f)
                pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder2.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder2.verticalLineTo(2.0f)
                pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder2.reflectiveCurveTo(11.0f, 1.45f, 11.0f, 2.0f)
                pathBuilder2.close()
                pathBuilder2.moveTo(11.0f, 20.0f)
                pathBuilder2.verticalLineToRelative(2.0f)
                pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder2.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder2.verticalLineToRelative(-2.0f)
                pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder2.curveTo(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f)
                pathBuilder2.close()
                pathBuilder2.moveTo(5.99f, 4.58f)
                pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                pathBuilder2.lineToRelative(1.06f, 1.06f)
                pathBuilder2.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
                pathBuilder2.reflectiveCurveToRelative(0.39f, -1.03f, 0.0f, -1.41f)
                pathBuilder2.lineTo(5.99f, 4.58f)
                pathBuilder2.close()
                pathBuilder2.moveTo(18.36f, 16.95f)
                pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                pathBuilder2.lineToRelative(1.06f, 1.06f)
                pathBuilder2.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
                pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
                pathBuilder2.lineTo(18.36f, 16.95f)
                pathBuilder2.close()
                pathBuilder2.moveTo(19.42f, 5.99f)
                pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
                pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                pathBuilder2.lineToRelative(-1.06f, 1.06f)
                pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                pathBuilder2.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f)
                pathBuilder2.lineTo(19.42f, 5.99f)
                pathBuilder2.close()
                pathBuilder2.moveTo(7.05f, 18.36f)
                pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
                pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                pathBuilder2.lineToRelative(-1.06f, 1.06f)
                pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                pathBuilder2.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f)
                pathBuilder2.lineTo(7.05f, 18.36f)
                pathBuilder2.close()
                C0.f_2.a(builder2, pathBuilder2.nodes, fill)
                imageVectorB2 = builder2.b()
                SupportKit.lightModeIcon = imageVectorB2
            }
            val selected2 = mode.value == ThemeMode.LIGHT
            composer.startReplaceGroup(272033386)
            val changed2 = composer.changedInstance(themePreference)
            var objP3 = composer.rememberedValue()
            if (changed2 || objP3 === empty) {
                objP3 = ThemeModeAction(themePreference, 1)
                composer.updateRememberedValue(objP3)
            }
            val onLightClick = objP3 as Function0<*>
            composer.endReplaceGroup()
            s0_2.h("\u0631\u0648\u0634\u0646", imageVectorB2, selected2, onLightClick, palette, A.n0_2Kt.a(1.0f), composer, 6)
            // Cached in IconHolders.darkModeIcon. The first subpath closes through (16.5,14.9),
            // (12,19) and (5,12) back to (9.37,5.51). The second is a radius-9 circle from (12,3)
            // whose upper right is indented by curves through (16.5,12.9) and (11.1,7.5).
            var imageVectorB3 = IconHolders.darkModeIcon
            if (imageVectorB3 == null) {
                val builder3 = C0.f_2("Outlined.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = C0.J_2.a
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                val pathBuilder3 = androidx.compose.ui.graphics.vector.PathBuilder()
                pathBuilder3.moveTo(9.37f, 5.51f)
                pathBuilder3.curveTo(9.19f, 6.15f, 9.1f, 6.82f, 9.1f, 7.5f)
                pathBuilder3.curveToRelative(0.0f, 4.08f, 3.32f, 7.4f, 7.4f, 7.4f)
                pathBuilder3.curveToRelative(0.68f, 0.0f, 1.35f, -0.09f, 1.99f, -0.27f)
                pathBuilder3.curveTo(17.45f, 17.19f, 14.93f, 19.0f, 12.0f, 19.0f)
                pathBuilder3.curveToRelative(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f)
                pathBuilder3.curveTo(5.0f, 9.07f, 6.81f, 6.55f, 9.37f, 5.51f)
                pathBuilder3.close()
                pathBuilder3.moveTo(12.0f, 3.0f)
                pathBuilder3.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                pathBuilder3.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f)
                pathBuilder3.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f)
                pathBuilder3.curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                pathBuilder3.curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                pathBuilder3.curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                pathBuilder3.curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                pathBuilder3.curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                pathBuilder3.lineTo(12.0f, 3.0f)
                pathBuilder3.close()
                C0.f_2.a(builder3, pathBuilder3.nodes, fill)
                imageVectorB3 = builder3.b()
                IconHolders.darkModeIcon = imageVectorB3
            }
            val selected3 = mode.value == ThemeMode.DARK
            composer.startReplaceGroup(272047721)
            val changed3 = composer.changedInstance(themePreference)
            var objP4 = composer.rememberedValue()
            if (changed3 || objP4 === empty) {
                objP4 = ThemeModeAction(themePreference, 2)
                composer.updateRememberedValue(objP4)
            }
            val onDarkClick = objP4 as Function0<*>
            composer.endReplaceGroup()
            s0_2.h("\u062a\u0627\u0631\u06cc\u06a9", imageVectorB3, selected3, onDarkClick, palette, A.n0_2Kt.a(1.0f), composer, 6)
            // Receives rowSpacing as well.
            E.t_2.w(composer, true, modifier, rowSpacing, composer)

            // Divider
            val thickness = 1f
            Dividers.divider(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, thickness), palette.gray400, shape), 0.0f,
                0L, composer, 0, 6)

            // Announcements Section
            s0_2.d("\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", palette, composer, 6)
            // Both flags are read during composition, so a new uiState value recomposes this body
            // with fresh values.
            val uiState_ = this.uiState
            val notificationsEnabled = uiState_.value.notificationsEnabled
            val hasPermission = uiState_.value.hasNotificationPermission
            // Kotlin's or does not short-circuit, so all three change checks run and each records
            // its slot. Example: the same context and viewModel but an unequal uiState make
            // changedAll true and build a new ContextAction, which is cast to a one-argument
            // function.
            composer.startReplaceGroup(500060206)
            val changedState = composer.changed(uiState_)
            val context_ = this.context
            val changedContext = changedState or composer.changedInstance(context_)
            val viewModel_ = this.viewModel
            val changedAll = changedContext or composer.changedInstance(viewModel_)
            var objP = composer.rememberedValue()
            if (changedAll || objP === empty) {
                objP = ContextAction(context_, viewModel_, uiState_, 21)
                composer.updateRememberedValue(objP)
            }
            val onPermissionResult = objP as Function1<*, *>
            composer.endReplaceGroup()
            // This callback depends only on viewModel, so the same CargoFetchFunction is kept
            // while that instance stays the same.
            composer.startReplaceGroup(500073708)
            val changedViewModel = composer.changedInstance(viewModel_)
            var objP5 = composer.rememberedValue()
            if (changedViewModel || objP5 === empty) {
                objP5 = CargoFetchFunction(19, viewModel_)
                composer.updateRememberedValue(objP5)
            }
            val onOpenSettings = objP5 as Function0<*>
            composer.endReplaceGroup()
            // Receives both flags read above, both remembered callbacks and the palette.
            s0_2.a(notificationsEnabled, hasPermission, onPermissionResult, onOpenSettings, palette, composer, 0)

            // Divider
            Dividers.divider(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, thickness), palette.gray400, shape), 0.0f,
                0L, composer, 0, 6)

            E.t_2.x(composer, true, true, true)
        }
    }

}
