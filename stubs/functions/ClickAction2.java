// Stand-in under the decompiler's name `functions.ClickAction2` for what the compiled one-argument callbacks implement (a
// text field's value change): Kotlin's Function1.
package functions;

public interface ClickAction2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
