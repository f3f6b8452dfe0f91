// What the cargo details' call case of app.ui.ComposeLambda2 (ComposeLambda2AppCases.kt) reads under the decompiler's
// name: a driver's cargo's phone is DriverCargo.contactPhone.
package app.ui

import app.model.DriverCargo

val DriverCargo.phone: String? get() = contactPhone
