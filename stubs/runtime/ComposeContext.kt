// The decompiler's name `runtime.ComposeContext` (app/fleet/ButtonContentLambda): Compose's Composer.
package runtime

typealias ComposeContext = androidx.compose.runtime.Composer
