/*
 * Writes a request body in HTTP/1.1 chunked form. Each l call becomes one chunk, and close appends
 * the zero-length last chunk, detaches the timeout and sets the connection state to 3.
 */
package app.http.body

import G7.C_2
import G7.H_2
import G7.L_2
import G7.h_2
import G7.r_2
import v7.l_2

class ChunkedSink(val connection: l_2) : H_2 {
    val timeout = r_2((connection.e as C_2).m.c())
    var closed = false

    override fun c(): L_2 {
        return timeout
    }

    override fun l(source: h_2, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        // A zero-byte write is skipped, because a chunk of length 0 would end the body early.
        if (byteCount == 0L) return
        val sink = connection.e as C_2
        if (sink.o) throw IllegalStateException("closed")
        // Chunk length line, then the chunk data
        sink.n.T(byteCount)
        sink.b()
        (connection.e as C_2).y("\r\n")
        (connection.e as C_2).l( source, byteCount)
        (connection.e as C_2).y("\r\n")
    }

    @Synchronized
    override fun flush() {
        if (closed) return
        (connection.e as C_2).flush()
    }

    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        (connection.e as C_2).y("0\r\n\r\n")
        val oldDelegate = timeout.e
        timeout.e = L_2.d
        oldDelegate.a()
        oldDelegate.b()
        connection.a = 3
    }
}
