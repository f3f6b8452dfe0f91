// Lifecycle's member under R8's shrunk name, as app.dispatch.v0_2's kind 24 (moved out of DispatchingLambda) calls it:
// a Lifecycle's a(observer) is addObserver, handed on to the real API.
package androidx.lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
