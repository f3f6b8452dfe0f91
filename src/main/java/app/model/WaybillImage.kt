/*
 * Image payload in which ID, file name, MIME type and file data are all nullable strings.
 */
package app.model

data class WaybillImage(
    val imageId: String?,
    val fileName: String?,
    val mimeType: String?,
    val fileData: String?
)
