package com.bt.barex.feature.kyc.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import backend.TruckRecord
import com.bt.barex.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.ScreenTest
import testing.signInWithNationalId

/** From MainActivity's account, identity (KYC): intro, id card, selfie, review: the two picked images show in the review and, once submitted, the in-progress status; both files reach the stand-in (v1/files), then it goes back to "account". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KycFlowScreensTest : ScreenTest() {

    @Test
    fun pickedImagesReachTheReviewAndTheStandIn() {
        val phone = "09351112233"
        server.signInWithNationalId(phone)
        // A truck on file, identity not yet approved: the account offers the identity step.
        server.state.userForPhone(phone).truck = TruckRecord("tr1", "t1", "b1", null, "1234567")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // What the gallery hands back: the media store's uris of two jpeg images, with their bytes.
        val (idCard, selfie) = listOf("id_card.jpg", "selfie.jpg").map { name ->
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })!!
        }
        val bytes = mapOf(idCard to byteArrayOf(-1, -40, -1, -32, 1, 2), selfie to byteArrayOf(-1, -40, -1, -31, 3, 4))
        for ((uri, data) in bytes) shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { data.inputStream() }
        val main = launchMain()
        // The activity the screens launched last (the gallery or the camera) answers as the system would.
        fun answer(result: Int, data: Intent? = null): Intent {
            lateinit var asked: Intent
            main.onActivity { a ->
                val started = shadowOf(a).nextStartedActivityForResult
                asked = started.intent
                shadowOf(a).receiveResult(started.intent, result, data)
            }
            return asked
        }
        fun s(id: Int) = app.getString(id)
        // The step buttons' labels are PickerButtonContent's: "gallery / Photo Picker" and "next".
        val galleryLabel = "گالری / Photo Picker"
        val nextLabel = "بعدی"
        val selfieStepTitle = "ارسال تصویر شما در کنار کارت شناسایی"
        fun click(text: String) {
            // One node only: the screen the navigation left is gone.
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size == 1
            }
            compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
            compose.waitForIdle()
        }
        fun route() = ShadowLog.getLogsForTag("Analytics").lastOrNull { it.msg.startsWith("Screen View:") }?.msg?.substringAfter("class: ")
        // The profile tab, then the account's identity row.
        click("پروفایل")
        click("در انتظار تایید")
        click(s(R.string.kyc_start))
        // With no image yet, next opens the image source sheet (gallery, camera).
        click(nextLabel)
        // The camera writes to a new file in the cache directory, shared through the app's file provider; here the driver backs out of it without a photo.
        click("دوربین")
        @Suppress("DEPRECATION") val cameraOutput = answer(Activity.RESULT_CANCELED).getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertEquals("com.bt.barex.fileprovider", cameraOutput?.authority)
        assertTrue(cameraOutput!!.lastPathSegment!!.startsWith("camera_"))
        click(nextLabel)
        click(galleryLabel)
        answer(Activity.RESULT_OK, Intent().setData(idCard))
        click(nextLabel)
        // The selfie step: its title (KycSteps.p); the first commit's step draws no "not picked" row.
        click(selfieStepTitle)
        click(nextLabel)
        click(galleryLabel)
        answer(Activity.RESULT_OK, Intent().setData(selfie))
        click(nextLabel)
        // The review: the first commit's body (CargoSheetContent kind 4), step 3 of 3, sent for review.
        compose.onNodeWithText("\u06f3 \u0627\u0632 \u06f3").assertExists()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644 \u062c\u0647\u062a \u0628\u0631\u0631\u0633\u06cc").assertExists()
        click(s(R.string.kyc_submit))
        compose.onNodeWithText(s(R.string.kyc_in_progress)).assertExists()
        waitFor { route() == "account" }
        val stored = server.state.files.values.toList()
        assertEquals(listOf(idCard.lastPathSegment, selfie.lastPathSegment), stored.map { it.fileName })
        assertEquals(listOf("image/jpeg", "image/jpeg"), stored.map { it.contentType })
        assertEquals(bytes.values.map { it.toList() }, stored.map { it.bytes.toList() })
        assertEquals(setOf(server.state.userForPhone(phone).id), stored.map { it.ownerId }.toSet())
    }
}
