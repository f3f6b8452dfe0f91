package com.bt.barex.feature.waybillsearch.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.waybill.ui.WaybillListScreen

/**
 * The "home/waybills" route: the waybill list; a tapped waybill opens its preview, which titles
 * itself from the driver's name and the waybill number.
 */
@Composable
fun ListWaybillSearchComposable(controller: NavController) {
    WaybillListScreen(
        onBack = { controller.popBackStack() },
        onOpenWaybillPreview = { waybill, _, _ ->
            controller.navigate(
                "home/waybill_preview?waybillId=${Uri.encode(waybill.id)}&driverName=${Uri.encode(waybill.firstDriverName.orEmpty())}" +
                    "&waybillNumber=${waybill.waybillNumber}&displayName=&displayWaybillNumber="
            )
        },
        model = hiltViewModel(),
    )
}
