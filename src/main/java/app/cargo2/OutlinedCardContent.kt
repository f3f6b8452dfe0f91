/*
 * Composable content for a ColumnScope that calls F0_2.a with two ScreenContentLambda slots. The
 * first slot is built from contentColor and the fifth from titleColor, and the remaining arguments
 * are null or 0f. The variant picks the lambda ids: 18 and 19 for variant 0, and 20 and 21 for any
 * other value.
 */
package app.cargo2

import app.ui4.F0_2
import androidx.compose.runtime.Composable
import app.cargo.ui.ScreenContentLambda
import androidx.compose.foundation.layout.ColumnScope

class OutlinedCardContent(
private val variant: Int,
    private val contentColor: Long,
    private val titleColor: Long,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The two branches differ only in the numeric ids given to ScreenContentLambda.
        when (variant) {
            0 -> {
                F0_2.a(
                    ScreenContentLambda(contentColor, 18),
                    null,
                    null,
                    null,
                    ScreenContentLambda(titleColor, 19),
                    null,
                    null,
                    0.0f,
                    0.0f
                )
            }

            else -> {
                F0_2.a(
                    ScreenContentLambda(contentColor, 20),
                    null,
                    null,
                    null,
                    ScreenContentLambda(titleColor, 21),
                    null,
                    null,
                    0.0f,
                    0.0f
                )
            }
        }
    }
}
