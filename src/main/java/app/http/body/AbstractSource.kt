/*
 * Base reader for a response body over the connection. Subclasses limit or track the body, get
 * their bytes through super.p, and call closeSource once the body ends, which moves the
 * connection's state from 5 to 6.
 */
package app.http.body

import G7.D_2
import G7.J_2
import G7.L_2
import G7.h_2
import G7.r_2
import v7.j_2
import v7.l_2
import java.io.IOException

abstract class AbstractSource(val connection: l_2) : J_2 {
    val timeout = r_2((connection.d as D_2).m.c())
    var closed = false

    /**
     * 读取响应体数据
     */
    override fun p(sink: h_2, byteCount: Long): Long {
        return try {
            (connection.d as D_2).p( sink,byteCount)
        } catch (e: IOException) {
            (connection.c as j_2).k()
            closeSource()
            throw e
        }
    }

    final override fun c(): L_2 {
        return timeout
    }

    fun closeSource() {
        val state = connection.a
        // A second call returns here, and any state other than 5 or 6 throws.
        if (state == 6) return
        if (state != 5) throw IllegalStateException("state: $state")
        // Detach the timeout before marking the source as finished
        val oldDelegate = timeout.e
        timeout.e = L_2.d
        oldDelegate.a()
        oldDelegate.b()
        connection.a = 6
    }
}
