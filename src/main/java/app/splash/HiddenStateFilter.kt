package app.splash

class HiddenStateFilter(private val skipHidden: Boolean) : (a0.f2_2) -> Boolean {
    override fun invoke(state: a0.f2_2): Boolean {
        // With skipHidden false every state passes; otherwise only Hidden is rejected.
        val include = !skipHidden || state != a0.f2_2.Hidden
        return include
    }
}
