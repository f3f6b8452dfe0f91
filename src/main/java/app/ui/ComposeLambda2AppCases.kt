// The app's cases of R8's merged one-argument lambda app.ui.ComposeLambda2, moved out whole from that file (which stays
// out of the build: its other kinds are placement, text-link, accessibility and sheet internals): kind 7, the calls
// screen's DisposableEffect (the refresh-on-resume observer, LifecycleEventDispatcher type 0, on the owner's lifecycle
// until disposed), and kind 14, a driver's cargo details' call button, which opens the contact report and then dials
// the cargo's phone.
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.F_2
import androidx.navigation.NavController
import androidx.compose.runtime.DisposableEffectScope
import app.model.DriverCargo
import app.pelsanex.ui.LifecycleEventDispatcher
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

/** One one-argument lambda type that dispatches on kind. */
class ComposeLambda2(
        val first: Any?,
        val kind: Int,
        val second: Any?,
    ) : (Any?) -> Any? {

  override fun invoke(p: Any?): Any? = when (kind) {
    7 -> {
      p as DisposableEffectScope
      val observer = LifecycleEventDispatcher(0, second as PelsaNexViewModel)
      val owner = first as LifecycleOwner
      owner.lifecycle.addObserver(observer)
      DisposeAction(owner, 1, observer)
    }
    14 -> {
      val cargo = p as DriverCargo
      val phone = cargo.phone
      // A null or blank phone number skips both the navigation and the dialer. A null id gives an
      // empty cargoId parameter.
      if (!phone.isNullOrBlank()) {
        val id = cargo.id
        val encodedId = id?.let { Uri.encode(it) } ?: ""
        val route = "home/contact_report?cargoId=" + encodedId
        F_2.p(first as NavController, route, null, 6)
        val uri = Uri.parse("tel:" + phone)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        (second as Context).startActivity(intent)
      }
      Unit
    }
    else -> Unit
  }
}
