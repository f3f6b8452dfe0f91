package app.cargo2

class CargoHeaderItem(
    val isLoading: Boolean,
    val pageCount: Int,
    val onLoadMore: () -> Unit,
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A fixed 16 spacer follows the header, as one follows the dashboard item.
            DashboardScreenKt.CargoHeader(isLoading, pageCount, onLoadMore, null, composer, 0)
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 16f))
        }
    }
}
