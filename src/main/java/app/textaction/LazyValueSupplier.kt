package app.textaction

import B4.H_2
import M0.y_2

/**
 * Supplies, by [kind]: 0 the menu data read under observation, 1 the bounds read under
 * observation, any other kind the bounds moved by the layout coordinates' offset.
 */
class LazyValueSupplier(
    private val textView: ProvinceFormatter,
    private val textClassifier: Q.f_2,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val textView = this.textView
                val dataBuilder = H_2(11, textClassifier)
                // The block given to d() must run before d() returns. Otherwise reading result
                // throws UninitializedPropertyAccessException.
                lateinit var result: M.c_2
                textView.restrictedApi.d("dataBuilder", textView.dataKey) {
                    result = dataBuilder.invoke() as M.c_2
                }
                result
            }
            1 -> {
                val textView = this.textView
                // Kind 2 reaches the else branch, so the bounds are computed inside d()'s
                // observation.
                val positioner = LazyValueSupplier(textView, textClassifier, 2)
                lateinit var result: v0.c_2
                textView.restrictedApi.d("positioner", textView.positionerKey) {
                    result = positioner.invoke() as v0.c_2
                }
                result
            }
            else -> {
                val coordinates = textView.filterText.invoke() as y_2
                // The bounds are shifted by the coordinates' position at offset 0.
                textClassifier.f(coordinates).h(coordinates.Y(0L))
            }
        }
}
