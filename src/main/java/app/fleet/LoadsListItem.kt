/*
 * Draws the list's header item: SearchField gets state.query and the click callback, followed by a
 * spacer built from itemHeight and shape w0.H_2.a, then K1_2.f, which is also given itemHeight.
 */
package app.fleet

import androidx.compose.foundation.lazy.LazyItemScope
import app.cargo2.ProvincePickerUiState
import app.search.SearchField
import d0.E
import d0.V

/**
 * Header item of the location list: the search field, a coloured spacer and a divider.
 */
class LoadsListItem(
    private val state: ProvincePickerUiState,
    private val itemContent: (String) -> Unit,
    private val searchQuery: String,
    private val isFiltered: Boolean,
    private val itemPadding: Long,
    private val itemColor: Long,
    private val itemWidth: Long,
    private val itemHeight: Long
) : (LazyItemScope, d0.s_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: d0.s_2, changed: Int) {
        // Masking with 0x11 keeps bits 0 and 4: changed 16 gives 16 and defers to composer.E(),
        // while 17 or 0 always draws the content.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            SearchField.draw(
                state.query,
                itemContent,
                searchQuery,
                isFiltered,
                null,
                itemPadding,
                itemColor,
                itemWidth,
                composer,
                0
            )
            val spacerModifier = androidx.compose.foundation.layout.c_2.d(p0.m_2.a, 16f)
            val shape = w0.H_2.a
            A.h_2.b(composer, androidx.compose.foundation.a_2.b(spacerModifier, itemHeight, shape))
            app.ui4.K1_2.f(null, 0f, itemHeight, composer, 0, 3)
        }
    }
}
