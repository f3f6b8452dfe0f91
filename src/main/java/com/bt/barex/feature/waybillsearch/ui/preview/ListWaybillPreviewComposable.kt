/*
 * Previews a waybill and offers its PDF for download. Three flows from WaybillPreviewViewModel
 * drive the screen: the image load state, whether a PDF download is running and the last PDF
 * error. The middle area switches between a spinner, the decoded image and a retry icon. The PDF
 * error text and the download button sit below it.
 */
package com.bt.barex.feature.waybillsearch.ui.preview

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cargo.ui.DispatchLambda
import app.cargo.ui.LambdaAction
import app.cargo.ui.PanelContent
import app.ui4.unchecked
import com.bt.barex.R
import com.bt.barex.feature.list.waybill.WaybillPreviewViewModel
import ui.ErrorType
import ui.WaybillPreviewUiState

/**
 * The "home/waybill_preview" route: the waybill's image as WaybillPreviewViewModel loads it, its
 * PDF through downloadWaybillPdf, and the failure picture with a retry.
 */
@Composable
fun ListWaybillPreviewComposable(controller: NavController, viewModel: WaybillPreviewViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The image state moves through Loading, Success and Error. Each change recomposes the middle
    // box.
    val state by viewModel.uiState.collectAsState()
    // While this is true the PDF button is disabled, so a second download cannot start until the
    // first ends.
    val downloading by viewModel.isDownloadingPdf.collectAsState()
    // The error is null when there is nothing to show. A non-null value is drawn as plain text
    // above the button.
    val pdfError by viewModel.pdfDownloadError.collectAsState()
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { controller.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The title comes straight from the view model, which builds it from the route's
                // arguments.
                Text(viewModel.previewToolbarTitle)
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Weight 1 gives the image area all the height left after the error text and button.
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                // Copying the state into s lets the smart cast to Success or Error hold inside
                // each branch.
                when (val s = state) {
                    WaybillPreviewUiState.Loading -> CircularProgressIndicator()
                    is WaybillPreviewUiState.Success -> {
                        // The decode runs only when s.image changes. It goes from base64 text to
                        // bytes to a Bitmap.
                        val bitmap = remember(s.image) {
                            // A null fileData leaves bitmap null. So do bytes that BitmapFactory
                            // cannot read as an image.
                            s.image.fileData?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                        }
                        // With no bitmap nothing is drawn in this branch, so the area stays empty.
                        if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = s.image.fileName)
                    }
                    // DispatchLambda selector 4: the retry loads the image again.
                    is WaybillPreviewUiState.Error -> IconButton(onClick = unchecked<() -> Unit>(DispatchLambda(4, viewModel))) {
                        // NETWORK errors show the no-connection picture. Every other error type
                        // shows the service-unavailable picture.
                        Icon(
                            painterResource(if (s.type == ErrorType.NETWORK) R.drawable.ic_no_connection else R.drawable.ic_service_unavailable),
                            contentDescription = null,
                        )
                    }
                }
            }
            // The PDF error appears only while pdfError is non-null.
            pdfError?.let { Text(it) }
            // The first commit's PDF button: LambdaAction kind 9 downloads, PanelContent's last kind is its label
            // ("دانلود PDF", a spinner while downloading).
            Button(onClick = unchecked<() -> Unit>(LambdaAction(viewModel, 9, context)), enabled = !downloading,
                content = unchecked<@Composable RowScope.() -> Unit>(PanelContent(5, downloading)))
        }
    }
}
