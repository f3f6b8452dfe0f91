/*
 * Supplies one of three item bodies for a lazy list as a Function4 of LazyItemScope, index, d0.s_2
 * and an Int, with kind picking the body. Kinds 0 and 1 call ComposeUiUtils.ItemContent or
 * CommodityRow.Content with both colors, then A.h_2.b with a modifier built from p0.m_2.a and 12.
 * Any other kind calls ListItemComposables.Item and then app.ui4.K1_2.f with secondaryColor. The
 * index p2 is not read in any branch.
 */
package app.cargo.ui

import commodity.CommodityRow
import app.compose.util.ComposeUiUtils
import items.ListItemComposables
import d0.E
import d0.V
import androidx.compose.foundation.lazy.LazyItemScope

class LazyItemsContent(
    val kind: Int,
    val primaryColor: Long,
    val secondaryColor: Long
) : Function4<LazyItemScope, Int, d0.s_2, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: d0.s_2,
        p4: Int
    ) {
        when (kind) {
            0 -> {
                val composer = p3
                val intVal = p4
                // (p4 and 129) == 128 needs bit 128 set and bit 1 clear. With p4 = 128 and
                // composer.E() returning true, only composer.V() runs; p4 = 129 or 0 goes on to
                // the content calls. The same test guards all three kinds.
                if ((intVal and 129) == 128 && composer.E()) {
                    composer.V()
                } else {
                    ComposeUiUtils.ItemContent(
                        primaryColor,
                        secondaryColor,
                        composer,
                        0
                    )
                    A.h_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(
                            p0.m_2.a,
                            12
                        )
                    )
                }
            }
            1 -> {
                val composer = p3
                val intVal = p4
                if ((intVal and 129) == 128 && composer.E()) {
                    composer.V()
                } else {
                    CommodityRow.Content(
                        primaryColor,
                        secondaryColor,
                        composer,
                        0
                    )
                    A.h_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(
                            p0.m_2.a,
                            12
                        )
                    )
                }
            }
            else -> {
                val composer = p3
                val intVal = p4
                if ((intVal and 129) == 128 && composer.E()) {
                    composer.V()
                } else {
                    val color = secondaryColor
                    ListItemComposables.Item(
                        primaryColor,
                        color,
                        composer,
                        0
                    )
                    // Unlike kinds 0 and 1, the trailing call here takes secondaryColor rather
                    // than a modifier built from 12.
                    app.ui4.K1_2.f(
                        null, 0.0f,
                        color, composer, 0, 3
                    )
                }
            }
        }
    }
}
