package app.splash

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.R

/**
 * Stopgap for the splash's update offer: the first commit's app/splash/ScreenContentLambda kind 0
 * (a modal bottom sheet; dismissing it leaves the app when the update is forced, else it is the
 * "remind me later" action, as ActionRunner kind 3 does) around app/cargo/ui/CargoSheetContent kind 2
 * (title, picture, message, the store button, "remind me later" unless forced). Both are written
 * against ~40 shrunk Compose names with no stand-in yet and stay out; their texts and actions are
 * used here. The store button is the first commit's PaymentOptionCallback(0, MarketOpener), which
 * opens the app's page at Cafe Bazaar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateOfferSheet(force: Boolean, onLater: () -> Unit) {
    val context = LocalContext.current
    val onStore = remember(context) { PaymentOptionCallback(0, MarketOpener(context, 0)) }
    val onDismiss: () -> Unit = { if (force) context.activity()?.finishAffinity() else onLater() }
    ModalBottomSheet(onDismissRequest = onDismiss, shape = RoundedCornerShape(0.dp)) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("\u0622\u067e\u062f\u06cc\u062a \u062c\u062f\u06cc\u062f \u0631\u0633\u06cc\u062f", fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Image(painterResource(R.drawable.ic_account_update), contentDescription = null, modifier = Modifier.width(165.dp))
            Text(
                "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u0628\u0627 \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0628\u0627\u06cc\u062f \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0631\u0648 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f .",
                fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 16.dp),
            )
            Text(
                "\u06cc\u06a9\u06cc \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                fontSize = 14.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 16.dp),
            )
            OutlinedButton(onClick = { onStore.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631")
            }
            if (!force) {
                TextButton(onClick = onLater, modifier = Modifier.fillMaxWidth().height(42.dp)) {
                    Text("\u0628\u0639\u062f\u0627\u064b \u06cc\u0627\u062f\u0645 \u0628\u0646\u062f\u0627\u0632", fontSize = 14.sp)
                }
            }
        }
    }
}

private fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}
