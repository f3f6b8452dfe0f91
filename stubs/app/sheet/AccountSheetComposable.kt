// Stand-in for R8's merged composable lambda `app.sheet.AccountSheetComposable` (declared nowhere): kind 2 is the account screen's logout confirmation sheet, drawn as the else branch of app.account.ui.AccountSheetLambda draws it (that file's other branches are library internals and cannot build): logout icon, the question, the confirm button (view model logout; a spinner while logout runs) and the "no" button closing the sheet, both disabled while logout runs.
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountColors
import app.account.AccountUiState
import app.ui4.unchecked
import com.bt.barex.feature.list.account.AccountViewModel

internal class AccountSheetComposable(
    private val colors: AccountColors,
    private val viewModel: AccountViewModel,
    private val accountState: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { if (kind == 2) LogoutSheet() }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    @Composable
    private fun LogoutSheet() {
        val primary = Color(colors.primary.toULong())
        val loading = (accountState.value as AccountUiState).logoutLoading
        Column(
            Modifier.background(Color(colors.background.toULong())).fillMaxWidth().padding(horizontal = 31.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.size(99.dp).background(primary.copy(alpha = 0.08f), CircleShape), contentAlignment = Alignment.Center) {
                Icon(Icons.AutoMirrored.Outlined.Logout, contentDescription = null, tint = primary, modifier = Modifier.size(46.dp))
            }
            Spacer(Modifier.height(34.dp))
            Text(
                "آیا میخواهید از حساب کاربری خود خارج شوید ؟", Modifier.fillMaxWidth(), color = Color(colors.surface.toULong()),
                fontSize = 16.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(22.dp))
            Button(
                onClick = { viewModel.logout() }, modifier = Modifier.fillMaxWidth().height(42.dp), enabled = !loading,
                shape = RoundedCornerShape(1000.dp), colors = ButtonDefaults.buttonColors(containerColor = primary, contentColor = Color.Transparent),
            ) {
                if (loading) CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                else Text("تأیید", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(17.dp))
            Button(
                onClick = { showDialog.value = false }, modifier = Modifier.fillMaxWidth().height(42.dp), enabled = !loading,
                shape = RoundedCornerShape(1000.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(colors.background.toULong()), contentColor = Color(colors.gray400.toULong())),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            ) { Text("خیر") }
            Spacer(Modifier.height(16.dp))
        }
    }
}
