// app.pelsanex.ui.ClickAction(items, mode), the click CallDetailsItemLambda remembers over the paged list: the
// built RetryAction, the merged click class with that very shape (a LazyPagingItems and a class id; each retries).
package app.pelsanex.ui

import androidx.paging.compose.LazyPagingItems

fun ClickAction(items: LazyPagingItems<*>, mode: Int): () -> Any? = RetryAction(items, mode)
