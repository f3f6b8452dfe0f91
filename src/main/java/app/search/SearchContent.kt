package app.search

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.pelsanex.ui.PelsaNexScreenContent2

/**
 * The calls list and my loads (PelsaNexScreenContent2) as HomePageContent's tab 1 calls it, in its
 * compiled shape: a tab has no back (the no-op), the five item callbacks take Any?, the page is the
 * initial tab, the preset query is the pending quick action and onOpenDetails reports it handled.
 * PelsaNexScreenContent2 has no counterpart for the first callback.
 */
@Composable
fun drawSearchContent(
    onSearch: () -> Unit,
    onBack: () -> Unit,
    onCallTap: (Any?) -> Unit,
    onCallReject: (Any?) -> Unit,
    onCallAccept: (Any?) -> Unit,
    onLoadTap: (Any?) -> Unit,
    onLoadDecline: (Any?) -> Unit,
    onPageChanged: (Int) -> Unit,
    selectedPage: Int,
    initialQuery: String?,
    onOpenDetails: () -> Unit
) = PelsaNexScreenContent2(
    hiltViewModel(),
    hiltViewModel(),
    selectedPage,
    initialQuery,
    onOpenDetails,
    0L,
    onBack,
    { onCallTap(it) },
    { onCallReject(it) },
    { onCallAccept(it) },
    onPageChanged,
    { onLoadTap(it) },
    { onLoadDecline(it) }
)
