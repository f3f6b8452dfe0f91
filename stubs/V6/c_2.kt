// Kotlin's Function1 under its shrunk name V6.c_2 (kotlin.jvm.functions.Function1).
package V6

typealias c_2 = kotlin.jvm.functions.Function1<Any?, Any?>
