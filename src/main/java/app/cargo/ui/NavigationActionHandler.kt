/*
 * Turns a single callback argument into a navigation action, with the branch fixed by the index
 * given at construction. Most branches cast p1 to a String, CallItem or MyCargoItem, build a route
 * string and pass it with navController to F_2.p. Several indexes repeat the same route, such as
 * 3, 5 and 11 for the delivery outcome screen. Index 17 inspects the back stack before choosing
 * where to go, indexes 20 and 21 only configure a NavOptionsBuilder, and index 22 maps a
 * LoginDestination to a route. A null or wrongly typed p1 throws in every branch except 6, 8, 13
 * and 15.
 */
package app.cargo.ui

import android.net.Uri
import android.util.Log
import androidx.navigation.F_2
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.i_2
import androidx.navigation.m
import androidx.navigation.n
import androidx.navigation.o
import androidx.navigation.q
import androidx.navigation.s
import app.cargo.detail.CargoDetailComponents
import app.cargo.ui2.MyCargoItem
import app.cargo.ui2.cargoItemId
import app.fleet.PopUpOptions
import app.model.AgreementStatus
import app.pelsanex.ui.CallItem
import app.routes.RouteOptions
import com.google.android.gms.internal.measurement.O_2
import vehicleinfo.submit.LoginDestination

class NavigationActionHandler(private val navController: androidx.navigation.NavController, private val index: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                // Indexes 0 and 1 build the same route, placing truckTypeId directly into the path
                // with fromCombo=true and fromPreview=false.
                val truckTypeId = p1 as String
                F_2.p(
                        navController,
                        "create_cargo/vehicle_details/$truckTypeId?fromCombo=true&fromPreview=false",
                        null,
                        6
                )
            }
            1 -> {
                val truckTypeId = p1 as String
                F_2.p(
                        navController,
                        "create_cargo/vehicle_details/$truckTypeId?fromCombo=true&fromPreview=false",
                        null,
                        6
                )
            }
            2 -> {
                val item = p1 as CallItem
                // Indexes 2 and 10 take their route from CargoDetailComponents.buildDetailsUrl.
                F_2.p(navController, CargoDetailComponents.buildDetailsUrl(item), null, 6)
            }
            3 -> {
                val cargoId = p1 as String
                // Uri.encode keeps the id inside one query value: a cargoId of "a&b" becomes
                // "a%26b", so it cannot add a second parameter. Indexes 5 and 11 repeat this
                // route.
                F_2.p(
                        navController,
                        "my_calls/delivery-outcome?cargoId=" + Uri.encode(cargoId),
                        null,
                        6
                )
            }
            4 -> {
                // Only the item's cargoItemId is used for the route, encoded the same way.
                val item = p1 as MyCargoItem
                F_2.p(
                        navController,
                        "home/my_cargo_details?cargoId=" + Uri.encode(item.cargoItemId),
                        null,
                        6
                )
            }
            5 -> {
                val cargoId = p1 as String
                F_2.p(
                        navController,
                        "my_calls/delivery-outcome?cargoId=" + Uri.encode(cargoId),
                        null,
                        6
                )
            }
            6 -> {
                // Indexes 6, 8, 13 and 15 are the only ones that accept a null p1. Null produces
                // "home/contact_report?cargoId=" with an empty value, while "x y" produces
                // cargoId=x%20y.
                var encode: String? = p1 as String?
                if (encode != null) {
                    encode = Uri.encode(encode)
                }
                val sb = StringBuilder()
                sb.append("home/contact_report?cargoId=")
                if (encode == null) {
                    encode = ""
                }
                sb.append(encode)
                F_2.p(navController, sb.toString(), null, 6)
            }
            7 -> {
                // Indexes 7, 12 and 18 open the edit route; 18 takes the id as a String instead of
                // reading it from a MyCargoItem.
                val item = p1 as MyCargoItem
                F_2.p(
                        navController,
                        O_2.k(
                                "create_cargo/root?cargoId=",
                                Uri.encode(item.cargoItemId),
                                "&mode=edit"
                        ),
                        null,
                        6
                )
            }
            8 -> {
                var encode2: String? = p1 as String?
                if (encode2 != null) {
                    encode2 = Uri.encode(encode2)
                }
                val sb2 = StringBuilder()
                sb2.append("home/contact_report?cargoId=")
                if (encode2 == null) {
                    encode2 = ""
                }
                sb2.append(encode2)
                F_2.p(navController, sb2.toString(), null, 6)
            }
            9 -> {
                // Indexes 9, 14 and 16 build the same cargo_details route from an encoded id.
                val id = p1 as String
                F_2.p(
                        navController,
                        "home/cargo_details?cargoId=" + Uri.encode(id),
                        null,
                        6
                )
            }
            10 -> {
                val item = p1 as CallItem
                F_2.p(navController, CargoDetailComponents.buildDetailsUrl(item), null, 6)
            }
            11 -> {
                val cargoId = p1 as String
                F_2.p(
                        navController,
                        "my_calls/delivery-outcome?cargoId=" + Uri.encode(cargoId),
                        null,
                        6
                )
            }
            12 -> {
                val item = p1 as MyCargoItem
                F_2.p(
                        navController,
                        O_2.k(
                                "create_cargo/root?cargoId=",
                                Uri.encode(item.cargoItemId),
                                "&mode=edit"
                        ),
                        null,
                        6
                )
            }
            13 -> {
                var encode3: String? = p1 as String?
                if (encode3 != null) {
                    encode3 = Uri.encode(encode3)
                }
                val sb3 = StringBuilder()
                sb3.append("home/contact_report?cargoId=")
                if (encode3 == null) {
                    encode3 = ""
                }
                sb3.append(encode3)
                F_2.p(navController, sb3.toString(), null, 6)
            }
            14 -> {
                val cargoId = p1 as String
                F_2.p(navController, "home/cargo_details?cargoId=" + Uri.encode(cargoId), null, 6)
            }
            15 -> {
                var encode4: String? = p1 as String?
                if (encode4 != null) {
                    encode4 = Uri.encode(encode4)
                }
                val sb4 = StringBuilder()
                sb4.append("home/contact_report?cargoId=")
                if (encode4 == null) {
                    encode4 = ""
                }
                sb4.append(encode4)
                F_2.p(navController, sb4.toString(), null, 6)
            }
            16 -> {
                val cargoId = p1 as String
                F_2.p(navController, "home/cargo_details?cargoId=" + Uri.encode(cargoId), null, 6)
            }
            17 -> {
                val result = p1 as AgreementStatus
                Log.d("ListFeatureEntry", "onDone called with result: " + result)
                // The back stack is read from navController.i_2: its m value is cast to k7.p0_2,
                // and that value is treated as the list of entries.
                val backStack = navController.i_2
                val entries = (backStack.m as k7.p0_2).value as Iterable<*>
                // An entry counts when its route n.s is non-null and e7.s_2.V returns true for it
                // with "home/cargo_around_me" and false. The same test is applied again below.
                val aroundMeInStack = entries.any {
                    val entryRoute = (it as androidx.navigation.k_2).n.s
                    entryRoute != null && e7.s_2.V(entryRoute, "home/cargo_around_me", false)
                }
                if (aroundMeInStack) {
                    Log.d("ListFeatureEntry", "CargoAroundMe found in backstack, navigating back to it")
                    val entryList = (backStack.m as k7.p0_2).value as List<*>
                    // findLast picks the matching entry nearest the end of the list, and its route
                    // is passed to F_2.r. Because the same test found a match above, this entry
                    // and its route are non-null unless the back stack value changed between the
                    // two reads.
                    val aroundMeEntry = entryList.findLast {
                        val entryRoute = (it as androidx.navigation.k_2).n.s
                        entryRoute != null && e7.s_2.V(entryRoute, "home/cargo_around_me", false)
                    } as androidx.navigation.k_2?
                    if (aroundMeEntry != null) {
                        val route = aroundMeEntry.n.s
                        if (route != null) {
                            F_2.r(navController, route)
                        }
                    }
                    // Returning here means the AgreementStatus result is ignored whenever a
                    // matching entry exists.
                    return Unit
                }
                // With no matching entry, AGREED leads to navController.o with "home" and
                // PopUpOptions(9), and every other status calls navController.q().
                if (result == AgreementStatus.AGREED) {
                    Log.d("ListFeatureEntry", "Result is AGREED and no CargoAroundMe, navigating to Home")
                    navController.o("home", PopUpOptions(9))
                } else {
                    Log.d("ListFeatureEntry", "Just popping back")
                    navController.q()
                }
            }
            18 -> {
                val id = p1 as String
                F_2.p(
                        navController,
                        O_2.k(
                                "create_cargo/root?cargoId=",
                                Uri.encode(id),
                                "&mode=edit"
                        ),
                        null,
                        6
                )
            }
            19 -> {
                // The cast only checks the argument's type; its value is not used.
                p1 as String
                navController.q()
            }
            20 -> {
                // Indexes 20 and 21 navigate nothing; they only modify the builder passed in.
                val builder = p1 as androidx.navigation.NavOptionsBuilder
                // Pops up to the graph's start destination (kept), launched single top.
                builder.popUpTo(navController.graph.findStartDestination().id) {
                    inclusive = false
                }
                builder.launchSingleTop = true
            }
            21 -> {
                val builder = p1 as androidx.navigation.NavOptionsBuilder
                // Pops up to the graph's start destination (inclusive), launched single top.
                builder.popUpTo(navController.graph.findStartDestination().id) {
                    inclusive = true
                }
                builder.launchSingleTop = true
            }
            22 -> {
                val destination = p1 as LoginDestination
                // The branch is chosen by ordinal, so reordering LoginDestination's constants
                // changes which route each value opens. Ordinals 0, 1 and 2 map to identity
                // verification, vehicle info and home, each with its own RouteOptions code, and
                // any other ordinal throws D2.c_2(0).
                when (destination.ordinal) {
                    0 -> navController.o("auth/identity_verification", RouteOptions(6))
                    1 -> navController.o("auth/vehicle_info", RouteOptions(8))
                    2 -> navController.o("home", RouteOptions(7))
                    else -> throw D2.c_2(0)
                }
            }
            else -> {
                // Every index not listed, including negative ones, builds
                // cargo/pick_vehicle_details with truckTypeId in the path.
                val truckTypeId = p1 as String
                F_2.p(navController, "cargo/pick_vehicle_details/$truckTypeId", null, 6)
            }
        }
        // Only index 17 returns earlier; every other branch that does not throw reaches this Unit.
        return Unit
    }
}
