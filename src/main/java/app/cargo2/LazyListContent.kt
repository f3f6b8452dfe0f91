/*
 * Fills the cargo lazy list by adding up to four items to the scope, each through C.i.o with a
 * content class wrapped by l0.d_2. The constructor's values are routed to those content classes.
 * isRefreshing feeds both the dashboard item's isSelected and the header's isLoading. onItemClick
 * is shared by the dashboard and the cargo section, and startColor and endColor are shared by the
 * services and cargo sections. The order of the calls in invoke is the order of the items in the
 * list.
 */
package app.cargo2

import androidx.compose.foundation.lazy.LazyListScope
import app.cargo.ui.SectionContent
import app.model.UserContext

/**
 * Content of the cargo LazyColumn: dashboard, optional header, services and cargo sections.
 */
class LazyListContent(
    val showHeader: Boolean,
    val padding: Float,
    val state: CardActionArgs,
    val primaryColor: Long,
    val secondaryColor: Long,
    val isRefreshing: Boolean,
    val onItemClick: (Any?, Any?) -> Unit,
    val totalCount: Int,
    val onRetry: () -> Unit,
    val startColor: Long,
    val endColor: Long,
    val headerContent: (Any?) -> Unit,
    val filterState: UserContext,
    val onNavigate: () -> Unit,
    val onFilterChanged: () -> Unit,
    val onSortChanged: () -> Unit,
    val onMessageClick: () -> Unit,
    val onDetailsClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in a fixed sequence: dashboard, header when showHeader is true, services,
     * then the cargo section. With showHeader false the list gets three items, otherwise four.
     */
    override fun invoke(scope: LazyListScope) {
        // Dashboard item
        C.i.o(
            scope,
            null,
            l0.d_2(
                711612036,
                CargoItemContent(
                    padding,
                    state,
                    primaryColor,
                    secondaryColor,
                    isRefreshing,
                    onItemClick,
                ),
                true,
            ),
            3,
        )

        // The header maps totalCount to pageCount and onRetry to onLoadMore, so the header's
        // load-more action runs this list's onRetry.
        if (showHeader) {
            C.i.o(
                scope,
                null,
                l0.d_2(-1520691703, CargoHeaderItem(isRefreshing, totalCount, onRetry), true),
                3,
            )
        }

        // Services section
        C.i.o(
            scope,
            null,
            l0.d_2(
                267999661,
                ServicesLazyItem(
                    startColor = startColor,
                    endColor = endColor,
                    headerContent = headerContent,
                    filterState = filterState,
                    onNavigate = onNavigate,
                    onFilterChanged = onFilterChanged,
                    onSortChanged = onSortChanged,
                ),
                true,
            ),
            3,
        )

        // Cargo section
        C.i.o(
            scope,
            null,
            l0.d_2(
                839229004,
                SectionContent(
                    startColor,
                    onItemClick,
                    endColor,
                    onMessageClick,
                    onDetailsClick,
                ),
                true,
            ),
            3,
        )
    }
}
