package com.bt.barex.feature.kyc.ui

import android.content.ContentValues
import android.provider.MediaStore
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.bt.barex.R
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest

/** Intro, id card, selfie, review (in MainActivity, the app's Hilt graph): the two picked images reach the shared KycFlowViewModel, the review shows them and, once submitted, the in-progress status; both files reach the stand-in (v1/files), then it goes back to "account". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KycFlowScreensTest : ScreenTest() {

    @Test
    fun pickedImagesReachTheViewModelAndTheReview() {
        val phone = "09351112233"
        signIn(phone)
        lateinit var activity: ComponentActivity
        launchMain().onActivity { activity = it }
        // What the gallery hands back: the media store's uris of two jpeg images, with their bytes.
        val (idCard, selfie) = listOf("id_card.jpg", "selfie.jpg").map { name ->
            activity.application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })!!
        }
        val picks = ArrayDeque(listOf(idCard, selfie))
        val bytes = mapOf(idCard to byteArrayOf(-1, -40, -1, -32, 1, 2), selfie to byteArrayOf(-1, -40, -1, -31, 3, 4))
        for ((uri, data) in bytes) shadowOf(activity.application.contentResolver).registerInputStreamSupplier(uri) { data.inputStream() }
        // The gallery answers each launch with the next image, as the system picker would.
        // The camera is handed the uri it should write to; here the driver backs out of it without a photo.
        var cameraOutput: android.net.Uri? = null
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                if (contract is androidx.activity.result.contract.ActivityResultContracts.TakePicture) {
                    cameraOutput = input as android.net.Uri
                    dispatchResult(requestCode, false)
                } else {
                    dispatchResult(requestCode, picks.removeFirst())
                }
            }
        }
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val registryOwner = object : ActivityResultRegistryOwner { override val activityResultRegistry = registry }
        val vm = KycFlowViewModel()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
                NavHost(nav, startDestination = "account") {
                    composable("account") { Text("account") }
                    composable("account/kyc_intro") { AuthenticationIntroComposable(nav) }
                    navigation(startDestination = "account/kyc/id_card", route = "account/kyc") {
                        composable("account/kyc/id_card") { IdentityInfoComposable(nav, vm) }
                        composable("account/kyc/selfie") { SelfieUploadComposable(nav, vm) }
                        composable("account/kyc/review") { AuthenticatingInProgressComposable(nav, vm) }
                    }
                }
            }
        }
        fun s(id: Int) = activity.getString(id)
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
            compose.onNodeWithText(text).performClick()
            compose.waitForIdle()
        }
        compose.runOnIdle { nav.navigate("account/kyc_intro") }
        click(s(R.string.kyc_start))
        // With no image yet, next opens the image source sheet (gallery, camera).
        click(nextLabel)
        // The camera writes to a new file in the cache directory, shared through the app's file provider.
        click("دوربین")
        assertEquals("com.bt.barex.fileprovider", cameraOutput?.authority)
        assertTrue(cameraOutput!!.lastPathSegment!!.startsWith("camera_"))
        click(nextLabel)
        click(galleryLabel)
        assertEquals(idCard, vm.idCardUri)
        click(nextLabel)
        // The selfie step: its title (KycSteps.p); the first commit's step draws no "not picked" row.
        click(selfieStepTitle)
        click(nextLabel)
        click(galleryLabel)
        assertEquals(selfie, vm.selfieWithIdUri)
        click(nextLabel)
        // The review: the first commit's body (CargoSheetContent kind 4), step 3 of 3, sent for review.
        compose.onNodeWithText("\u06f3 \u0627\u0632 \u06f3").assertExists()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644 \u062c\u0647\u062a \u0628\u0631\u0631\u0633\u06cc").assertExists()
        click(s(R.string.kyc_submit))
        compose.onNodeWithText(s(R.string.kyc_in_progress)).assertExists()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            nav.currentDestination?.route == "account"
        }
        val stored = server.state.files.values.toList()
        assertEquals(listOf(idCard.lastPathSegment, selfie.lastPathSegment), stored.map { it.fileName })
        assertEquals(listOf("image/jpeg", "image/jpeg"), stored.map { it.contentType })
        assertEquals(bytes.values.map { it.toList() }, stored.map { it.bytes.toList() })
        assertEquals(setOf(server.state.userForPhone(phone).id), stored.map { it.ownerId }.toSet())
    }
}
