/*
 * Reads a response body of known length, counting bytesRemaining down and closing the source as
 * soon as it reaches 0.
 */
package app.http.body

import G7.h_2
import v7.l_2
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import v7.j_2

class FixedLengthSource(val connection2: l_2, var bytesRemaining: Long) :
    AbstractSource(connection2) {
    init {
        // An empty body finishes at construction, so the connection leaves state 5 without any
        // read.
        if (bytesRemaining == 0L) closeSource()
    }

    /**
     * 读取响应体数据
     */
    override fun p(sink: h_2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        //结束了
        if (bytesRemaining == 0L) return -1

        // With 10 bytes left and 8192 asked for, at most 10 are read, so no bytes past the body
        // are taken.
        val read = super.p(sink, Math.min(bytesRemaining, byteCount))
        // A -1 while bytes remain means the stream ended before the declared length.
        if (read == -1L) {
            (connection2.c as j_2).k()
            val e = ProtocolException("unexpected end of stream")
            closeSource()
            throw e
        }
        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            closeSource()
        }
        return read
    }

    override fun close() {
        if (closed) return
        if (bytesRemaining != 0L && !s7.b_2.h(this,
                TimeUnit.MILLISECONDS
            )
        ) {
            (connection2.c as j_2).k()
            closeSource()
        }

        closed = true
    }
}
