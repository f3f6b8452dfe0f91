/*
 * Passes request body bytes straight to the connection's writer with no framing. close writes
 * nothing more; it detaches the timeout and sets the connection state to 3.
 */
package app.http.body

import G7.C_2
import G7.H_2
import G7.L_2
import G7.h_2
import G7.r_2
import v7.l_2

class FixedLengthSink(val connection: l_2) : H_2 {
    val timeout = r_2((connection.e as C_2).m.c())
    var closed = false

    override fun c(): L_2 {
        return timeout
    }


    override fun l(source: h_2, byteCount: Long) {
        check(!closed) { "closed" }
        s7.b_2.c(source.n, 0L, byteCount)
        (connection.e as C_2).l( source, byteCount)
    }


    override fun flush() {
        if (closed) return
        (connection.e as C_2).flush()
    }


    override fun close() {
        if (closed) return
        closed = true
        val oldDelegate = timeout.e
        timeout.e = L_2.d
        oldDelegate.a()
        oldDelegate.b()
        connection.a = 3
    }
}
