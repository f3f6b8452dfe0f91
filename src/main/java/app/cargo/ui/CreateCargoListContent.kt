/*
 * Fills a lazy list by handing one content lambda at a time to C.i.o, each built from the shared
 * colors, the view model and the state holders passed in. The sections run in a fixed order:
 * header, two BodyLambda sections, a spacer, a SectionLambda given step, the price section when
 * allowed, FooterLambda, a second SectionLambda and FlagResetEffectLambda.content.
 */
package app.cargo.ui

import d0.*
import app.model.PricingModel
import app.model.CargoFormSchemaAmountRules
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

class CreateCargoListContent(
    val step: PricingModel?,
    val contentColor: Long,
    val viewModel: CreateCargoViewModel,
    val cardColor: Long,
    val secondaryColor: Long,
    val borderColor: Long,
    val dividerColor: Long,
    val titleStyle: d0.a0_2<Any?>,
    val firstState: androidx.compose.runtime.State<*>,
    val secondState: d0.a0_2<Any?>,
    val thirdState: d0.a0_2<Any?>,
    val textColor: Long,
    val fourthState: androidx.compose.runtime.State<*>,
    val iconColor: Long,
    val agreementStep: CargoFormSchemaAmountRules?,
    val modifier: u0.i,
    val iconColorState: d0.a0_2<Any?>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyItems: androidx.compose.foundation.lazy.LazyListScope) {
        val items = lazyItems
        val vm = viewModel
        val titleState = titleStyle
        val c = contentColor
        val cc = cardColor
        val sc = secondaryColor
        val bc = borderColor
        val dc = dividerColor
        val headerState = HeaderLambda(c, vm, cc, sc, bc, dc, titleState)
        C.i.o(items, null, l0.d_2(1751216976, headerState, true), 3)

        val firstS = firstState
        val secondS = secondState
        // Both BodyLambda sections share firstState and the colors. Mode 0 pairs them with
        // secondState, and mode 1 with thirdState.
        val bodyState = BodyLambda(c, cc, sc, bc, dc, firstS, secondS, 0)
        C.i.o(items, null, l0.d_2(-840812089, bodyState, true), 3)

        val thirdS = thirdState
        val footerState = BodyLambda(c, cc, sc, bc, dc, firstS, thirdS, 1)
        C.i.o(items, null, l0.d_2(-263616376, footerState, true), 3)

        val spacer = SpacerLambda(c, 1)
        C.i.o(items, null, l0.d_2(313579337, spacer, true), 3)

        val fourthS = fourthState
        val pricing = step
        val ts = textColor
        val sectionLambda = SectionLambda(cc, pricing, vm, ts, bc, dc, sc, fourthS)
        C.i.o(items, null, l0.d_2(890775050, sectionLambda, true), 3)

        // The price section is left out for agreement pricing
        if (pricing != PricingModel.AGREEMENT) {
            val iconC = iconColor
            val rules = agreementStep
            val priceLambda = PriceLambda(pricing, c, vm, cc, sc, bc, dc, iconC, rules, firstS)
            C.i.o(items, null, l0.d_2(1062074091, priceLambda, true), 3)
        }

        val footerBar = FooterLambda(sc, c, vm, cc, bc, firstS, 0)
        C.i.o(items, null, l0.d_2(1467970763, footerBar, true), 3)

        val lastModifier = modifier
        val lastState = iconColorState
        // This SectionLambda takes a different argument list from the earlier one, starting with
        // secondaryColor and ending with modifier and iconColorState.
        val lastSection = SectionLambda(sc, c, vm, cc, bc, dc, lastModifier, lastState)
        C.i.o(items, null, l0.d_2(2045166476, lastSection, true), 3)
        // The last entry is a fixed lambda, not wrapped through l0.d_2 like the others.
        C.i.o(items, null, FlagResetEffectLambda.content, 3)
    }
}
