@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cargo2

class ScheduledRefreshJob(
    private val refresher: androidx.compose.material3.SheetState
) {

    suspend operator fun invoke() {
        // Suspends until refresher.show() returns; holds no state.
        refresher.show()
    }
}
