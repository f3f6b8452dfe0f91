/*
 * Fills a lazy list with a cargo's driver proposals: when there are none, a single item shows the
 * no-bid text in color, otherwise each proposal becomes one ProposalListItem. The class is itself
 * a LazyListScope receiver function, so it can be passed wherever list content is expected.
 */
package app.cargo.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.model.MyCargoDetail as CargoDetail
import com.bt.barex.R

/** Lazy list content: an empty-state item, or one item per driver proposal of the cargo. */
class ProposalListContent(
    val cargo: CargoDetail,
    val color: Color,
    val expanded: Boolean,
    val itemContent: (Any?, Any?, Any?) -> Any?,
    val headerContent: (Any?, Any?, Any?) -> Any?,
    val listState: ProposalListState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (cargo.proposals.isEmpty()) {
            scope.item {
                Text(text = stringResource(R.string.no_bid), color = color)
            }
        } else {
            // Lazy lists reject duplicate keys, so proposal ids must be unique; every row shares
            // the content type from RouteConfigLambda index 0, so compositions can be reused
            // between rows.
            scope.items(
                items = cargo.proposals,
                key = { it.id },
                contentType = RouteConfigLambda(0)
            ) { proposal ->
                ProposalListItem(proposal, cargo, expanded, itemContent, headerContent, listState)
            }
        }
    }
}
