/*
 * Draws one lazy-list row as a card for a CallItem. When the change-flag test passes and
 * composer.E() is true, only composer.V() runs. Otherwise it builds or reuses three click handlers
 * through the composer and passes them, with the highlight flag and four colors, to
 * renderInfoCard. The first handler is a StatusClickHandler in mode 0. The other two are
 * ForwardingCallbacks in modes 0 and 1, and both of those modes reach that class's final branch.
 */
package app.pelsanex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.cargo.ui3.renderInfoCard
import d0.*
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

class CallListItemContent(
    private val cargo: CallItem,
    private val viewModel: PelsaNexViewModel,
    private val onOpenDelivery: Function1<Any?, Any?>,
    private val onContactReport: Function1<Any?, Any?>,
    private val onDetails: Function1<Any?, Any?>,
    private val isHighlighted: Boolean,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val accentColor: Long,
    private val selectedColor: Long
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val lazyItemScope = scopeArg as LazyItemScope
        val composer = composerArg as d0.s_2
        val int = (changedArg as Number).toInt()
        // The mask tests bits 0 and 4 of the flags. For example, 16 and 48 pass the test, while 17
        // and 0 fail it and always render the card.
        if ((0b00010001 and int) == 0b00010000 && composer.E()) {
            composer.V()
        } else {
            composer.b0(1606572304) // group key
            // `or` does not short-circuit, so h and both f calls always run, even after an earlier
            // one returns true.
            val groupKeyResult = composer.h(viewModel) or composer.f(onOpenDelivery) or composer.f(onContactReport)
            var groupKeyInstance = composer.P()
            // A new handler is built and given to m0 only when a check returned true or P() gave
            // back d0.n_2.a. Otherwise the instance from P() is reused unchanged.
            if (groupKeyResult || groupKeyInstance == d0.n_2.a) {
                groupKeyInstance = StatusClickHandler(
                    viewModel,
                    onOpenDelivery,
                    onContactReport,
                    0
                )
                composer.m0(groupKeyInstance)
            }
            // Despite its name, this is the status handler. It casts its argument to DriverCall.
            @Suppress("UNCHECKED_CAST")
            val detailsHandler = groupKeyInstance as Function1<Any?, Any?>
            composer.p(false)
            composer.b0(1606647709) // group key
            // This one is keyed only on onDetails. Mode 0 falls to ForwardingCallback's final
            // branch, so the handler expects a LoadCardUiModel and forwards its cargoId.
            val forwardResult = composer.f(onDetails)
            var forwardingInstance = composer.P()
            if (forwardResult || forwardingInstance == d0.n_2.a) {
                forwardingInstance = ForwardingCallback(0, onDetails)
                composer.m0(forwardingInstance)
            }
            @Suppress("UNCHECKED_CAST")
            val forwardingHandler = forwardingInstance as Function1<Any?, Any?>
            composer.p(false)
            composer.b0(1606649892) // group key
            val otherResult = composer.f(onContactReport)
            var otherInstance = composer.P()
            // Mode 1 also lands in that final branch, so the two forwarding handlers differ only
            // in their delegate.
            if (otherResult || otherInstance == d0.n_2.a) {
                otherInstance = ForwardingCallback(1, onContactReport)
                composer.m0(otherInstance)
            }
            @Suppress("UNCHECKED_CAST")
            val otherHandler = otherInstance as Function1<Any?, Any?>
            composer.p(false)
            // The handlers go in this order: status, onDetails forwarder, onContactReport
            // forwarder.
            renderInfoCard(
                cargo,
                detailsHandler,
                forwardingHandler,
                otherHandler,
                isHighlighted,
                backgroundColor,
                textColor,
                accentColor,
                selectedColor,
                composer,
                0
            )
        }
        return Unit
    }
}
