/*
 * Lazy-list item that draws the cargo header from isLoading, pageCount and onLoadMore, followed by
 * a child sized 16f.
 */
package app.cargo2

import app.cargo2.compiled.DashboardScreenKt
import d0.E
import d0.V
import androidx.compose.foundation.lazy.LazyItemScope

class CargoHeaderItem(
    val isLoading: Boolean,
    val pageCount: Int,
    val onLoadMore: () -> Unit,
) : (LazyItemScope, d0.s_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: d0.s_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            DashboardScreenKt.CargoHeader(isLoading, pageCount, onLoadMore, null, composer, 0)
            // This child is emitted after the header, so it always sits below it within the same
            // item.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(p0.m_2.a, 16f))
        }
    }
}
