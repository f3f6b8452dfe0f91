// The decompiler's name app.functions.ClickAction (declared nowhere) for the click handlers' function type: Kotlin's () -> Any?.
package app.functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
