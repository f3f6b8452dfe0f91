/*
 * Collects unrelated static helpers in the companion of an abstract class whose view and layout
 * members have no implementation here. The network helpers parse IPv6 literals into 16-byte
 * addresses and canonicalize host names. The host routine calls the parser and then rewrites zero
 * runs as "::", and another helper turns a TLS session into a Handshake. A Poly1305 tag routine
 * relies on the little-endian four-byte read and write helpers beside it. The Compose helpers
 * remember a navigation controller, draw behind a spacer and show a themed confirm sheet that
 * restarts through stored recompose objects, while the rest build channels by capacity, resolve
 * theme attributes, cast JSON elements, remap indices, test point bounds and set up font
 * resolution.
 */
package com.google.crypto.tink.shaded.protobuf

import activity.ResultLaunchers
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.F_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import appupdate.ButtonLabels
import appupdate.DividerRecompose
import appupdate.HeaderRecompose
import appupdate.HistoryRecompose
import appupdate.LatestRecompose
import app.account.ReleaseNote
import appupdate.ReleaseRecompose
import appupdate.SheetHandle
import appupdate.StoreLink
import appupdate.UpdateCheckEffect
import appupdate.UpdateScreenContent
import behavior.DragTarget
import channels.BufferedQueue
import channels.ChannelCapacity
import channels.ConflatedQueue
import com.bt.barex.app.ComposeSupport
import com.bt.barex.feature.list.account.AppUpdateViewModel
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.google.android.gms.internal.measurement.O_2
import common.ColorSetRecompose
import common.StoreSheetContent
import common.StoreSheetRecompose
import common.TwoColorRecompose
import dialog.DialogContent
import factory.ControllerFactory
import fonts.FamilyResolver
import fonts.FontWeightAdjustment
import fonts.FontWeights
import fonts.WeightAdjuster
import geometry.Bounds
import graphics.ColorValues
import graphics.SolidFill
import intro.ContinueBar
import java.io.File
import java.io.IOException
import java.net.IDN
import java.net.InetAddress
import java.security.cert.Certificate
import java.util.Arrays
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kyc.GuideCardBody
import kyc.KycContent
import kyc.KycRecompose
import kyc.PermissionResultHandler
import kyc.PhotoResultHandler
import kyc.ResultHandler
import kyc.StepStateInit
import lambdas.LambdaCache
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import loaders.PlatformLoader
import material.ButtonColorDefaults
import material.Cards
import material.ConfirmSheetRecompose
import material.Controls
import material.IconViews
import material.Screens
import material.Sheets
import material.Texts
import material.TypographyLocal
import androidx.compose.material3.Typography
import navigation.ControllerSaveLambda
import navigation.DialogScreenNavigator
import navigation.GraphNavigator
import navigation.ScreenNavigator
import node.NodeUpdaters
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.internal.immutableListOf
import okhttp3.internal.parseHexDigit
import okio.Buffer
import onboarding.IntroContent
import platform.UiLocals
import res.ResourceIcons
import runtime.DerivedState
import runtime.ModelStateLambda
import runtime.RuntimeBridge
import runtime.SnapshotState
import saveable.SaveableState
import saver.SaverPair
import screens.PairRecompose
import screens.SingleRecompose
import sheet.ConfirmSheetBody
import store.StoreButtonContent
import text.TextAlignValue
import theme.AppColors
import theme.ThemeController
import theme.ThemeLocals
import theme.ThemeMode
import tracing.TraceApi29
import ui.Alignments
import ui.ModifierMaterializer
import util.VectorLoader
import vector.ControllerRestorer
import vector.PathBuilder
import vector.VectorBuilder
import viewmodel.StoreOwnerLocal

/**
 * Declares abstract members over drag targets, views, CoordinatorLayout and margin layout params
 * with no implementation shown, and none of the companion helpers below call them.
 */
abstract class f_2 {

    abstract fun E(target: DragTarget, x: Float, y: Float)

    abstract fun F(): Int

    abstract fun G(): Int

    abstract fun H(): Int

    abstract fun I(): Int

    abstract fun J(view: View): Int

    abstract fun K(coordinatorLayout: CoordinatorLayout): Int

    abstract fun L(): Int

    abstract fun M(value: Float): Boolean

    abstract fun N(view: View): Boolean

    abstract fun O(x: Float, y: Float): Boolean

    abstract fun V(view: View, value: Float): Boolean

    abstract fun a0(marginLayoutParams: ViewGroup.MarginLayoutParams, offset: Int, margin: Int)

    abstract fun v(marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun w(value: Int): Float

    companion object {

        /** Decodes an IPv6 literal in [host] between [start] and [limit], or returns null if it is malformed. */
        @JvmStatic
        fun B(start: Int, limit: Int, host: String): InetAddress? {
            // pos walks the text, b is the next byte to fill in the 16-byte address, compress is
            // the byte index where "::" sits (-1 if none), and groupOffset marks where the current
            // group's text starts.
            var pos = start
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            while (pos < limit) {
                // All 16 bytes are already filled but text remains, as with nine groups, so the
                // literal is too long.
                if (b == 16) return null

                // Read a delimiter.
                val afterDelimiter = pos + 2
                // The two-colon form is tested before the single colon so "::" isn't read as two
                // separators; a second "::" is rejected.
                if (afterDelimiter <= limit && host.startsWith("::", pos, false)) {
                    // Compression "::" delimiter.
                    if (compress != -1) return null
                    // The "::" counts as one zero group already in place, because the array starts
                    // zeroed; compress then points just past it.
                    b += 2
                    // A trailing "::" ends the text, so there is no group left to read.
                    if (afterDelimiter == limit) {
                        compress = b
                        break
                    }
                    compress = b
                    groupOffset = afterDelimiter
                } else {
                    // The first group needs no delimiter, so the separator check only applies once
                    // at least one group has been written.
                    if (b != 0) {
                        if (!host.startsWith(":", pos, false)) {
                            // A '.' means the group just read was really the first IPv4 octet, so
                            // parsing restarts at that group's text.
                            if (host.startsWith(".", pos, false)) {
                                // A '.' starts an embedded IPv4 address at the start of the last group.
                                var target = b - 2
                                // target rewinds onto the two bytes just written for that group,
                                // and the dotted quad then fills those two bytes and the next two.
                                val firstByte = target
                                var next: Int
                                while (groupOffset < limit) {
                                    if (target == 16) return null
                                    // Every octet after the first must be preceded by a '.'.
                                    if (target != firstByte) {
                                        if (host[groupOffset] != '.') return null
                                        groupOffset++
                                    }
                                    var value = 0
                                    next = groupOffset
                                    while (next < limit) {
                                        val c = host[next]
                                        // Only ASCII digits 0 to 9 belong to an octet, and the
                                        // first other character ends it.
                                        if (c.code < 48 || c.code > 57) break
                                        // Leading zeros are not allowed.
                                        if (value == 0 && groupOffset != next) return null
                                        value = value * 10 + c.code - 48
                                        // Values above 255 are rejected as soon as they appear,
                                        // e.g. "256".
                                        if (value > 255) return null
                                        next++
                                    }
                                    // An empty octet, as in "1..2", has no digits and fails.
                                    if (next - groupOffset == 0) return null
                                    address[target] = value.toByte()
                                    target++
                                    groupOffset = next
                                }
                                // Success requires exactly four octets, ending two bytes past b;
                                // "1.2.3" leaves target short and falls through to return null.
                                if (target == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            // Wrong delimiter or a bad IPv4 suffix.
                            return null
                        }
                        // Steps over the single ':' separator before reading the next group.
                        pos++
                    }
                    groupOffset = pos
                }

                // Read a group, one to four hex digits.
                pos = groupOffset
                // Hex digits are read until the first character parseHexDigit rejects, and that
                // character becomes the next delimiter.
                var group = 0
                while (pos < limit) {
                    val hexDigit = host[pos].parseHexDigit()
                    if (hexDigit == -1) break
                    group = (group shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // An empty group or one longer than four digits, such as "12345", makes the
                // literal invalid.
                if (groupLength == 0 || groupLength > 4) return null
                val low = b + 1
                // Stores the group big-endian, e.g. "abcd" gives 0xab then 0xcd.
                address[b] = ((group ushr 8) and 0xff).toByte()
                b += 2
                address[low] = (group and 0xff).toByte()
            }

            // Move the bytes after "::" to the end of the address and zero the gap.
            if (b != 16) {
                // Fewer than eight groups without "::" can't fill the address.
                if (compress == -1) return null
                val tail = b - compress
                // For "1::2", b is 6 and compress is 4, so tail is 2. The group after "::" moves
                // to bytes 14 and 15, and bytes 4 to 13 are zeroed, giving 1:0:0:0:0:0:0:2.
                System.arraycopy(address, compress, address, 16 - tail, tail)
                // Clears the old copy of the moved bytes along with the gap, leaving zeros between
                // the head and the relocated tail.
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // Java's InetAddress.getByAddress returns an Inet4Address instead of a 16-byte one
            // when the bytes form an IPv4-mapped address, which Y depends on.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun C(first: Any?, second: Any?): Boolean {
            // The reference check covers both null and identical objects, and equals is only
            // called on a non-null first value, so null against non-null is false.
            return first === second || (first != null && first == second)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun D(session: SSLSession): Handshake {
            // One empty list is shared as the fallback for both missing peer and missing local
            // certificates.
            val empty = emptyList<Certificate>()
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            // These names mean no cipher suite was negotiated, so the session can't describe a
            // usable handshake and an IOException is thrown.
            if (if (cipherSuite == "TLS_NULL_WITH_NULL_NULL") true else cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == " + cipherSuite)
            }
            // Maps the JSSE suite name onto okhttp's CipherSuite.
            val suite = CipherSuite.forJavaName(cipherSuite)

            val tlsVersion = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersion) {
                throw IOException("tlsVersion == NONE")
            }
            val version = F_2.l(tlsVersion)

            // An unauthenticated peer throws SSLPeerUnverifiedException instead of returning
            // certificates, and that case is treated as having no peer certificates.
            val list: List<Certificate> = try {
                val peerCertificates = session.peerCertificates
                if (peerCertificates != null) {
                    immutableListOf(*peerCertificates)
                } else {
                    empty
                }
            } catch (_: SSLPeerUnverifiedException) {
                empty
            }

            val localCertificates = session.localCertificates
            // Local certificates are copied now, while the peer list is handed over through a
            // lambda that returns the list already read above.
            return Handshake(
                version,
                suite,
                if (localCertificates != null) immutableListOf(*localCertificates) else empty
            ) { list }
        }

        /** Reads four bytes at [offset] as an unsigned little-endian value. */
        @JvmStatic
        fun P(offset: Int, bytes: ByteArray): Long {
            // Assembles the lower three bytes first, e.g. bytes 01 02 03 04 at offset give
            // 0x04030201 once the top byte is added.
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            // The final mask keeps the result unsigned, so four 0xff bytes give 4294967295 rather
            // than -1.
            return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        /**
         * Returns null for arrays, primitives and JsonNull instead of throwing.
         */
        @JvmStatic
        fun Q(element: JsonElement): JsonObject? = element as? JsonObject

        @JvmStatic
        fun R(navigators: Array<Navigator<*>>, composer: ComposerImpl): NavHostController {
            // The same context feeds both the restore path and the factory that creates a fresh
            // controller.
            val context = composer.consume(LocalContext) as Context
            // A copy of the navigator array serves as the inputs for the saveable state.
            val inputs = navigators.copyOf()
            val save = ControllerSaveLambda.INSTANCE
            val restore = ControllerRestorer(19, context)
            val saver = SaverPair(save, 23, restore)
            // The factory is cached in the composition and rebuilt only when a different context
            // instance arrives or nothing has been remembered yet.
            val contextChanged = composer.changedInstance(context)
            var init = composer.rememberedValue()
            if (contextChanged || init === Composer.Empty) {
                init = ControllerFactory(19, context)
                composer.updateRememberedValue(init)
            }
            // On first composition the controller comes from the factory, and later the saver pair
            // saves it and brings it back.
            val navController = SaveableState.rememberSaveableWithSaver(
                inputs, saver, init as () -> Any?, composer, 0, 4
            ) as NavHostController
            // Runs on every call, so each given navigator is registered on the returned controller
            // whether it was just created or restored.
            for (navigator in navigators) {
                navController.navigatorProvider.addNavigator(navigator)
            }
            return navController
        }

        @JvmStatic
        fun S(context: Context, attribute: Int): TypedValue? {
            val value = TypedValue()
            // Passing true resolves references, so the value holds the final data rather than
            // another attribute reference, and a theme without the attribute gives null.
            if (context.theme.resolveAttribute(attribute, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun T(context: Context, componentName: String, attribute: Int): TypedValue {
            // Unlike S, a missing attribute is an error, and the message names both the component
            // and the attribute's resource name.
            return S(context, attribute) ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attribute)
                )
            )
        }

        /** Rounds both packed float halves of [packed] and packs the results as ints. */
        @JvmStatic
        fun U(packed: Long): Long {
            // The high 32 bits hold one float and the low 32 bits another, and each is rounded
            // with Math.round, so 1.6f gives 2 and -2.5f gives -2.
            val roundedHigh = Math.round(Float.fromBits((packed shr 32).toInt()))
            // Masks the low result to 32 bits so a negative int doesn't spread sign bits into the
            // high half; for example, high 1.6f and low -2.4f pack as 2 and -2.
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (roundedHigh.toLong() shl 32)
        }

        @JvmStatic
        fun W(element: JsonElement): String? {
            // In kotlinx.serialization JsonNull is itself a JsonPrimitive whose content is "null",
            // so it's filtered out to return null instead of that string.
            val isNull = element is JsonNull
            val primitive = if (isNull || element !is JsonPrimitive) null else element
            return primitive?.content
        }

        /** Writes the low four bytes of [value] at [offset] in little-endian order. */
        @JvmStatic
        fun X(bytes: ByteArray, value: Long, offset: Int) {
            var remaining = value
            var i = 0
            while (i < 4) {
                // Takes the lowest byte on each of four passes and then shifts right by 8, so
                // 0x04030201 writes 01 02 03 04, which P reads back; higher bits are ignored.
                bytes[offset + i] = (0xffL and remaining).toByte()
                i++
                remaining = remaining shr 8
            }
        }

        /** Returns the canonical form of [host], or null if it isn't a valid host. */
        @JvmStatic
        fun Y(host: String): String? {
            var i = 0
            // A colon can only appear in an IP literal, so it selects the address path; any other
            // host goes through IDN conversion.
            val hasColon = host.contains(":", false)
            var result: String? = null
            var longestRunOffset = -1
            if (hasColon) {
                // Brackets are stripped before parsing, so "[::1]" and "::1" both reach B as the
                // same literal.
                val address = (if (host.startsWith("[", false) && host.endsWith("]", false)) {
                    B(1, host.length - 1, host)
                } else {
                    B(0, host.length, host)
                }) ?: return null
                val bytes = address.address
                if (bytes.size == 16) {
                    // Find the longest run of zero groups to compress with "::".
                    var longestRunLength = 0
                    var runEnd: Int
                    // Scans 16-bit groups for runs of zeros, and only runs of at least two groups
                    // (four bytes) count, with ties going to the first run because the test is
                    // strictly greater.
                    var runStart = 0
                    while (runStart < bytes.size) {
                        runEnd = runStart
                        // The runEnd < 16 test comes first so bytes[runEnd + 1] is never read past
                        // the end.
                        while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        // Skips the nonzero group that ended the run, or one group when there was
                        // no run.
                        runStart = runEnd + 2
                    }
                    // For 1:0:0:2:0:0:0:3 the run starts at byte 8 and is 6 bytes long, so the
                    // output is "1:0:0:2::3".
                    val buffer = Buffer()
                    while (i < bytes.size) {
                        // Byte 58 is ':'. One colon is written here and the next group's leading
                        // colon completes "::"; a run reaching the end writes the second colon
                        // itself, and all zeros give "::".
                        if (i == longestRunOffset) {
                            buffer.writeByte(58)
                            i += longestRunLength
                            if (i == 16) {
                                buffer.writeByte(58)
                            }
                            continue
                        }
                        if (i > 0) {
                            buffer.writeByte(58)
                        }
                        val high = bytes[i]
                        // Okio writes each group as hex without leading zeros, so 0x0001 becomes
                        // "1".
                        buffer.writeHexadecimalUnsignedLong(
                            (((high.toInt() and 0xff) shl 8) or (bytes[i + 1].toInt() and 0xff)).toLong()
                        )
                        i += 2
                    }
                    return buffer.readUtf8()
                }
                if (bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '" + host + "'")
                }
                return address.hostAddress
            }
            try {
                // IDN.toASCII turns Unicode labels into punycode and throws
                // IllegalArgumentException for names it can't convert, which the catch turns into
                // null.
                val ascii = IDN.toASCII(host)
                // Locale.US keeps lowercasing from following locale rules, such as the Turkish
                // dotted and dotless i.
                val lower = ascii.lowercase(Locale.US)
                if (lower.length == 0) {
                    return null
                }
                val length = lower.length
                for (index in 0 until length) {
                    val c = lower[index]
                    // Rejects control characters, DEL, anything non-ASCII and URL delimiters such
                    // as space, '#', '%', '/', ':', '?', '@', brackets and backslash; result is
                    // still null here.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c, 0, false) != -1) {
                        return result
                    }
                }
                result = lower
            } catch (_: IllegalArgumentException) {
                // Not a valid internationalized host name.
            }
            return result
        }

        @JvmStatic
        fun Z(value: Long, name: String) {
            // The counter is set only on API 29 and later, and on older releases the value is
            // dropped.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(value, name)
            }
        }

        @JvmStatic
        fun a(
            content: DialogContent,
            contentColor: Long,
            onDismiss: () -> Unit,
            onConfirmLoaded: () -> Unit,
            onConfirmCancelled: () -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(1596908487)
            // Each parameter gets a 3-bit slot in the changed flags. Where the caller left a slot
            // at zero, the composer compares the value and sets it to changed or same, and bit 8
            // picks instance comparison for content.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(content) else composer.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            // The same check fills the slots for contentColor, onDismiss and the two confirm
            // callbacks in turn.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(contentColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmLoaded)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) {
                dirty or (if (composer.changedInstance(onConfirmCancelled)) 16384 else 8192)
            } else {
                dirty
            }
            // Body work is skipped only when every slot reports the value unchanged, bit 0 is
            // clear and the composer allows skipping.
            if ((flags and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val mode = (composer.consume(ThemeLocals.localTheme) as ThemeController).mode.value as ThemeMode
                composer.startReplaceGroup(1195721545)
                val isDark = when (mode) {
                    ThemeMode.DARK -> true
                    ThemeMode.LIGHT -> false
                    // Explicit DARK and LIGHT modes ignore the system, and only SYSTEM consults
                    // the composer.
                    ThemeMode.SYSTEM -> r0_2.K(composer)
                }
                composer.end(false)
                // Background, sheet text, secondary and secondary text switch with the mode, while
                // brand and the dark accent stay the same in both modes.
                val containerColor = if (isDark) AppColors.darkBackground else AppColors.lightBackground
                val sheetText = if (isDark) AppColors.darkSheetText else AppColors.lightSheetText
                val brand = AppColors.brand
                val secondary = if (isDark) AppColors.darkSecondary else AppColors.lightSecondary
                val textSecondary = if (isDark) AppColors.darkTextSecondary else AppColors.lightTextSecondary
                val accent = AppColors.darkAccent
                // The loading state is remembered once, starts as null and keeps its value across
                // recompositions; it is handed to the sheet body.
                composer.startReplaceGroup(1195739400)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = RuntimeBridge.mutableStateOf(null)
                    composer.updateRememberedValue(remembered)
                }
                val loadingState = remembered as SnapshotState
                composer.end(false)
                val titleText = content.title
                // Blank strings become null, so "  " and a missing title are passed to the body
                // the same way; the same applies to subtitle, description and note.
                val title = if (titleText != null && !titleText.isBlank()) titleText else null
                val subtitleText = content.subtitle
                val subtitle = if (subtitleText != null && !subtitleText.isBlank()) subtitleText else null
                val descriptionText = content.description
                val description = if (descriptionText != null && !descriptionText.isBlank()) descriptionText else null
                val noteText = content.note
                val note = if (noteText != null && !noteText.isBlank()) noteText else null
                val sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2)
                // Only the first two corner arguments get the 24 radius, and the other two are
                // square.
                val corner = 24f
                // ((flags shr 6) and 0xe) moves onDismiss's change slot into the sheet's first
                // argument slot, and ((flags shl 18) and 0x1c00000) moves contentColor's slot
                // further up.
                Sheets.modalSheet(
                    onDismiss, null, sheetState, 0.0f, false,
                    CornerShapes.corners(corner, corner, 0.0f, 0.0f, 12),
                    containerColor, contentColor, 0.0f, 0L, null, null, null,
                    LambdaCache.composableLambda(
                        1631908777,
                        ConfirmSheetBody(
                            contentColor, sheetText, textSecondary, accent, onConfirmLoaded, onConfirmCancelled,
                            isDark, subtitle, title, note, description, loadingState, brand, secondary
                        ),
                        composer
                    ),
                    composer,
                    ((flags shr 6) and 0xe) or 0x6000000 or ((flags shl 18) and 0x1c00000), 3072, 7706
                )
            }
            // When a scope comes back, it gets a ConfirmSheetRecompose holding the same arguments
            // and the original changed flags, so a restart can call this function again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ConfirmSheetRecompose(content, contentColor, onDismiss, onConfirmLoaded, onConfirmCancelled, changed)
            }
        }

        @JvmStatic
        fun e(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-932836462)
            // The modifier's change slot is filled here and the onDraw lambda's slot below,
            // following the same 3-bit layout as in a.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
            }
            // (dirty and 0x13) != 18 is true when either parameter changed or bit 0 is set.
            if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                // The spacer draws nothing itself, so all output comes from onDraw running behind
                // it at the size the modifier gives it.
                Spacers.spacer(composer, modifier.drawBehind(onDraw))
            } else {
                composer.skipToGroupEnd()
            }
            // A returned scope receives a PairRecompose carrying the original flags and both
            // arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = PairRecompose(changed, 14, modifier, onDraw)
            }
        }

        @JvmStatic
        fun g(capacity: Int, defaultMask: Int, onBufferOverflow: BufferOverflow): BufferedQueue {
            var size = capacity
            var overflow = onBufferOverflow
            // Bit 0 of defaultMask means the capacity argument was omitted, so it becomes 0.
            if ((defaultMask and 1) != 0) {
                size = 0
            }
            // Bit 1 means the overflow argument was omitted, so it becomes SUSPEND.
            if ((defaultMask and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            val channel: BufferedQueue
            // The special values follow kotlinx.coroutines Channel: -2 is BUFFERED, -1 CONFLATED,
            // 0 RENDEZVOUS and Int.MAX_VALUE UNLIMITED.
            if (size != -2) {
                if (size != -1) {
                    channel = if (size != 0) {
                        // An unlimited channel never overflows, so the overflow policy is ignored.
                        if (size != Int.MAX_VALUE) {
                            if (overflow == BufferOverflow.SUSPEND) BufferedQueue(size, null) else ConflatedQueue(size, overflow, null)
                        } else {
                            BufferedQueue(Int.MAX_VALUE, null)
                        }
                    } else {
                        // A rendezvous channel with a dropping policy becomes a one-slot
                        // ConflatedQueue, so capacity 0 with DROP_OLDEST keeps only the newest
                        // element.
                        if (overflow == BufferOverflow.SUSPEND) BufferedQueue(0, null) else ConflatedQueue(1, overflow, null)
                    }
                } else {
                    // Conflation already means dropping the oldest element, so any other policy is
                    // rejected.
                    if (overflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = ConflatedQueue(1, BufferOverflow.DROP_OLDEST, null)
                }
            } else if (overflow == BufferOverflow.SUSPEND) {
                // The default buffered size comes from ChannelCapacity, while a dropping policy
                // gets one slot.
                channel = BufferedQueue(ChannelCapacity.defaultCapacity, null)
            } else {
                channel = ConflatedQueue(1, overflow, null)
            }
            return channel
        }

        @JvmStatic
        fun s(context: Context): NavHostController {
            // The graph navigator is built with the provider so nested graph destinations can be
            // resolved through the same navigators.
            val navController = NavHostController(context)
            val provider = navController.navigatorProvider
            provider.addNavigator(GraphNavigator(provider))
            navController.navigatorProvider.addNavigator(ScreenNavigator())
            navController.navigatorProvider.addNavigator(DialogScreenNavigator())
            return navController
        }

        @JvmStatic
        fun t(value: Int, from: Int, to: Int, reverse: Boolean): Int {
            var result = value
            var fallback = 0
            // Only from < to gives a value-dependent answer. Otherwise reverse returns 0 and
            // forward returns to - from, which is zero or negative.
            if (from < to) {
                // Forward with from=2 and to=5: value 3 passes from <= value and returns 1, and
                // value 1 fails that but is below to - from = 3, so it returns 1 unchanged.
                if (if (!reverse) from <= result else to - from > result) {
                    if (reverse) {
                        return result
                    }
                    result -= from
                    return result
                }
                // Reverse swaps the two tests: from=2 and to=5 return value 1 unchanged (below 3)
                // and turn value 4 into 2.
                if (if (reverse) from <= result else to - from > result) {
                    if (!reverse) {
                        return result
                    }
                    result -= from
                    return result
                }
                if (!reverse) {
                    return fallback
                }
            } else if (reverse) {
                // Both tests failing gives 0 going forward, as with from=5, to=7, value=3, but to
                // - from = 2 in reverse.
                return fallback
            }
            fallback = to - from
            return fallback
        }

        /**
         * Returns null for anything that isn't a JsonArray instead of throwing.
         */
        @JvmStatic
        fun u(element: JsonElement): JsonArray? = element as? JsonArray

        /** Computes the 16-byte Poly1305 tag of [data] with the 32-byte one-time [key]. */
        @JvmStatic
        fun x(key: ByteArray, data: ByteArray): ByteArray {
            // The first 16 bytes become the clamped multiplier r and the last 16 the added value
            // s, so any other key length fails.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // Each mask both extracts a 26-bit limb from an overlapping 4-byte read and applies
            // the Poly1305 clamping of r.
            val r0 = P(0, key) and 0x3ffffffL
            val r1 = (P(3, key) shr 2) and 0x3ffff03L
            val r2 = (P(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (P(9, key) shr 6) and 0x3f03fffL
            val r4 = (P(12, key) shr 8) and 0xfffffL
            // Since 2^130 is congruent to 5 modulo 2^130 - 5, products that overflow past the top
            // limb fold back multiplied by 5, so those multiples are precomputed.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // Seventeen bytes hold a full 16-byte chunk plus the appended 1 that sets bit 128.
            val block = ByteArray(17)
            var h1 = 0L
            var offset = 0
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            while (offset < data.size) {
                var length = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, length)
                // A 5-byte final chunk gets data in bytes 0 to 4, a 1 at byte 5 and zeros through
                // byte 16, so stale bytes from the previous chunk never leak in.
                block[length] = 1
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                // The chunk is split into five 26-bit limbs and added to the accumulator h.
                val t0 = h0 + (P(0, block) and 0x3ffffffL)
                val t1 = h1 + ((P(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((P(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((P(9, block) shr 6) and 0x3ffffffL)
                // The top limb also takes block[16] at bit 24, which is bit 128 of the chunk.
                val t4 = h4 + (((P(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Multiplies h by r limb by limb, with the s terms handling wraparound, and passes
                // each limb's overflow above 26 bits to the next.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of the top limb is folded back into limb 0 multiplied by 5.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                // Adding 16 even after a shorter final chunk ends the loop, and empty data skips
                // it, leaving h at 0 so the tag equals key bytes 16 to 31.
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }
            // Fully carry the accumulator and reduce it modulo 2^130 - 5.
            val f2 = h2 + (h1 shr 26)
            // After the full carry every limb is below 2^26, though h may still be at least 2^130
            // - 5.
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // c holds h + 5 - 2^130; subtracting 2^26 from the top limb removes 2^130.
            val c0 = g0 + 5L
            val c1 = g1 + (c0 shr 26)
            val c2 = g2 + (c1 shr 26)
            val c3 = g3 + (c2 shr 26)
            val c4 = g4 + (c3 shr 26) - 67108864L
            // The sign of c4 gives an all-ones mask when h is below 2^130 - 5, so g is kept, and
            // zero otherwise, so the reduced c is used, with no branch.
            val keepOriginal = c4 shr 63
            val keepReduced = keepOriginal.inv()
            val m1 = (g1 and keepOriginal) or (c1 and 0x3ffffffL and keepReduced)
            val m2 = (g2 and keepOriginal) or (c2 and 0x3ffffffL and keepReduced)
            val m3 = (g3 and keepOriginal) or (c3 and 0x3ffffffL and keepReduced)
            // Add the second half of the key.
            val w0 = P(16, key) +
                (((g0 and keepOriginal) or (c0 and 0x3ffffffL and keepReduced) or (m1 shl 26)) and 0xffffffffL)
            // The 26-bit limbs are repacked into four 32-bit words, and each word's overflow above
            // 32 bits carries into the next.
            val w1 = P(20, key) + (((m1 shr 6) or (m2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = P(24, key) + (((m2 shr 12) or (m3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            val w3 = (P(28, key) +
                (((((c4 and keepReduced) or (g4 and keepOriginal)) shl 8) or (m3 shr 18)) and 0xffffffffL) +
                (w2 shr 32)) and 0xffffffffL
            val mac = ByteArray(16)
            // Words are written little-endian, and the carry beyond 128 bits is dropped, so the
            // tag is taken modulo 2^128.
            X(mac, w0 and 0xffffffffL, 0)
            X(mac, w1 and 0xffffffffL, 4)
            X(mac, w2 and 0xffffffffL, 8)
            X(mac, w3, 12)
            return mac
        }

        @JvmStatic
        fun y(bounds: Bounds, px: Float, py: Float): Boolean {
            val left = bounds.left
            // All four edges are inclusive, so with bounds 0, 0, 10, 10 the point (10, 10) is
            // inside; a NaN coordinate fails every comparison.
            return px <= bounds.right && left <= px && py <= bounds.bottom && bounds.top <= py
        }

        @JvmStatic
        fun z(context: Context): FamilyResolver {
            val loader = PlatformLoader(context, 3)
            // The weight adjustment is read from the context only on API 31 and later, and earlier
            // releases use 0.
            val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.instance.fromContext(context) else 0
            // The adjustment wraps into an interceptor that the resolver applies alongside the
            // platform font loader.
            val interceptor = WeightAdjuster(adjustment)
            return FamilyResolver(loader, interceptor)
        }
    }
}
