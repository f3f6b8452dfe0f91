/*
 * Draws U.e_2's content with the given colour, enabled flag, modifier and state, while value is
 * provided through the composition local P0.z0_2.s.
 */
package app.pelsanex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
public fun ProvidedLocalContent(
    value: P0.b1_2,
    color: Color,
    enabled: Boolean,
    modifier: Modifier,
    state: U.k_2,
) {
    CompositionLocalProvider(P0.z0_2.s provides value) {
        // Called inside the provider, so that anything reading P0.z0_2.s in this content gets
        // value.
        U.e_2(color, enabled, modifier, state).invoke(currentComposer, 0)
    }
}
