// Backend stand-in: sign-in by one-time code, tokens and refresh, logout, national id, device registration.
package backend

import com.bt.barex.core.network.RefreshRequest
import com.bt.barex.core.network.RefreshResponse
import com.bt.barex.data.remote.auth.model.NationalIdStatusResponseDto
import com.bt.barex.data.remote.auth.model.OtpMetaDto
import com.bt.barex.data.remote.auth.model.OtpMetaEnvelopeDto
import com.bt.barex.data.remote.auth.model.OtpPhoneRequestDto
import com.bt.barex.data.remote.auth.model.SubmitNationalIdRequestDto
import com.bt.barex.data.remote.auth.model.SubmitNationalIdResponseDto
import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
import com.bt.barex.data.remote.auth.model.VerifyOtpResponseDto
import com.bt.barex.data.remote.device.model.DeviceRegistrationRequestDto
import com.bt.barex.data.remote.device.model.DeviceRegistrationResponseDto
import com.bt.barex.data.remote.driver.model.DriverNationalIdUpdateRequestDto

/** The auth paths in one place (ProfileApi, RefreshTokenRemoteDataSource, DeviceRegistrationApi). */
object AuthPaths {
    const val REQUEST_OTP = "v1/Auth/request-otp"
    const val RESEND_OTP = "v1/Auth/resend-otp"
    const val VERIFY_OTP = "v1/Auth/verify-otp"
    const val REFRESH = "v1/Auth/refresh-token"
    const val LOGOUT = "v1/Auth/logout"
    const val NATIONAL_ID = "v1/Auth/national-id"
    const val NATIONAL_ID_STATUS = "v1/Auth/national-id/status"
    const val REGISTER_DEVICE = "v1/identity/devices/register"
}

fun authRoutes(r: Routes, s: State) {
    fun phoneOf(raw: String): String = State.normalizePhone(raw)
        ?: throw badRequest("The phone number is not valid.", mapOf("phoneNumber" to listOf("شماره موبایل معتبر نیست.")))

    /** A device id that was never registered here gets 428 "device_not_registered"; a null one is accepted. */
    fun checkDevice(deviceId: String?) {
        if (deviceId != null && deviceId !in s.devices) throw Problem(428, "Precondition Required",
            "The device is not registered.", "device_not_registered")
    }

    fun sendCode(call: Call, fresh: Boolean): Reply {
        val req = call.body(OtpPhoneRequestDto.serializer())
        checkDevice(req.deviceId)
        val (otp, isNew) = s.issueOtp(phoneOf(req.phoneNumber), fresh)
        val message = if (isNew) "کد تایید ارسال شد." else "کد تایید قبلی هنوز معتبر است."
        return ok(OtpMetaEnvelopeDto.serializer(),
            OtpMetaEnvelopeDto(OtpMetaDto(message, otp.expiresAt.toString(), otp.nextResendAt.toString(), isNew)))
    }

    r.post(AuthPaths.REQUEST_OTP, auth = false) { sendCode(it, fresh = false) }
    r.post(AuthPaths.RESEND_OTP, auth = false) { sendCode(it, fresh = true) }

    r.post(AuthPaths.VERIFY_OTP, auth = false) { call ->
        val req = call.body(VerifyOtpRequestDto.serializer())
        checkDevice(req.deviceId)
        val phone = phoneOf(req.phone)
        s.checkOtp(phone, req.otp)
        val user = s.userForPhone(phone)
        val (access, refresh) = s.issueTokens(user)
        val device = req.deviceId?.let { s.devices[it] }
        ok(VerifyOtpResponseDto.serializer(), VerifyOtpResponseDto(
            status = "Verified", token = access, refreshToken = refresh,
            clientApp = device?.clientApp, platform = device?.platform ?: "Android",
            hasNationalId = user.nationalId != null,
            hasTruckProfile = if (user.userType == "driver") user.truck != null else null,
        ))
    }

    r.post(AuthPaths.REFRESH, auth = false) { call ->
        val req = call.body(RefreshRequest.serializer())
        val (access, refresh) = s.refresh(req.refreshToken)
        ok(RefreshResponse.serializer(), RefreshResponse(access, refresh))
    }

    r.post(AuthPaths.LOGOUT) { call ->
        s.logout(call.exchange.requestHeaders.getFirst("Authorization"))
        noContent()
    }

    r.get(AuthPaths.NATIONAL_ID_STATUS) { call ->
        ok(NationalIdStatusResponseDto.serializer(), NationalIdStatusResponseDto(call.me.nationalId != null, call.me.nationalIdVerified))
    }

    fun setNationalId(user: User, raw: String?) {
        val id = raw?.filter { it.isDigit() }.orEmpty()
        if (!State.isValidNationalId(id)) throw badRequest("The national id is not valid.", mapOf("nationalId" to listOf("کد ملی معتبر نیست.")))
        if (s.users.values.any { it !== user && it.nationalId == id }) throw conflict("This national id belongs to another account.")
        user.nationalId = id
        user.nationalIdVerified = true
    }

    r.post(AuthPaths.NATIONAL_ID) { call ->
        setNationalId(call.me, call.body(SubmitNationalIdRequestDto.serializer()).nationalId)
        ok(SubmitNationalIdResponseDto.serializer(), SubmitNationalIdResponseDto(true, "کد ملی ثبت شد."))
    }

    // DriverProfileRepositoryImpl's update (CityNameApi); Response<Unit>, so 204 on success.
    r.put("v1/driver/national-id") { call ->
        requireDriver(call.me)
        setNationalId(call.me, call.body(DriverNationalIdUpdateRequestDto.serializer()).nationalId)
        noContent()
    }

    // Registration comes before sign-in, so no token is needed; the same installation keeps its device id.
    r.post(AuthPaths.REGISTER_DEVICE, auth = false) { call ->
        val req = call.body(DeviceRegistrationRequestDto.serializer())
        if (req.installationId.isBlank()) throw badRequest("installationId is required.", mapOf("installationId" to listOf("required")))
        val existing = s.devices.values.firstOrNull { it.installationId == req.installationId }
        val device = existing?.apply {
            platform = req.platform; clientApp = req.clientApp; fcmToken = req.fcmToken
            notificationsEnabled = req.notificationsEnabled; brand = req.brand; model = req.model
            osVersion = req.osVersion; appVersion = req.appVersion
        } ?: Device(s.newId(), req.installationId, req.platform, req.clientApp, req.fcmToken, req.notificationsEnabled,
            req.brand, req.model, req.osVersion, req.appVersion, s.now(),
            if (req.notificationsEnabled) listOf("all-users", "${req.platform.lowercase()}-users") else emptyList()
        ).also { s.devices[it.id] = it }
        ok(DeviceRegistrationResponseDto.serializer(), DeviceRegistrationResponseDto(
            device.id, device.installationId, device.platform, device.clientApp, device.notificationsEnabled,
            device.registeredAt.toString(), device.topics,
        ), if (existing == null) 201 else 200)
    }
}
