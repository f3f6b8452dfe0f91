package app.vehicle.ui

class DigitEntryHandler(
    val index: Int,
    val onDigitsChanged: (Any?) -> Any?,
    val focusRequesters: List<*>,
    val onComplete: (Any?) -> Any?,
    val digits: List<*>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val newDigit = p1 as String
        val updated = replaceDigit(newDigit, index, digits)
        onDigitsChanged(updated)
        // Move focus to the next field once a digit was typed
        if (newDigit.length > 0 && index < 3) {
            u0.p_2.b(focusRequesters[index + 1] as u0.p_2)
        }
        // Completion is reported only when every slot holds exactly one digit
        for (entry in updated) {
            if ((entry as String).length == 1) {
                continue
            }
            return Unit
        }
        onComplete(updated.joinToString(""))
        return Unit
    }
}
