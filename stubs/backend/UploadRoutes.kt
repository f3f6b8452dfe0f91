// Backend stand-in: file uploads (UploadApi: a multipart "file" part), stored in memory with their bytes.
package backend

import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One uploaded file as received: who sent it, its part's file name and content type, and its bytes. */
class StoredFile(val id: String, val ownerId: String, val fileName: String?, val contentType: String?, val bytes: ByteArray, val at: Instant)

fun uploadRoutes(r: Routes, s: State) {
    r.post("v1/files") { c ->
        val part = multipartParts(c).firstOrNull { it.name == "file" } ?: throw badRequest("The 'file' part is required.")
        val file = StoredFile(s.newId(), c.me.id, part.fileName, part.contentType, part.bytes, s.now())
        s.files[file.id] = file
        ok(JsonObject.serializer(), JsonObject(mapOf("id" to JsonPrimitive(file.id))), 201)
    }
}

/** A multipart/form-data part: its name, file name and content type, and its bytes. */
class FormPart(val name: String?, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** Splits a multipart/form-data body (RFC 7578) into its parts, on the boundary its Content-Type names. */
fun multipartParts(c: Call): List<FormPart> {
    val type = c.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
        ?: throw badRequest("The body must be multipart/form-data.")
    val raw = c.exchange.getAttribute(BackendServer.RAW_BODY) as ByteArray
    // ISO-8859-1 maps each byte to one char, so string indexes are byte offsets.
    val text = String(raw, Charsets.ISO_8859_1)
    val delimiter = "--$boundary"
    val parts = ArrayList<FormPart>()
    var start = text.indexOf(delimiter)
    while (start >= 0) {
        val headersStart = start + delimiter.length
        if (text.startsWith("--", headersStart)) break
        val headersEnd = text.indexOf("\r\n\r\n", headersStart)
        val next = text.indexOf("\r\n$delimiter", headersEnd)
        if (headersEnd < 0 || next < 0) throw badRequest("The multipart body is cut short.")
        val headers = text.substring(headersStart, headersEnd).split("\r\n").filter { it.contains(':') }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val disposition = headers["content-disposition"].orEmpty()
        fun param(key: String) = Regex("(?:^|;)\\s*$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        parts += FormPart(param("name"), param("filename"), headers["content-type"], raw.copyOfRange(headersEnd + 4, next))
        start = next + 2
    }
    return parts
}
