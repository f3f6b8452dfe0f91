/*
 * Placeholder content for a Coil SubcomposeAsyncImage. It draws one box whose background is built
 * from tintColor combined with 0.35f and the rectangle shape, using the filled layout modifier.
 */
package app.cargo2

class ImageLoadingContent(val tintColor: Long, val variant: Int) :
    (coil.compose.SubcomposeAsyncImageScope, Any, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: coil.compose.SubcomposeAsyncImageScope, state: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        // variant selects a branch, but 0 and every other value emit the same box, so the output
        // does not depend on it.
        when (variant) {
            // Skips only when changed masked with 0x81 equals 128 and the composer reports
            // skipping. For example, changed = 0x80 gives 128 and may skip, while changed = 0x81
            // gives 129 and always draws.
            0 ->
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    A.u_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c,
                            w0.r_2.b(0.35f, tintColor),
                            w0.H_2.a,
                        ),
                        composer,
                        0,
                    )
                }
            else ->
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    A.u_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c,
                            w0.r_2.b(0.35f, tintColor),
                            w0.H_2.a,
                        ),
                        composer,
                        0,
                    )
                }
        }
    }
}
