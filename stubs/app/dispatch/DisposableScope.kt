// The decompiler's name app.dispatch.DisposableScope (ComposeLambda2's DisposableEffect cases) for Compose's DisposableEffectScope.
package app.dispatch

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
