package vehicleinfo.submit

/**
 * The login screen's step: typing the phone number, then typing the one-time code sent to it.
 */
sealed interface LoginStep {
    object PhoneEntry : LoginStep

    object CodeEntry : LoginStep
}
