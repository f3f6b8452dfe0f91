// Lifecycle's names under R8's shrunk ones, as app.dispatch.v0_2's kind 24 (moved out of DispatchingLambda) calls them:
// `androidx.lifecycle.x` is LifecycleOwner, and a Lifecycle's a(observer) is addObserver, handed on to the real API.
package androidx.lifecycle

typealias x_2 = LifecycleOwner

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
