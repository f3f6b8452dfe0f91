// Names app/pelsanex/ui/MultiActionClicks (the merged MultiActionLambda's app cases) reads that no file declares under
// them: LocationScreens.isLocationEnabled (LocationScreens.kt's isLocationEnabled, through its file class's decompiled
// name) and a body feature's featureId (BodyFeature.id).
package app.pelsanex.ui

import android.content.Context
import app.fleet.LocationScreens
import app.model.BodyFeature

fun LocationScreens.isLocationEnabled(context: Context): Boolean = app.fleet.isLocationEnabled(context)

val BodyFeature.featureId: String get() = id

/** The settings sheet's clearing task as the merged lambda builds it (with a null completion): app.fleet.ClearStateCoroutine run in the launching scope. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ClearStateCoroutine(
    sheetState: androidx.compose.material3.SheetState, sheetVisible: androidx.compose.runtime.MutableState<*>,
    pickerVisible: androidx.compose.runtime.MutableState<*>, overlayVisible: androidx.compose.runtime.MutableState<*>,
    pickerTarget: androidx.compose.runtime.MutableState<*>, completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    val task = app.fleet.ClearStateCoroutine(
        sheetState, sheetVisible as androidx.compose.runtime.MutableState<Boolean>, pickerVisible as androidx.compose.runtime.MutableState<Boolean>,
        overlayVisible as androidx.compose.runtime.MutableState<Boolean>, pickerTarget as androidx.compose.runtime.MutableState<String>,
    )
    return { task(this) }
}
