// Backend stand-in: its in-memory state (users, one-time codes, tokens, devices, cargos, driver calls, reports, waybills, price inquiries).
package backend

import com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto
import java.security.SecureRandom
import java.text.NumberFormat
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID

class User(val id: String, val phone: String, var userType: String) {
    var firstName: String? = null
    var lastName: String? = null
    var nationalId: String? = null
    var nationalIdVerified = false
    var truck: TruckRecord? = null
}

class TruckRecord(val id: String, var truckTypeId: String, var bodyTypeId: String, var bodyFeatureId: String?, var fleetSmartNumber: String,
                  var licensePlate: TruckProfileUpdateRequestDto.LicensePlatePayload? = null)

class Otp(val code: String, val expiresAt: Instant, val nextResendAt: Instant, var attempts: Int = 0)
private class Token(val userId: String, val expiresAt: Instant)

class Device(
    val id: String, val installationId: String, var platform: String, var clientApp: String, var fcmToken: String?,
    var notificationsEnabled: Boolean, var brand: String?, var model: String?, var osVersion: String?, var appVersion: String?,
    val registeredAt: Instant, val topics: List<String>,
)

/** What a shipper gives for a cargo; create fills all of it, update only what it sends. */
data class CargoInput(
    val contactPhone: String?, val originCityId: String, val destinationCityId: String, val commodityId: String?,
    val capacityMode: String, val weightInTons: Double?, val pricingModel: String, val amount: Double?,
    val bodyRequirements: List<Pair<String, String>>, val requiredFleetCount: Int, val description: String?,
)

class Cargo(val id: String, val ownerId: String, var input: CargoInput, val createdAt: Instant) {
    var status = CargoStatus.ACTIVE
    var publishedAt: Instant = createdAt
    var expiresAt: Instant = createdAt.plus(3, ChronoUnit.DAYS)
    var visitCount = 0
    var cancelReason: String? = null
    /** Ids of the body requirements, kept stable across updates for the same pair. */
    val requirementIds = HashMap<Pair<String, String>, String>()
    val origin get() = Catalog.city(input.originCityId)!!
    val destination get() = Catalog.city(input.destinationCityId)!!
    val distanceKm get() = Catalog.roadKm(origin, destination)
}

object CargoStatus {
    const val ACTIVE = "Active"
    const val CANCELLED = "Cancelled"
    const val EXPIRED = "Expired"
    fun text(status: String) = when (status) { ACTIVE -> "فعال"; CANCELLED -> "لغو شده"; else -> "منقضی" }
}

/** A driver's contact with a cargo's owner and what came of it. */
class DriverCall(val id: String, val cargoId: String, val driverId: String, var result: String, var occurredAt: Instant) {
    var deliveryOutcome: String? = null
    var deliveryOutcomeAt: Instant? = null
    var shipperConfirmation: String = "Unspecified"
    var shipperConfirmationAt: Instant? = null
}

class Report(val id: String, val reporterId: String, val subjectId: String, val reason: String, val description: String?, val at: Instant)

class Waybill(
    val id: String, val number: Int, val serial: String, val trackingCode: String, val issuedAt: Instant,
    val callId: String, val cargoId: String, val driverId: String, val shipperId: String,
)

class PriceInquiry(val id: String, val ownerId: String, val originCityId: String, val destCityId: String, val privavanTypeId: String,
                   val garroDorId: String, val weightInTons: Double, val isTrafficLoad: Boolean, val createdAt: Instant) {
    var polls = 0
    var completedAt: Instant? = null
}

class State(private val accessTtl: Duration) {
    private val random = SecureRandom()
    val users = LinkedHashMap<String, User>()
    private val otps = HashMap<String, Otp>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Token>()
    val devices = LinkedHashMap<String, Device>()
    val cargos = LinkedHashMap<String, Cargo>()
    val calls = LinkedHashMap<String, DriverCall>()
    val cargoReports = ArrayList<Report>()
    val shipperReports = ArrayList<Report>()
    val waybills = LinkedHashMap<String, Waybill>()
    val inquiries = LinkedHashMap<String, PriceInquiry>()
    /** Download links handed out for waybill PDFs: key → (waybill id, expiry). */
    val downloadKeys = HashMap<String, Pair<String, Instant>>()
    /** Phone numbers that sign in as shippers (-Dbackend.shippers=0912...,0935...); everyone else is a driver. */
    val shipperPhones: MutableSet<String> = System.getProperty("backend.shippers", "").split(',')
        .mapNotNull { normalizePhone(it.trim()) }.toMutableSet()
    private var waybillNumber = 1000

    fun newId(): String = UUID.randomUUID().toString()
    fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)
    private fun secret(): String = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    // ---- one-time codes and tokens ----

    fun currentOtp(phone: String): String? = normalizePhone(phone)?.let { otps[it]?.code }

    /** Keeps an unexpired code unless [fresh]; a fresh code only once the resend time has passed. */
    fun issueOtp(phone: String, fresh: Boolean): Pair<Otp, Boolean> {
        val now = now()
        val existing = otps[phone]
        if (existing != null && existing.expiresAt.isAfter(now)) {
            if (!fresh) return existing to false
            if (existing.nextResendAt.isAfter(now)) throw Problem(429, "Too Many Requests",
                "A new code can be requested after ${existing.nextResendAt}.", "otp_resend_too_soon",
                headers = mapOf("Retry-After" to (Duration.between(now, existing.nextResendAt).seconds + 1).toString()))
        }
        // Four digits: the login screen has four code cells (LoginScreenKt.otpLength).
        val code = (random.nextInt(9000) + 1000).toString()
        val otp = Otp(code, now.plusSeconds(120), now.plusSeconds(java.lang.Long.getLong("backend.otpResendSeconds", 60L)))
        otps[phone] = otp
        println("[backend] one-time code for $phone: $code")
        return otp to true
    }

    /** Checks the code; five wrong tries void it. The code is used up on success. */
    fun checkOtp(phone: String, code: String) {
        val otp = otps[phone] ?: throw badRequest("No code was requested for this number.", mapOf("phoneNumber" to listOf("کدی برای این شماره درخواست نشده است.")))
        if (otp.expiresAt.isBefore(now())) { otps.remove(phone); throw badRequest("The code has expired.", mapOf("code" to listOf("کد تایید منقضی شده است."))) }
        if (otp.code != code.trim()) {
            if (++otp.attempts >= 5) otps.remove(phone)
            throw badRequest("The code is wrong.", mapOf("code" to listOf("کد تایید نادرست است.")))
        }
        otps.remove(phone)
    }

    fun userForPhone(phone: String): User = users.values.firstOrNull { it.phone == phone }
        ?: User(newId(), phone, if (phone in shipperPhones) "shipper" else "driver").also { users[it.id] = it }

    /** A new access token (short-lived, -Dbackend.accessTtlSeconds) and refresh token (30 days). */
    fun issueTokens(user: User): Pair<String, String> {
        val access = secret()
        val refresh = secret()
        accessTokens[access] = Token(user.id, now().plus(accessTtl))
        refreshTokens[refresh] = Token(user.id, now().plus(30, ChronoUnit.DAYS))
        return access to refresh
    }

    /** Swaps a valid refresh token for new tokens; the old refresh token is spent. */
    fun refresh(refreshToken: String): Pair<String, String> {
        val t = refreshTokens.remove(refreshToken)
        if (t == null || t.expiresAt.isBefore(now())) throw Problem(401, "Unauthorized",
            "The refresh token is not valid.", "invalid_refresh_token")
        return issueTokens(users.getValue(t.userId))
    }

    fun logout(header: String?) {
        val user = authenticate(header)
        accessTokens.remove(bearer(header))
        refreshTokens.values.removeIf { it.userId == user.id }
    }

    private fun bearer(header: String?): String? =
        header?.trim()?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()?.takeIf { it.isNotEmpty() }

    /** The user behind "Authorization: Bearer ..."; 401 for a missing, unknown or expired token. */
    @Synchronized
    fun authenticate(header: String?): User {
        val token = bearer(header) ?: throw Problem(401, "Unauthorized", "An access token is required.", "token_missing",
            headers = mapOf("WWW-Authenticate" to "Bearer"))
        val t = accessTokens[token] ?: throw Problem(401, "Unauthorized", "The access token is not valid.", "invalid_token",
            headers = mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\""))
        if (!t.expiresAt.isAfter(now())) {
            accessTokens.remove(token)
            throw Problem(401, "Unauthorized", "The access token has expired.", "token_expired",
                headers = mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\", error_description=\"The access token expired\""))
        }
        return users.getValue(t.userId)
    }

    /** For routes open to all: the user if a valid token came along, else null. */
    @Synchronized
    fun userForHeader(header: String?): User? = runCatching { authenticate(header) }.getOrNull()

    // ---- helpers the services share ----

    fun cargo(id: String): Cargo = cargos[id] ?: throw notFound("Cargo $id")
    fun nextWaybillNumber() = ++waybillNumber

    /** Cargos past their expiry stop being active. */
    fun expireCargos() {
        val now = now()
        cargos.values.filter { it.status == CargoStatus.ACTIVE && it.expiresAt.isBefore(now) }.forEach { it.status = CargoStatus.EXPIRED }
    }

    companion object {
        /** "+98 912 345 6789", "989123456789" and "9123456789" all become "09123456789"; anything else is null. */
        fun normalizePhone(raw: String): String? {
            var d = raw.filter { it.isDigit() }
            if (d.startsWith("0098")) d = d.substring(4)
            if (d.startsWith("98") && d.length == 12) d = d.substring(2)
            if (d.length == 10 && d.startsWith("9")) d = "0$d"
            return d.takeIf { Regex("09\\d{9}").matches(it) }
        }

        /** The Iranian national id check digit. */
        fun isValidNationalId(id: String): Boolean {
            if (!Regex("\\d{10}").matches(id) || id.all { it == id[0] }) return false
            val s = (0..8).sumOf { (id[it] - '0') * (10 - it) } % 11
            val check = id[9] - '0'
            return if (s < 2) check == s else check == 11 - s
        }

        fun rials(amount: Double): String = NumberFormat.getIntegerInstance(Locale.US).format(amount.toLong()) + " ریال"

        fun relative(at: Instant, now: Instant = Instant.now()): String {
            val minutes = Duration.between(at, now).toMinutes()
            return when {
                minutes < 1 -> "لحظاتی پیش"
                minutes < 60 -> "$minutes دقیقه پیش"
                minutes < 60 * 24 -> "${minutes / 60} ساعت پیش"
                else -> "${minutes / (60 * 24)} روز پیش"
            }
        }
    }

    /** Files uploaded through UploadApi (v1/files), by id. */
    val files = LinkedHashMap<String, StoredFile>()
}
