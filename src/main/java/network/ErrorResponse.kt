package network

import okhttp3.ResponseBody

/** A non-2xx reply: its status line and its error body (readable once). */
class ErrorResponse(
    val response: StatusLine,
    val body: ResponseBody?,
) {
    class StatusLine(val statusCode: Int, val statusMessage: String)
}
