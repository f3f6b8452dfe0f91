/*
 * Builds the body of a cargo card in one invoke call that emits nested layout nodes in a fixed
 * order. The order is a header row with a title and close button, a divider, a route row with a
 * status icon and start and end texts, a second divider, joined tags, an animated details section,
 * and a row of two buttons. Each node is opened with the same composer sequence, so a new node
 * should copy that whole sequence. Constructor values flow in unchanged: colors style texts,
 * dividers and buttons, isActive picks the icon and select button color, isVisible drives the
 * details section, and the callbacks go to the buttons.
 */
package app.cargo.ui2

import app.vehicle.ui.CardContentLambda
import a0.a
import app.ui4.h
import app.ui4.k
import app.ui4.l
import app.ui4.m
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.f0
import d0.j
import d0.k
import d0.l
import d0.m0
import d0.p
import d0.p0
import r.a
import app.cargo.tags.renderJoinedTags
import app.cargo.ui.FieldValueSetter
import app.model.MyCargoDetail
import app.theme.ColorPalette as PaletteColors
import androidx.compose.foundation.layout.ColumnScope

/**
 * Carries everything the card needs as constructor vals and is itself the content function, taking
 * a ColumnScope, the composer and a changed bit mask. It keeps no other state, so two calls with
 * the same values and composer state emit the same tree.
 */
class ProfileCardContent(
    val backgroundColor: Long,
    val dividerColor: Long,
    val details: MyCargoDetail,
    val isActive: Boolean,
    val isVisible: Boolean,
    val titleColor: Long,
    val onClose: () -> Unit,
    val subtitleColor: Long,
    val containerColor: Long,
    val onSelect: () -> Unit,
    val coroutineScope: d0.a0_2<Boolean>,
) : (ColumnScope, d0.s_2, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: d0.s_2,
        changed: Int
    ) {
        // The mask keeps bits 0x01 and 0x10 of changed, for example 0x10 gives 16 and 0x11 gives
        // 17. Only when the result is 16 and composer.E() is true does V() run alone, with nothing
        // emitted. Any other case rebuilds the whole card.
        if (changed and 0x11 == 16 && composer.E()) composer.V()
        else {
            // Every modifier in this method is built from this base value, so changing it affects
            // all rows at once.
            val modifier = p0.m_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            val backgroundShape = w0.H_2.a
            // The background with backgroundColor and backgroundShape is applied first, then 16f
            // is applied around it, giving the outer column its spacing.
            val cardModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(fillWidth, backgroundColor, backgroundShape),
                16f
            )
            val columnArrangement = A.o_2.c
            val columnAlignment = p0.c_2.y
            val outerPolicy = A.D_2.a(columnArrangement, columnAlignment, composer, 0)
            // Each node captures composer.T.hashCode() and composer.l() before f0. The key branch
            // runs only when composer.S is true or P() differs from that key, so the key is pushed
            // when a node is created and again only when it changes.
            val outerKey = composer.T.hashCode()
            val outerLocals = composer.l()
            val outerModifier = p0.a_2.d(composer, cardModifier)
            val nodeConstructor = O0.j_2.b
            composer.f0()
            // When composer.S is true a node is created with nodeConstructor, otherwise p0 runs
            // instead, so one sequence covers both cases.
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            // These setters are read once here and reused for every nested node below, so all
            // nodes share the same nodeConstructor and setter order.
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, outerPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, outerLocals)
            val setCompositeKey = O0.j_2.g
            if (composer.S || composer.P() != outerKey) {
                com.google.android.gms.internal.measurement.O_2.v(outerKey, composer, outerKey, setCompositeKey)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, outerModifier)

            // Header row: title and close button
            val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            val headerPolicy = A.k0_2.a(A.o_2.g, p0.c_2.w, composer, 0x36)
            val headerKey = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerMaterialized = p0.a_2.d(composer, headerModifier)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            d0.b_2.z(setMeasurePolicy, composer, headerPolicy)
            d0.b_2.z(setLocals, composer, headerLocals)
            if (composer.S || composer.P() != headerKey) {
                com.google.android.gms.internal.measurement.O_2.v(headerKey, composer, headerKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, headerMaterialized)
            val localTypography = a0.g3_2.a
            // The header style starts from the h entry of the typography read at localTypography
            // and changes one argument to d1.z_2.t. The rest stay at their defaults.
            val headerStyle = Z0.M_2.a(
                composer.j(localTypography).h, 0L, 0L, d1.z_2.t, null, 0L, 0, 0, 0L, null, null, 16777211
            )
            app.ui4.J2_2.b(
                "اطلاعات بار", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headerStyle, composer, 6, 0, 0x1FFFA
            )
            // The close button's content is built from isVisible and isActive, so its look tracks
            // both flags, while onClose is passed separately as the click action.
            val closeContent = l0.e_2.d(
                -197145215,
                TextButtonLambda(0, isVisible, isActive),
                composer
            )
            app.ui4.K1_2.m(onClose, null, false, null, null, null, null, null, null, closeContent, composer, 0x30000000, 0x1FE)
            // This closes the header row before the divider, so the divider sits in the outer
            // column, not beside the title.
            composer.p(true)
            // The 12f spacing is shared by both dividers, the route row's leading offset and the
            // call between the start and end blocks. Changing it moves all of them together.
            val spacing = 12f
            app.ui4.K1_2.f(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1), 0.0F, dividerColor, composer, 6, 2)

            // Route row: status icon and route texts
            val routeRowModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                spacing, 0.0F, 0.0F, 0.0F, 14
            )
            val rowArrangement = A.o_2.a
            val rowAlignment = p0.c_2.v
            val routeRowPolicy = A.k0_2.a(rowArrangement, rowAlignment, composer, 0x36)
            val routeRowKey = composer.T.hashCode()
            val routeRowLocals = composer.l()
            val routeRowMaterialized = p0.a_2.d(composer, routeRowModifier)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            d0.b_2.z(setMeasurePolicy, composer, routeRowPolicy)
            d0.b_2.z(setLocals, composer, routeRowLocals)
            if (composer.S || composer.P() != routeRowKey) {
                com.google.android.gms.internal.measurement.O_2.v(routeRowKey, composer, routeRowKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, routeRowMaterialized)
            // isActive selects between two resource ids for the status icon, so the icon swaps
            // whenever the active state changes.
            val statusIcon = i3.b_2.P(if (isActive) 2131165554 else 2131165553, composer, 0)
            val smallSpacing = 8f
            a0.w0_2.a(
                statusIcon,
                null,
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(modifier, smallSpacing),
                        70f
                    ),
                    0.0F, 22f, 0.0F, 0.0F, 13
                ),
                w0.r_2.g,
                composer,
                3504,
                0
            )
            // This 20f gap separates the icon from the text column that follows.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 20f))
            val textsModifier = A.n0_2.a(1.0F)
            val textsPolicy = A.D_2.a(columnArrangement, columnAlignment, composer, 0x30)
            val textsKey = composer.T.hashCode()
            val textsLocals = composer.l()
            val textsMaterialized = p0.a_2.d(composer, textsModifier)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            d0.b_2.z(setMeasurePolicy, composer, textsPolicy)
            d0.b_2.z(setLocals, composer, textsLocals)
            if (composer.S || composer.P() != textsKey) {
                com.google.android.gms.internal.measurement.O_2.v(textsKey, composer, textsKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, textsMaterialized)
            val startPolicy = A.D_2.a(columnArrangement, columnAlignment, composer, 0x30)
            val startKey = composer.T.hashCode()
            val startLocals = composer.l()
            val startMaterialized = p0.a_2.d(composer, modifier)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            d0.b_2.z(setMeasurePolicy, composer, startPolicy)
            d0.b_2.z(setLocals, composer, startLocals)
            if (composer.S || composer.P() != startKey) {
                com.google.android.gms.internal.measurement.O_2.v(startKey, composer, startKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, startMaterialized)
            val route = details.route
            // startTitle is preferred, then startName, then an empty string. For example,
            // startTitle null and startName "A" gives a heading of "A".
            var startHeading = route.startTitle
            if (startHeading == null) {
                var startName = route.startName
                if (startName == null) startName = ""
                startHeading = startName
            }
            val headingStyle = composer.j(localTypography).k
            app.ui4.J2_2.b(
                startHeading, null, titleColor, 0L, null, null, null, 0L, null, k1.k_2(5), 0L, 0, false, 0, 0, null,
                headingStyle, composer, 0, 0, 130042
            )
            // The second line reuses startName. With startTitle null, both lines show startName,
            // and if both are null the block shows two empty texts.
            val startText = route.startName ?: ""
            val bodyStyle = composer.j(localTypography).l
            val startAlign = k1.k_2(5)
            val secondaryColor = subtitleColor
            app.ui4.J2_2.b(
                startText, null, secondaryColor, 0L, null, null, null, 0L, null, startAlign, 0L, 0, false, 0, 0, null,
                bodyStyle, composer, 0, 0, 130042
            )
            // This call receives spacing between the start and end blocks, keeping the same 12f
            // step as the dividers.
            E.t_2.w(composer, true, modifier, spacing, composer)
            val endPolicy = A.D_2.a(columnArrangement, columnAlignment, composer, 0x30)
            val endKey = composer.T.hashCode()
            val endLocals = composer.l()
            val endMaterialized = p0.a_2.d(composer, modifier)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            d0.b_2.z(setMeasurePolicy, composer, endPolicy)
            d0.b_2.z(setLocals, composer, endLocals)
            if (composer.S || composer.P() != endKey) {
                com.google.android.gms.internal.measurement.O_2.v(endKey, composer, endKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, endMaterialized)
            val endName = route.endName
            // The end block repeats the start fallback in one expression. For example, endTitle
            // null and endName "B" shows "B" in both lines.
            val endHeading = route.endTitle ?: (endName ?: "")
            val endHeadingStyle = composer.j(localTypography).k
            app.ui4.J2_2.b(
                endHeading, null, titleColor, 0L, null, null, null, 0L, null, k1.k_2(5), 0L, 0, false, 0, 0, null,
                endHeadingStyle, composer, 0, 0, 130042
            )
            val endText = endName ?: ""
            val endBodyStyle = composer.j(localTypography).l
            app.ui4.J2_2.b(
                endText, null, secondaryColor, 0L, null, null, null, 0L, null, k1.k_2(5), 0L, 0, false, 0, 0, null,
                endBodyStyle, composer, 0, 0, 130042
            )
            E.t_2.x(composer, true, true, true)
            app.ui4.K1_2.f(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1), 0.0F, dividerColor, composer, 6, 2)
            // Tags and attributes are rendered together with isActive, so their styling can follow
            // the same active state as the icon and buttons.
            renderJoinedTags(details.tags, details.attributes, isActive, composer, 0)

            // Expandable details, shown while isVisible
            val enterTransition = r.E_2.a(null, null, 15).a(r.E_2.b(null, 3))
            val exitTransition = r.E_2.d(null, null, 15).a(r.E_2.c(null, 3))
            // The details content gets the same divider, title and secondary colors as the visible
            // rows, so the expanded section matches the rest of the card.
            val detailsContent = l0.e_2.d(
                -1196125398,
                CardContentLambda(dividerColor, details, isActive, titleColor, secondaryColor),
                composer
            )
            // isVisible is the first argument, so toggling it is the only thing that shows or
            // hides the details. The surrounding rows stay in place.
            androidx.compose.animation.b_2.c(
                isVisible,
                null,
                enterTransition,
                exitTransition,
                null,
                detailsContent,
                composer,
                1600518,
            )

            // Action buttons row
            val buttonsModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                0.0F, smallSpacing, 0.0F, 0.0F, 13
            )
            // The two buttons are spaced by smallSpacing, 8f, and use the same vertical alignment
            // as the route row.
            val buttonsPolicy = A.k0_2.a(A.o_2.g(smallSpacing), rowAlignment, composer, 6)
            val buttonsKey = composer.T.hashCode()
            val buttonsLocals = composer.l()
            val buttonsMaterialized = p0.a_2.d(composer, buttonsModifier)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            d0.b_2.z(setMeasurePolicy, composer, buttonsPolicy)
            d0.b_2.z(setLocals, composer, buttonsLocals)
            if (composer.S || composer.P() != buttonsKey) {
                com.google.android.gms.internal.measurement.O_2.v(buttonsKey, composer, buttonsKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, buttonsMaterialized)
            val selectModifier = A.n0_2.a(1.0F)
            // The select button's color switches between the active and inactive palette entries
            // with isActive, paired with containerColor.
            val selectColors = a0.l_2.a(
                if (isActive) PaletteColors.activeButtonColor else PaletteColors.inactiveButtonColor,
                containerColor, 0L, 0L, composer, 12
            )
            // The same 1000f value builds the shapes of both buttons, so they stay matching.
            val pillRadius = 1000f
            val selectShape = I.e_2.a(pillRadius)
            app.ui4.K1_2.a(
                onSelect, selectModifier, false, selectShape, selectColors, null, null, null, null,
                ProfileCardButtons.primaryButtonContent, composer, 0x30000000, 0x1E4
            )
            val secondModifier = A.n0_2.a(1.0F)
            val neutralColor = PaletteColors.neutralButtonColor
            // neutralColor fills both color arguments, so the second button does not change with
            // isActive.
            val secondColors = a0.l_2.a(neutralColor, neutralColor, 0L, 0L, composer, 12)
            val secondShape = I.e_2.a(pillRadius)
            // b0 with this key and the p(false) after the cast bracket the stored click handler as
            // its own group.
            composer.b0(12776740)
            // Remembered click handler for the second button
            var rememberedAction = composer.P()
            // A new FieldValueSetter is built and handed to m0 only when P() returns d0.n_2.a.
            // Otherwise the value from P() is reused, so the handler is not rebuilt on each call.
            if (rememberedAction == d0.n_2.a) {
                rememberedAction = FieldValueSetter(coroutineScope, 20)
                composer.m0(rememberedAction)
            }
            @Suppress("UNCHECKED_CAST")
            val secondAction = rememberedAction as () -> Unit
            composer.p(false)
            app.ui4.K1_2.a(
                secondAction, secondModifier, false, secondShape, secondColors, null, null, null, null,
                ProfileCardButtons.secondaryButtonContent, composer, 0x30000006, 0x1E4
            )
            // Two p(true) calls end the method, matching the single p(true) that follows the
            // header row.
            composer.p(true)
            composer.p(true)
        }
    }

}
