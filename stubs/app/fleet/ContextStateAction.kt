// R8's merged lambda the decompiler named app.fleet.ContextStateAction (declared nowhere) as the app-update dialog
// (app/account/AppUpdateContent) builds it: case 3, the store pick, is the first commit's LinkOpener (its else branch:
// the store's app link in the store's package when installed, else its web page; the dialog closes first).
package app.fleet

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui4.unchecked

fun ContextStateAction(context: Context, state: MutableState<Any?>, id: Int): (Any?) -> Any = LinkOpener(context, unchecked(state), id)
