// Stand-in for okhttp's internal Util statics under R8's shrunk name s7.b, for app/cargo/ui/LambdaTaskRunner's kind 3
// (see y7/Http2Names): d(closeable) is closeQuietly.
package s7

import java.io.Closeable

object b_2 {
    @JvmStatic
    fun d(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
