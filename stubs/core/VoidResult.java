// Stand-in under the decompiler's name `core.VoidResult` for kotlin.Unit, as the compiled bodies return it (`VoidResult.instance`).
package core;

public final class VoidResult {
    private VoidResult() {}

    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
}
