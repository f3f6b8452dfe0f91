package app.cargo2

class ScheduledRefreshJob(
    private val refresher: a0.e2_2
) {

    suspend operator fun invoke() {
        // Suspends until refresher.f() returns; holds no state.
        refresher.f()
    }
}
