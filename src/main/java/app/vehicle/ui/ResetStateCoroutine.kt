package app.vehicle.ui

import app.ui4.e2_2

suspend fun resetState(
	navigationHost: e2_2,
	verticalScrollState: u0.p_2,
	exception: d0.a0_2
) {
	navigationHost.c()
	// The flag is cleared only after navigationHost.c() returns.
	exception.value = false
	u0.p_2.b(verticalScrollState)
}
