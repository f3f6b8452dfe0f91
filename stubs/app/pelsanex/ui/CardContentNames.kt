// CardContentFactory.create: the card body over packed colours, as the Java BannerLambda builds it (CardContent's
// constructor takes Colors, which Java cannot pass), as Card's content lambda. RegisterContent in the shape app/pelsanex/ui/CardContent calls it (flag, a Color, kind) as a Button's RowScope content.
package app.pelsanex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

@Suppress("UnusedReceiverParameter")
fun RowScope.RegisterContent(flag: Boolean, color: Color, which: Int): @Composable RowScope.() -> Unit =
    unchecked(RegisterContent(flag, color.value.toLong(), which))

object CardContentFactory {
    @JvmStatic
    fun create(
        textColor: Long, iconColor: Long, startColor: Long, endColor: Long, enabled: Boolean,
        onFirstClick: Function0<Unit>, onSecondClick: Function0<Unit>, kind: Int,
    ): Any {
        val card = CardContent(
            Color(textColor.toULong()), Color(iconColor.toULong()), Color(startColor.toULong()), Color(endColor.toULong()),
            enabled, onFirstClick, onSecondClick, kind,
        )
        return CardBody(card)
    }
}

/** The card body as Card's ColumnScope content lambda (a class can't carry a composable function type's compiled invoke). */
private class CardBody(private val card: CardContent) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { card.invoke(scope) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
