package com.bt.barex.feature.upload.presentation.viewmodel

import android.content.ContentValues
import android.provider.MediaStore
import com.bt.barex.domain.usecase.upload.UploadFileUseCase
import com.bt.barex.feature.upload.data.UploadApi
import com.bt.barex.feature.upload.data.UploadRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.StandInTest

/**
 * An id card image and a selfie, each set as the cropped file and uploaded through UploadViewModel,
 * UploadFileUseCase, UploadRepository and UploadApi (the app's signed-in Retrofit): the stand-in
 * stores each one's bytes, byte for byte, for the signed-in user, and onDone runs after each upload.
 */
@RunWith(RobolectricTestRunner::class)
class UploadViewModelTest : StandInTest() {
    @Test
    fun croppedIdCardAndSelfieReachTheStandInsStorage() {
        val phone = "09121234567"
        val app = RuntimeEnvironment.getApplication()
        val api = signIn(phone).create(UploadApi::class.java)
        val vm = UploadViewModel(UploadFileUseCase(UploadRepository(api, app, Dispatchers.IO)))
        // What the gallery hands back: the media store's uris of two jpeg images.
        val images = listOf(
            "id_card.jpg" to byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70, 0, 1, -128, 127),
            "selfie.jpg" to byteArrayOf(-1, -40, -1, -31, 13, 10, 45, 45, 0, -2, 13, 10, 45, 45),
        ).map { (name, bytes) ->
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })!!
            // Its bytes: the fake media store's files need JVM flags the build doesn't pass.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
            uri to bytes
        }

        for ((uri, _) in images) {
            vm.setCropped(uri)
            var done = false
            vm.startUpload { done = true }
            repeat(500) { if (!done) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }
            assertEquals(true, done)
        }

        val stored = server.state.files.values.toList()
        assertEquals(images.map { it.first.lastPathSegment }, stored.map { it.fileName })
        assertEquals(listOf("image/jpeg", "image/jpeg"), stored.map { it.contentType })
        images.zip(stored).forEach { (image, file) -> assertArrayEquals(image.second, file.bytes) }
        assertEquals(setOf(server.state.userForPhone(phone).id), stored.map { it.ownerId }.toSet())
    }
}
