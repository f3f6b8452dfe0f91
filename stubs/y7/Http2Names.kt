// Stand-ins for okhttp's internal Http2Connection (y7.n) and Http2Reader (y7.r) under R8's shrunk names, for the frame
// loop R8 merged into app/cargo/ui/LambdaTaskRunner (kind 3, its second constructor): only okhttp's own compiled
// reader builds that kind, and the app runs the real okhttp library, so nothing here builds one; the members are the
// ones the loop calls: n_2.b(connectionCode, streamCode, cause) closes, r_2.b(requireSettings, handler) reads a frame.
package y7

import java.io.Closeable
import java.io.IOException

interface n_2 {
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?)
}

interface r_2 : Closeable {
    fun b(requireSettings: Boolean, handler: Any): Boolean
}
