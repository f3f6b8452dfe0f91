/*
 * Registers the create-cargo destinations on a NavGraphBuilder when invoked with kind 0. These are
 * two containers, the vehicle-combination, vehicle-details, cargo-info, origin and destination
 * steps with their edit-from-preview variants, and the preview. The five untyped slots carry two
 * callbacks, the NavHostController, a string argument and the CreateCargoMode, and invoke casts
 * them back before building each destination's content. Every step destination shares the same
 * first callback, controller and mode, and differs only in its route, its argument list and the
 * CreateCargoRoute kind it wraps.
 */
package app.cargo.ui

import a.B
import app.ui.NavArgumentSpec
import com.google.crypto.tink.shaded.protobuf.u
import app.cargo.ui.CreateCargoContainers.CargoDetailsComposable
import app.cargo.ui.CreateCargoContainers.CreateCargoComposable

/**
 * Kind 0 of R8's merged one-argument callbacks CargoRouteLambda (app/cargo/ui/CargoRouteLambda.kt, left out: its
 * other kinds are text-field caret drawing, selection and animation internals, a permission observer and loads that
 * name classes no file holds), moved whole: the create-cargo graph's destinations, which CreateCargoFlow's NavHost
 * builds. The containers and the preview it registers (CargoDetailsComposable, CreateCargoComposable) are in no file;
 * CreateCargoContainers hands them to CreateCargoContainer and CreateCargoPreviewScreen.
 */
class CreateCargoGraph(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * The parameter order differs from the slot order: secondaryAction goes to second and
     * navController goes to third, which is where invoke reads them.
     */
    constructor(
        primaryAction: () -> Unit,
        navController: androidx.navigation.NavHostController,
        argument: String,
        secondaryAction: () -> Unit,
        createCargoMode: CreateCargoMode
    ) : this(primaryAction, secondaryAction, navController, argument, createCargoMode, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Only kind 0 does any work. Any other kind returns Unit without reading obj.
        when (kind) {
            0 -> {
                // obj must be a NavGraphBuilder, or this cast throws ClassCastException.
                val builder = obj as androidx.navigation.NavGraphBuilder
                val clickAction = first as () -> Unit
                val navController = third as androidx.navigation.NavHostController
                val cargoDetailsComposable = CargoDetailsComposable(clickAction, navController)
                // Each destination is added with its route, an argument list or null, and its
                // content passed through l0.d_2 with a distinct constant. The final number is 254
                // where no list is passed and 252 where one is.
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/create_container", null, null, null, null, null, l0.d_2(-2008820836, cargoDetailsComposable, true), 254)
                // fourth is cast to a non-null String here. Only the edit container receives it.
                val str = fourth as String
                val clickAction2 = second as () -> Unit
                val createCargoComposable = CreateCargoComposable(str, clickAction, clickAction2, navController)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/edit_container", null, null, null, null, null, l0.d_2(-61035245, createCargoComposable, true), 254)
                val createCargoMode = fifth as CreateCargoMode
                // CreateCargoRoute's last argument selects the step. 6 is the vehicle combination
                // and 7 its edit variant, 8 is vehicle details, 0 and 1 are cargo info and its
                // edit, 2 and 3 are origin, and 4 and 5 are destination.
                val createCargoRoute = CreateCargoRoute(clickAction, navController, createCargoMode, 6)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/vehicle_combo", null, null, null, null, null, l0.d_2(-1101327084, createCargoRoute, true), 254)
                // Each fromPreview argument uses its own NavArgumentSpec kind: 9 here, then 3, 4
                // and 5 below.
                val list = listOf(a.a_2.B("fromPreview", NavArgumentSpec(9)))
                val createCargoRoute2 = CreateCargoRoute(clickAction, navController, createCargoMode, 7)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/edit_vehicle_combo/{fromPreview}", list, null, null, null, null, l0.d_2(-2141618923, createCargoRoute2, true), 252)
                // These three names must match the {truckTypeId}, {fromCombo} and {fromPreview}
                // placeholders in the route string below, or Navigation cannot fill those
                // arguments.
                val list1 = listOf<androidx.navigation.NamedNavArgument>(
                    a.a_2.B("truckTypeId", NavArgumentSpec(10)),
                    a.a_2.B("fromCombo", NavArgumentSpec(11)),
                    a.a_2.B("fromPreview", NavArgumentSpec(12))
                )
                val createCargoRoute3 = CreateCargoRoute(clickAction, navController, createCargoMode, 8)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/vehicle_details/{truckTypeId}?fromCombo={fromCombo}&fromPreview={fromPreview}", list1, null, null, null, null, l0.d_2(1113056534, createCargoRoute3, true), 252)
                val createCargoRoute4 = CreateCargoRoute(clickAction, navController, createCargoMode, 0)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/cargo_info", null, null, null, null, null, l0.d_2(72764695, createCargoRoute4, true), 254)
                val list2 = listOf(a.a_2.B("fromPreview", NavArgumentSpec(3)))
                val createCargoRoute5 = CreateCargoRoute(clickAction, navController, createCargoMode, 1)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/edit_cargo_info/{fromPreview}", list2, null, null, null, null, l0.d_2(-967527144, createCargoRoute5, true), 252)
                val createCargoRoute6 = CreateCargoRoute(clickAction, navController, createCargoMode, 2)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/origin", null, null, null, null, null, l0.d_2(-2007818983, createCargoRoute6, true), 254)
                val list3 = listOf(a.a_2.B("fromPreview", NavArgumentSpec(4)))
                val createCargoRoute7 = CreateCargoRoute(clickAction, navController, createCargoMode, 3)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/edit_origin/{fromPreview}", list3, null, null, null, null, l0.d_2(1246856474, createCargoRoute7, true), 252)
                val createCargoRoute8 = CreateCargoRoute(clickAction, navController, createCargoMode, 4)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/destination", null, null, null, null, null, l0.d_2(206564635, createCargoRoute8, true), 254)
                val list4 = listOf(a.a_2.B("fromPreview", NavArgumentSpec(5)))
                val createCargoRoute9 = CreateCargoRoute(clickAction, navController, createCargoMode, 5)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/edit_destination/{fromPreview}", list4, null, null, null, null, l0.d_2(226913543, createCargoRoute9, true), 252)
                // The preview takes the same values as the edit container but in a different
                // order. The mode replaces the string argument, and the controller comes before
                // the second callback.
                val createCargoComposable2 = CreateCargoComposable(createCargoMode, clickAction, navController, clickAction2)
                com.google.crypto.tink.shaded.protobuf.d_2.u(builder, "create_cargo/preview", null, null, null, null, null, l0.d_2(-813378296, createCargoComposable2, true), 254)
                return Unit
            }
        }
        return Unit
    }
}
