package app.ui3

import android.net.Uri
import app.cargo.CargoUiEvent
import app.cargo.OpenCargoDetails
import app.cargo.OpenCargoSuggestion
import command.OpenCargoAroundMe
import command.OpenCargoSearch

/** The navigation route a command from MainNavigationViewModel opens (ScreenComposables.AppNavHost). */
val CargoUiEvent.route: String
    get() = when (this) {
        is OpenCargoDetails -> "home/cargo_details?cargoId=${Uri.encode(cargoId)}"
        is OpenCargoSuggestion -> "home/cargo_details?cargoId=${Uri.encode(cargoId)}"
        is OpenCargoAroundMe -> "home/cargo_around_me?expandSheet=$expandSheet&requestId=0&mode=around_me&origin=&destination=&hideSearchBox=false&vehicleTypes="
        is OpenCargoSearch -> "home/cargo_search?expandSheet=$expandSheet&requestId=0"
        else -> "home"
    }
