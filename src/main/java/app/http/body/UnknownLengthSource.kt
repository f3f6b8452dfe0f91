/*
 * Reads a response body of unknown length until the underlying read returns -1. That result sets
 * endOfStream and closes the source.
 */
package app.http.body

import G7.h_2
import v7.l_2

/**
 * 未知长度的响应体
 */
class UnknownLengthSource(connection: l_2) :
    AbstractSource(connection) {
    var endOfStream = false

    override fun p(sink: h_2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // After the end of the stream, reads return -1 without touching the connection.
        if (endOfStream) return -1

       val read=super.p(sink,byteCount)
        if (read == -1L) {
            endOfStream = true
            closeSource()
            return -1
        }
        return read
    }

    override fun close() {
        if (closed) return
        if (!endOfStream) closeSource()

        closed = true
    }
}
