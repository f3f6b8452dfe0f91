// Helper of the stand-ins in this folder and a0/: an unchecked cast without Kotlin's function-arity check, for the composable lambdas that compiled callers hand over (a ComposableLambda reports no arity of its own) and for calling a composable block with an explicit Composer.
package app.ui4

@Suppress("UNCHECKED_CAST")
fun <T> unchecked(value: Any?): T = value as T
