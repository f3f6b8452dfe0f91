// Backend stand-in: waybills (ReportApi: list, image, PDF link) issued when a shipper confirms a driver, and the PNG/PDF drawn from each waybill's data.
package backend

import com.bt.barex.data.remote.waybill.model.WaybillCargoResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillDriversResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillFinancialResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillImageResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillImageUrlResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillMetadataResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillMetadataStateResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.ZoneOffset
import java.util.Base64
import java.util.zip.Deflater
import javax.imageio.ImageIO

fun issueWaybill(s: State, dc: DriverCall): Waybill {
    val cargo = s.cargo(dc.cargoId)
    val number = s.nextWaybillNumber()
    val w = Waybill(s.newId(), number, "BX-%06d".format(number), (1..10).map { (0..9).random() }.joinToString(""),
        s.now(), dc.id, cargo.id, dc.driverId, cargo.ownerId)
    s.waybills[w.id] = w
    return w
}

/** A waybill's facts as drawn lines: (label, value). */
private fun facts(s: State, w: Waybill): List<Pair<String, String>> {
    val dto = waybillDto(s, w)
    return listOf(
        "Waybill No." to "${dto.metadata?.waybillNumber}", "Serial" to dto.metadata?.waybillSerial.orEmpty(),
        "Date" to dto.metadata?.waybillDate.orEmpty(), "Tracking code" to dto.metadata?.trackingCode.orEmpty(),
        "Origin" to "${dto.route?.origin?.city} (${dto.route?.origin?.state})",
        "Destination" to "${dto.route?.destination?.city} (${dto.route?.destination?.state})",
        "Driver" to dto.drivers?.first.orEmpty(), "Cargo" to dto.cargo?.name.orEmpty(),
        "Freight (rials)" to (dto.financial?.totalCost?.let { "%,d".format(it) } ?: "-"),
        "State" to dto.metadata?.state?.description.orEmpty(),
    )
}

fun waybillDto(s: State, w: Waybill): WaybillResponseDto {
    val cargo = s.cargo(w.cargoId)
    val driver = s.users[w.driverId]
    val amount = CargoRules.price(cargo.input).second?.toLong()
    val cancelled = cargo.status == CargoStatus.CANCELLED
    return WaybillResponseDto(
        metadata = WaybillMetadataResponseDto(w.id, w.number, w.serial, w.issuedAt.atOffset(ZoneOffset.UTC).toLocalDate().toString(), w.trackingCode,
            WaybillMetadataStateResponseDto(if (cancelled) "باطل شده" else "صادر شده", if (cancelled) 2 else 1, cancelled, !cancelled)),
        route = WaybillRouteResponseDto(
            WaybillRouteEndpointResponseDto(Catalog.province(cargo.origin.provinceId)?.name, cargo.origin.name),
            WaybillRouteEndpointResponseDto(Catalog.province(cargo.destination.provinceId)?.name, cargo.destination.name)),
        vehicle = WaybillVehicleResponseDto(null),
        drivers = WaybillDriversResponseDto(driver?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifBlank { it.phone } }, null),
        cargo = WaybillCargoResponseDto(Catalog.commodity(cargo.input.commodityId)?.name),
        financial = WaybillFinancialResponseDto(amount, amount, amount),
    )
}

fun waybillRoutes(r: Routes, s: State) {
    fun mine(call: Call): Waybill {
        val w = s.waybills[call.path.getValue("id")] ?: throw notFound("Waybill ${call.path["id"]}")
        if (w.driverId != call.me.id && w.shipperId != call.me.id) throw forbidden("This waybill belongs to another user.")
        return w
    }

    r.get("v1/waybills") { call ->
        val all = s.waybills.values.filter { it.driverId == call.me.id || it.shipperId == call.me.id }.sortedByDescending { it.issuedAt }
        val page = PageOf(all, call.qInt("page"), call.qInt("page-size"))
        ok(WaybillsListResponseDto.serializer(), WaybillsListResponseDto(page.items.map { waybillDto(s, it) }, page.page, page.size, page.total, page.totalPages))
    }

    r.get("v1/waybills/{id}/image") { call ->
        val w = mine(call)
        ok(WaybillImageResponseDto.serializer(), WaybillImageResponseDto(true, null, "${w.id}-png", "waybill-${w.number}.png", "image/png",
            Base64.getEncoder().encodeToString(Renderer.waybillPng(facts(s, w)))))
    }

    // A link valid for ten minutes; the file itself is served without a token, the key is the permission.
    r.get("v1/waybills/{id}/download-url") { call ->
        val w = mine(call)
        val key = s.newId().replace("-", "")
        val expires = s.now().plusSeconds(600)
        s.downloadKeys[key] = w.id to expires
        ok(WaybillImageUrlResponseDto.serializer(), WaybillImageUrlResponseDto("${call.origin}${BackendServer.FILES_ROOT}waybills/$key.pdf", expires.toString()))
    }

    r.get("files/waybills/{file}", auth = false) { call ->
        val key = call.path.getValue("file").removeSuffix(".pdf")
        val (id, expires) = s.downloadKeys[key] ?: throw notFound("The file")
        if (expires.isBefore(s.now())) { s.downloadKeys.remove(key); throw Problem(410, "Gone", "The download link has expired.", "link_expired") }
        val w = s.waybills.getValue(id)
        Reply(200, Renderer.waybillPdf(facts(s, w)), "application/pdf")
    }
}

/** Draws the images and PDFs the server hands out (headless AWT; DejaVu Sans carries the Persian glyphs where installed). */
object Renderer {
    init { System.setProperty("java.awt.headless", "true") }

    private fun png(img: BufferedImage): ByteArray = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

    private fun draw(width: Int, height: Int, block: (java.awt.Graphics2D) -> Unit): BufferedImage {
        val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.WHITE
        g.fillRect(0, 0, width, height)
        block(g)
        g.dispose()
        return img
    }

    fun bannerPng(title: String): ByteArray = png(draw(720, 240) { g ->
        g.color = Color(0x1E, 0x60, 0xC8); g.fillRect(0, 0, 720, 240)
        g.color = Color.WHITE; g.font = Font("DejaVu Sans", Font.BOLD, 40)
        g.drawString(title, 720 - 40 - g.fontMetrics.stringWidth(title), 135)
    })

    /** A flat truck drawing; the catalogue order picks the colour. */
    fun truckIconPng(order: Int): ByteArray = png(draw(96, 96) { g ->
        g.color = listOf(Color(0x1E, 0x60, 0xC8), Color(0x2E, 0x9E, 0x5B), Color(0xE0, 0x8A, 0x1E))[(order - 1).mod(3)]
        g.fillRect(8, 30, 56, 36); g.fillRect(66, 42, 22, 24)
        g.color = Color.DARK_GRAY; g.fillOval(16, 60, 18, 18); g.fillOval(62, 60, 18, 18)
    })

    private fun waybillImage(lines: List<Pair<String, String>>): BufferedImage = draw(800, 110 + 40 * lines.size) { g ->
        g.color = Color(0x1E, 0x60, 0xC8); g.fillRect(0, 0, 800, 70)
        g.color = Color.WHITE; g.font = Font("DejaVu Sans", Font.BOLD, 28); g.drawString("Waybill", 30, 47)
        g.font = Font("DejaVu Sans", Font.PLAIN, 20)
        lines.forEachIndexed { i, (label, value) ->
            val y = 110 + 40 * i
            g.color = Color.GRAY; g.drawString(label, 30, y)
            g.color = Color.BLACK; g.drawString(value, 250, y)
            g.color = Color(0xDD, 0xDD, 0xDD); g.drawLine(30, y + 12, 770, y + 12)
        }
    }

    fun waybillPng(lines: List<Pair<String, String>>): ByteArray = png(waybillImage(lines))

    /**
     * A one-page PDF written by hand: the waybill image (Flate-compressed RGB) fills the page, and the
     * ASCII facts go underneath as real text so the file can be searched.
     */
    fun waybillPdf(lines: List<Pair<String, String>>): ByteArray {
        val img = waybillImage(lines)
        val w = img.width
        val h = img.height
        val rgb = ByteArray(w * h * 3)
        for (y in 0 until h) for (x in 0 until w) {
            val p = img.getRGB(x, y)
            val i = (y * w + x) * 3
            rgb[i] = (p shr 16).toByte(); rgb[i + 1] = (p shr 8).toByte(); rgb[i + 2] = p.toByte()
        }
        val deflater = Deflater().apply { setInput(rgb); finish() }
        val pixels = ByteArrayOutputStream().also { out -> val buf = ByteArray(8192); while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf)) }.toByteArray()
        val pageW = 595
        val scale = (pageW - 60).toDouble() / w
        val imgH = (h * scale).toInt()
        val pageH = maxOf(842, imgH + 60 + 16 * lines.size + 40)
        fun esc(t: String) = t.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val text = buildString {
            append("BT /F1 9 Tf 30 ${pageH - imgH - 50} Td 12 TL\n")
            lines.forEach { (label, value) -> append("(${esc("$label: $value")}) Tj T*\n") }
            append("ET\n")
        }
        val content = "q ${pageW - 60} 0 0 $imgH 30 ${pageH - 30 - imgH} cm /Im1 Do Q\n$text"
        val out = ByteArrayOutputStream()
        val offsets = ArrayList<Int>()
        fun obj(body: ByteArray) { offsets += out.size(); out.write("${offsets.size} 0 obj\n".toByteArray()); out.write(body); out.write("\nendobj\n".toByteArray()) }
        fun obj(body: String) = obj(body.toByteArray(Charsets.ISO_8859_1))
        out.write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".toByteArray(Charsets.ISO_8859_1))
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [3 0 R] /Count 1 >>")
        obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $pageW $pageH] /Resources << /Font << /F1 4 0 R >> /XObject << /Im1 5 0 R >> >> /Contents 6 0 R >>")
        obj("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${pixels.size} >>\nstream\n".toByteArray(Charsets.ISO_8859_1) +
            pixels + "\nendstream".toByteArray(Charsets.ISO_8859_1))
        obj("<< /Length ${content.length} >>\nstream\n$content\nendstream")
        val xref = out.size()
        out.write(buildString {
            append("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { append("%010d 00000 n \n".format(it)) }
            append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        }.toByteArray(Charsets.ISO_8859_1))
        return out.toByteArray()
    }
}
