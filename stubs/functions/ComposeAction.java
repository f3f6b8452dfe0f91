// Stand-in under the decompiler's name `functions.ComposeAction` for what the compiled composable bodies implement: Kotlin's Function2 (composer, changed).
package functions;

public interface ComposeAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
