/*
 * Function-reference object whose invoke returns System.currentTimeMillis() boxed; INSTANCE
 * describes that method by arity 0, owner System, name and JVM signature.
 */
package app.image

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any =
        System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeFunction(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
