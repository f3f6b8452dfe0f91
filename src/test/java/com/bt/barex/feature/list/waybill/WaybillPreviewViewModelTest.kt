package com.bt.barex.feature.list.waybill

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.data.remote.ReportApi
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.waybill.DownloadWaybillUseCase
import com.bt.barex.domain.usecase.waybill.WayBillImageUseCase
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.ErrorType
import ui.WaybillPreviewUiState
import testing.StandInTest
import testing.issueWaybills

/**
 * The waybill preview through WaybillPreviewViewModel, its use cases, WaybillRepositoryImpl and
 * ReportApi against the backend stand-in: the image is the PNG the stand-in drew, the PDF download
 * hands the stand-in's PDF link to a viewer intent, and an unknown id ends in the error state.
 */
@RunWith(RobolectricTestRunner::class)
class WaybillPreviewViewModelTest : StandInTest() {
    @Test
    fun previewsTheImageDownloadsThePdfAndFailsOnAnUnknownId() {
        val phone = "09121234567"
        val api = signIn(phone).create(ReportApi::class.java)
        val waybill = server.issueWaybills(phone, 1).single()

        fun viewModel(id: String) = WaybillRepositoryImpl(api, Dispatchers.IO).let {
            WaybillPreviewViewModel(SavedStateHandle(mapOf("waybillId" to id)), WayBillImageUseCase(it), DownloadWaybillUseCase(it))
        }
        fun <T> await(what: () -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(); what()?.let { return it }; Thread.sleep(10) }
            throw AssertionError("timed out")
        }

        // The image: the stand-in's PNG, 800 px wide with its blue header.
        val model = viewModel(waybill.id)
        val image = await { (model.uiState.value as? WaybillPreviewUiState.Success)?.image }
        assertEquals("image/png", image.mimeType)
        val png = ImageIO.read(Base64.getDecoder().decode(image.fileData).inputStream())
        assertEquals(800, png.width)
        assertEquals(0x1E60C8, png.getRGB(5, 5) and 0xFFFFFF)

        // The PDF: a view intent on the stand-in's link, which serves a PDF.
        val app = RuntimeEnvironment.getApplication()
        model.downloadWaybillPdf(app)
        val intent = await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(false, model.isDownloadingPdf.value)
        val pdf = OkHttpClient().newCall(Request.Builder().url(intent.dataString!!).build()).execute().use { it.body!!.bytes() }
        assertTrue(String(pdf, 0, 5).startsWith("%PDF"))

        // An id the stand-in doesn't have: the error state, and the PDF download reports an error.
        val missing = viewModel("no-such-waybill")
        assertEquals(WaybillPreviewUiState.Error(ErrorType.SERVER), await { missing.uiState.value as? WaybillPreviewUiState.Error })
        missing.downloadWaybillPdf(app)
        assertNotNull(await { missing.pdfDownloadError.value })
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
