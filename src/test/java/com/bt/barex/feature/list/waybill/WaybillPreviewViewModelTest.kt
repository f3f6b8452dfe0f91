package com.bt.barex.feature.list.waybill

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.data.remote.ReportApi
import backend.BackendServer
import backend.Cargo
import backend.CargoInput
import backend.DriverCall
import backend.issueWaybill
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.waybill.DownloadWaybillUseCase
import com.bt.barex.domain.usecase.waybill.WayBillImageUseCase
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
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

/**
 * The waybill preview through WaybillPreviewViewModel, its use cases, WaybillRepositoryImpl and
 * ReportApi against the backend stand-in: the image is the PNG the stand-in drew, the PDF download
 * hands the stand-in's PDF link to a viewer intent, and an unknown id ends in the error state.
 */
@RunWith(RobolectricTestRunner::class)
class WaybillPreviewViewModelTest {
    private val server = BackendServer(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun previewsTheImageDownloadsThePdfAndFailsOnAnUnknownId() {
        val phone = "09121234567"
        val api = runBlocking { signedInRetrofit(server, phone) }.create(ReportApi::class.java)
        val s = server.state
        val driver = s.userForPhone(phone)
        val shipper = s.userForPhone("09127654321").apply { userType = "shipper" }
        val cargo = Cargo(s.newId(), shipper.id, CargoInput(null, "101", "201", backend.Catalog.commodities.first().id,
            "Fixed", 10.0, "Flat", 5_000_000.0, emptyList(), 1, null), s.now())
        s.cargos[cargo.id] = cargo
        val call = DriverCall(s.newId(), cargo.id, driver.id, "Agreed", s.now())
        s.calls[call.id] = call
        val waybill = issueWaybill(s, call)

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
