/*
 * Runs one of many unrelated no-argument actions picked by an integer selector, casting the single
 * stored payload to whatever type that branch expects. Most branches forward directly: they call a
 * method, read a property or build a value from the payload and return it, or return Unit after a
 * side effect. The largest branch decodes an image from one buffered source in up to three reads
 * (bounds only, an optional Exif orientation read, the full decode), checking a stored exception
 * after each. It then works out subsampling and density scaling from a requested size and applies
 * any flip or rotation by redrawing onto a new bitmap.
 */
package app.cargo.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import com.bt.barex.feature.list.waybill.WaybillPreviewViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.max
import kotlin.math.min
import androidx.compose.material3.SheetState

/** Shared no-argument lambda; [selector] picks the body and the type [payload] is cast to. */
class DispatchLambda(val selector: Int, val payload: Any?) : () -> Any? {

    /**
     * A payload of the wrong type for its selector fails with ClassCastException at the cast; any
     * selector not listed falls through to the final branch, which expects a MainActivity.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> { u0.i.a(payload as u0.i); return Unit }
            1 -> return payload as v0.c_2
            // Passes the negation of d.X to the callback d.Y, so each call hands over the opposite
            // of the current flag.
            2 -> { val d = payload as H.b_2; d.Y.invoke(!d.X); return Unit }
            3 -> { (payload as WaybillListViewModel).refresh(); return Unit }
            5 -> return payload as Z0.g_2
            6 -> return J.I0_2(payload as w.i0_2, 0.0f)
            7 -> return (payload as J.f0_2).d()
            8 -> { val k = payload as l1.k_2; return l1.j_2(k.a()) }
            9 -> return (payload as J2.o_2).D.value as T2.i
            10 -> {
                val options = BitmapFactory.Options()
                val decoder = payload as K2.d_2
                val imageSource = decoder.a
                val src = I7.x_2(imageSource.d())
                val buffered = w5.d_2.s(src)

                // First pass only reads the image bounds and MIME type.
                options.inJustDecodeBounds = true
                // The bounds and Exif passes read through buffered.v(), while the final decode at
                // the end reads buffered itself.
                BitmapFactory.decodeStream(G7.g_2(buffered.v(), 1), null, options)
                // After each pass src.o is checked for a stored exception and rethrown, so a read
                // failure surfaces even when decodeStream returned normally.
                val boundsError = src.o as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType

                // Exif orientation is read unless the policy ignores it; policy 1 reads it only for supported MIME types.
                val policy = decoder.d.ordinal
                val swap = when (policy) {
                    0 -> K2.g_2.c
                    1, 2 -> if (policy == 1 && (mimeType == null || !K2.k_2.a.contains(mimeType))) {
                        K2.g_2.c
                    } else {
                        val exif = a2.g_2(K2.h_2(G7.g_2(buffered.v(), 1)))
                        val flipAttribute = exif.c("Orientation")
                        val flipOrientation = if (flipAttribute != null) {
                            try {
                                flipAttribute.e(exif.f)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // Under the Exif orientation standard, values 2, 4, 5 and 7 are the
                        // mirrored ones; a missing or unparsable tag counts as 1, meaning neither
                        // flip nor rotation.
                        val flipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                        val rotationAttribute = exif.c("Orientation")
                        val rotationOrientation = if (rotationAttribute != null) {
                            try {
                                rotationAttribute.e(exif.f)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // Example: orientation 6 gives 90 degrees with no flip, 7 gives 90 degrees
                        // plus a flip, and 1 or 2 give 0 degrees.
                        val degrees = when (rotationOrientation) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        K2.g_2(degrees, flipped)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifError = src.o as Exception?
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val decodeOptions = decoder.b
                val colorSpace = decodeOptions.c
                if (colorSpace != null) { options.inPreferredColorSpace = colorSpace }
                options.inPremultiplied = decodeOptions.h
                val rotation = swap.b
                var config = decodeOptions.b
                val flipped = swap.a
                // A flip or rotation is drawn through a software Canvas below, which cannot take a
                // hardware bitmap, so a missing or HARDWARE config becomes ARGB_8888.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When decodeOptions.g is set, a JPEG, which has no alpha channel, is decoded as
                // RGB_565 instead of ARGB_8888.
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source the bounds pass reported as RGBA_F16 keeps that config unless a
                // hardware bitmap was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else { config }

                val metadata = imageSource.b()
                val context = decodeOptions.a
                val size = decodeOptions.d
                // For a K2.n_2 source with size equal to U2.g_2.c there is no subsampling;
                // BitmapFactory scales from the density in metadata.e to the screen density.
                if (metadata is K2.n_2 && size == U2.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.e
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For a 90 or 270 degree rotation, width and height are swapped so the
                        // requested size applies to the bitmap as it will look after rotation.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = decodeOptions.e
                        val dstWidth = if (size == U2.g_2.c) srcWidth else W2.e_2.d(size.a, scale)
                        val dstHeight = if (size == U2.g_2.c) srcHeight else W2.e_2.d(size.b, scale)
                        // Integer division means a target larger than the source gives 0 here,
                        // which the clamp below raises to 1. Example: 4000x3000 into 1000x1000
                        // gives samples 4 and 2, and ordinal 0 picks 2.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> min(widthSample, heightSample)
                            1 -> max(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sampled = sampleSize.toDouble()
                        val widthPercent = dstWidth / (srcWidth / sampled)
                        val heightPercent = dstHeight / (srcHeight / sampled)
                        // The leftover factor continues the example: 1000/(4000/2)=0.5 and
                        // 1000/(3000/2)≈0.667, and ordinal 0 takes the larger, 0.667.
                        var scaleFactor = when (scale.ordinal) {
                            0 -> max(widthPercent, heightPercent)
                            1 -> min(widthPercent, heightPercent)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When decodeOptions.f is set, the image is never enlarged beyond its
                        // sampled size.
                        if (decodeOptions.f && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val unscaled = scaleFactor == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                // BitmapFactory scales by inTargetDensity/inDensity, so one side
                                // is pinned at Int.MAX_VALUE and the other is derived from
                                // scaleFactor to encode that ratio.
                                options.inDensity = X6.a_2.l0(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = X6.a_2.l0(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    } else {
                        // Bounds were not reported, so the image is decoded at full size without
                        // scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // On failure X6.a_2.R receives the throwable before it is rethrown; on success it
                // is called with null just after.
                val decoded = try {
                    BitmapFactory.decodeStream(G7.g_2(buffered, 1), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        X6.a_2.R(buffered, e)
                    }
                }
                X6.a_2.R(buffered, null)
                val decodeError = src.o as Exception?
                if (decodeError != null) {
                    throw decodeError
                }

                var result = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")

                // The bitmap is tagged with the screen density so drawing it does not apply
                // another density scale.
                result.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    // Flip then rotate about the centre, then shift so the mapped bounds start at
                    // the origin. Example: a 400x200 bitmap rotated 90 degrees maps to left 100,
                    // top -100, so it is translated by (-100, 100).
                    val matrix = Matrix()
                    val px = result.width / 2.0f
                    val py = result.height / 2.0f
                    if (flipped) { matrix.postScale(-1.0f, 1.0f, px, py) }
                    if (rotation > 0) { matrix.postRotate(rotation.toFloat(), px, py) }
                    val f1 = result.width.toFloat()
                    val f2 = result.height.toFloat()
                    val rect = RectF(0.0f, 0.0f, f1, f2)
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    // A 90 or 270 degree rotation swaps the output width and height.
                    val rotated = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(
                            result.width, result.height,
                            result.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            result.height, result.width,
                            result.config ?: Bitmap.Config.ARGB_8888
                        )
                    }

                    Canvas(rotated).drawBitmap(result, matrix, K2.j_2.a)
                    // The source bitmap is recycled once drawn, so only the transformed copy is
                    // returned.
                    result.recycle()
                    result = rotated
                }

                // The flag is true whenever the decode subsampled or density-scaled the image.
                return K2.f_2(
                    BitmapDrawable(context.resources, result),
                    options.inSampleSize > 1 || options.inScaled
                )
            }
            11 -> return (payload as Q.f_2).v0()
            12 -> { (payload as M.g_2).close(); return Unit }
            13 -> {
                val pendingIntent = (payload as RemoteAction).getActionIntent()
                // From API 34 the intent is sent with a basic ActivityOptions bundle and a
                // cancelled intent is only logged; on older versions a CanceledException
                // propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try { pendingIntent.send(O.r_2.f(ActivityOptions.makeBasic()).toBundle()) }
                    catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else { pendingIntent.send() }
                return Unit
            }
            14 -> {
                val pagerState = payload as P.h_2
                // Calls u5.a_2.D only when the z_3 flag is set; otherwise returns the fixed value
                // M.c_2.b.
                return if (pagerState.z_3) u5.a_2.D(pagerState) else M.c_2.b
            }
            15 -> {
                val context = ((payload as S.o_2).n as View).getContext()
                // The InputMethodManager comes from the context of the view held in field n.
                return context.getSystemService("input_method") as InputMethodManager
            }
            // The false argument creates the connection as a non-full editor.
            16 -> return BaseInputConnection((payload as S.u_2).a, false)
            17 -> {
                val hoverIcon = payload as T.h_2
                // Branches 17 and 18 follow one pattern: clear a field, run the same three O0.f_2
                // calls on the payload, then return true.
                hoverIcon.P = null
                O0.f_2.o(hoverIcon); O0.f_2.n(hoverIcon); O0.f_2.m(hoverIcon)
                return true
            }
            18 -> {
                val htmlResolver = payload as T.k_2
                htmlResolver.L = null
                O0.f_2.o(htmlResolver); O0.f_2.n(htmlResolver); O0.f_2.m(htmlResolver)
                return true
            }
            19 -> {
                val box = payload as d0.c1_2
                val b = box.value as v0.b_2
                return v0.b_2(b.a)
            }
            20 -> return FirebaseAnalytics.getInstance((payload as FirebaseAnalyticsManager).context)
            21 -> { O0.f_2.m(payload as Z.a_2); return Unit }
            22 -> { (payload as app.ui4.T0_2).p.invoke(); return Unit }
            23 -> {
                val f1 = com.google.crypto.tink.shaded.protobuf.f0_2.T(b0.k0_2.d, b0.k0_2.e, (payload as b0.j0_2).invoke())
                return l1.f_2(f1)
            }
            24 -> return (payload as SheetState).d
            25 -> return androidx.lifecycle.c0_2.h(payload as androidx.lifecycle.q0_2)
            26 -> return WorkContinuationImpl.a(payload as WorkContinuationImpl)
            27 -> return (payload as PreferenceUtils).lastCancelAllTimeMillis
            28 -> return WorkManagerImpl.a(payload as WorkManagerImpl)
            else -> {
                // Builds e3.c_2 from the application context, not the activity, so the result does
                // not hold the activity.
                val context = (payload as MainActivity).getApplicationContext()
                return e3.c_2(context)
            }
        }
    }
}
