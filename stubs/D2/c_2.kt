// Stand-in for kotlin.NoWhenBranchMatchedException under R8's shrunk name D2.c (its int argument is
// the compiled constructor's unused marker).
package D2

fun c_2(marker: Int): Throwable = NoWhenBranchMatchedException()
