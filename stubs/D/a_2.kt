// Stand-in for the grid cells the vehicle-info truck grid (app/vehicle/ui VehicleInfoContent3) builds under the shrunk name `D.a` with no arguments: two columns, as the grid lays the truck cards.
package D

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

class a_2 : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> =
        with(GridCells.Fixed(2)) { calculateCrossAxisCellSizes(availableSize, spacing) }
}
