// Stand-ins under the decompiler's names `runtime.*` in the vehicle-info card bodies (app/vehicle/ui VehicleInfoListItems, VehicleInfoBody): Updaters.set is Updater.set (d0.b_2.z).
package runtime

import androidx.compose.runtime.Composer

object Updaters {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = d0.b_2.z(block, composer, value)
}
