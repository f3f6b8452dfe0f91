/*
 * Fills a button's row with a 20 dp progress spinner while state.loading is true, or otherwise
 * with a text label in bodyMedium style. The variant number picks which of two fixed labels is
 * shown; the spinner looks the same in both branches and uses indicatorColor.
 */
package app.vehicle.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import vehicleinfo.submit.LoginUiState

@Composable
fun RowScope.ConfirmButtonContent(
  state: LoginUiState,
  indicatorColor: Color,
  variant: Int
) {
      val modifier = Modifier

      // Only variant 0 gets the first label; any other number, negative ones included, falls to
      // else, so a third label needs its own arm above else.
      when (variant) {
          0 -> {
              if (state.loading) {
                  CircularProgressIndicator(
                    modifier = modifier.size(20.dp),
                    color = indicatorColor,
                    strokeWidth = 2.dp
                  )
              } else {
                  Text(text = "\u062a\u0623\u06cc\u06cc\u062f", style = MaterialTheme.typography.bodyMedium)
              }
          }
        else -> {
          if (state.loading) {
            CircularProgressIndicator(
              modifier = modifier.size(20.dp),
              color = indicatorColor,
              strokeWidth = 2.dp
            )
          } else {
            Text(
              text = "\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f",
              style = MaterialTheme.typography.bodyMedium
            )
          }
        }
      }
}
