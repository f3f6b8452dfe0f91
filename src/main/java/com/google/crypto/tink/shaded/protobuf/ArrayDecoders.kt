@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.crypto.tink.shaded.protobuf

import accountui.AccountPalette
import accountui.AccountScreenContent
import accountui.AccountScreenRestarter
import app.account.AccountUiState
import accountui.DetailsCardContent
import accountui.DetailsCardRestarter
import accountui.ImageCardRestarter
import accountui.LoadAccountEffect
import accountui.LogoutEffect
import accountui.MenuRowRestarter
import accountui.MessageEffect
import accountui.ProfileCardContent
import accountui.ProfileCardRestarter
import accountui.RefreshEffect
import adapters.FutureAdapters
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Paddings
import androidx.compose.foundation.layout.Sizes
import androidx.compose.ui.platform.LocalContext
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.ViewModelComposables
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import animation.Animations
import animation.Easings
import animation.RepeatMode
import banner.BannerContent
import banner.BannerRestarter
import banner.IndexedClick
import cards.ShipmentCardContent
import app.pelsanex.ui.TitledRowContent
import checks.Checks
import com.bt.barex.app.HiltViewModelFactories
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import com.bt.barex.feature.list.account.AccountViewModel
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.google.android.gms.internal.measurement.CompositeKeyHashes
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import components.ErrorSheetContent
import components.MenuItemContent
import composeutil.ComposerSteps
import core.ViewCompat
import core.ZigZag
import decoding.DecodeRegisters
import diagnostics.DiagnosticException
import dragdrop.DragAndDropEvent
import factories.StateFactory
import focus.FocusManager
import font.FontStyles
import font.FontWeight
import foundation.BorderStroke
import futures.ResolverAdapter
import gradients.GradientBrushes
import graphics.Brush
import graphics.Color
import graphics.Colors
import graphics.LinearGradient
import graphics.Shape
import graphics.SolidColor
import httpcookie.Cookie
import httputil.Util
import app.text.input.TextFieldValue
import interaction.MutableInteractionSource
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import jdk.JdkVersion
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kyc.KycDoneEffect
import kyc.KycRestarter
import kyc.KycReviewBody
import kyc.UriImageContent
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.RowPolicies
import layouts.Spacers
import lifecyclecompose.CollectWithLifecycle
import lifecyclecompose.LifecycleLocals
import material3.BottomSheets
import material3.Cards
import material3.IconComposables
import material3.Ripples
import material3.Scaffolds
import material3.Surfaces
import material3.Texts
import material3.Typography
import material3.TypographyLocals
import menu.MenuItemRestarter
import navcompose.ComposeNavigator
import navcompose.ComposeNavigatorDestinationBuilder
import nodes.ComposeUiNodeOps
import platform.CompositionLocals
import platform.SoftwareKeyboardController
import app.dispatch.Composer
import runtime.ComposerImpl
import runtime.Effects
import runtime.IndexedAction
import app.dispatch.MutableState
import runtime.ProduceStateEffect
import saveable.RememberSaveable
import app.cargo.ui.ScreenContentLambda
import screens.ScreenRestarter
import shapes.RoundedShapes
import shared.SharedHelpers
import shipment.Shipment
import shipments.ScrollResetEffect
import shipments.ShipmentCardRestarter
import shipments.SystemBars
import steps.StepHelpers
import suppression.SuppressedAccess
import taskrunner.Task
import taskrunner.TaskQueue
import taskrunner.TaskRunner
import textstyle.TextRanges
import app.support.TextStyle
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeSettings
import transitions.TransitionSpec
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.unit.LayoutDirection
import vector.ImageVector
import verification.SuccessEffect
import verification.SyncFieldEffect
import verification.VerificationContent
import verification.VerificationParts
import verification.VerificationUiState
import viewmodel.CreationExtras
import viewmodelcompose.LocalViewModelStoreOwner

/** Static decoders for the protobuf wire format, together with assorted UI helpers. */
object ArrayDecoders {

  /** Reads a {@code varint32} from the given array. */
  @JvmStatic
  fun decodeVarint32(data: ByteArray, position: Int, registers: DecodeRegisters): Int {
    // Callers must pass a position inside the array. A Byte is signed, so a non-negative first
    // byte means the continuation bit is clear and the whole value fits in 7 bits; for example,
    // 0x05 gives 5 and returns position + 1.
    var position = position
    // Optimize for the common case of a single byte value
    var result = data[position++].toInt()
    if (result >= 0) {
      registers.int1 = result
      return position
    }

    // The first byte had its high bit set, so the longer form takes over, reusing the byte already
    // read and the position just past it.
    return decodeVarint32(result, data, position, registers)
  }

  /**
   * Reads a {@code varint32} from the given array where it is known that the input cannot
   * be a 1 byte number.
   */
  @JvmStatic
  fun decodeVarint32(
    oneByteResult: Int,
    data: ByteArray,
    position: Int,
    registers: DecodeRegisters,
  ): Int {
    // oneByteResult is negative here because its continuation bit is set, so only its low 7 bits
    // are kept. For example, bytes 0x96 0x01 give 0x16 or (1 shl 7) = 150, and the returned
    // position is two past the start.
    var result = oneByteResult and 0x7F
    var nextPosition = position + 1
    // Each following byte adds 7 more bits at shifts 7, 14, 21 and 28. A non-negative byte ends
    // the value and returns the position just after it.
    val b = data[position]
    if (b >= 0) {
      registers.int1 = result or (b.toInt() shl 7)
      return nextPosition
    } else {
      result = result or ((b.toInt() and 0x7F) shl 7)
    }
    val position1 = nextPosition + 1
    val b1 = data[nextPosition]
    if (b1 >= 0) {
      registers.int1 = result or (b1.toInt() shl 14)
      return position1
    } else {
      result = result or ((b1.toInt() and 0x7F) shl 14)
    }
    nextPosition = position1 + 1
    val b2 = data[position1]
    if (b2 >= 0) {
      registers.int1 = result or (b2.toInt() shl 21)
      return nextPosition
    } else {
      result = result or ((b2.toInt() and 0x7F) shl 21)
    }
    val position2 = nextPosition + 1
    val b3 = data[nextPosition]
    if (b3 >= 0) {
      // With shift 28 only the low 4 bits of the fifth byte still fit in an Int, so any higher
      // bits it carries are dropped.
      registers.int1 = result or (b3.toInt() shl 28)
      return position2
    } else {
      result = result or ((b3.toInt() and 0x7F) shl 28)
    }
    // Discard upper 32 bits.
    var skipPosition = position2
    // Bytes past the fifth only carry bits above 32. They are stepped over until a byte with a
    // clear high bit is found, so that a 64-bit varint read as int32 still consumes all its bytes.
    while (true) {
      val next2 = skipPosition + 1
      if (data[skipPosition] >= 0) {
        registers.int1 = result
        return next2
      }
      skipPosition = next2
    }
  }

  /**
   *   Decodes a {@code varint64} into {@code registers.long1}.
   *
   *   @return New position in the array.*/
  @JvmStatic
  fun decodeVarint64(data: ByteArray, position: Int, registers: DecodeRegisters): Int {
    // The result lands in registers.long1 and the position after the last byte is returned; a
    // single non-negative byte is returned as is.
    val next = position + 1
    val firstByte = data[position].toLong()
    if (firstByte >= 0L) {
      registers.long1 = firstByte
      return next
    }
    // The first byte had its continuation bit set, so the second byte is always read before the
    // loop tests for more.
    var pos = position + 2
    var b = data[next]
    var result = (firstByte and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    // Each further byte adds 7 bits at a shift 7 higher than the last. For example, 0xAC 0x02
    // gives 0x2C or (2 shl 7) = 300 and ends two bytes after the start.
    while (b < 0) {
      b = data[pos]
      shift += 7
      result = result or ((b.toInt() and 0x7f).toLong() shl shift)
      pos++
    }
    registers.long1 = result
    return pos
  }

  /**
   *   Decodes a {@code bytes} value.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param registers - Current state.
   *
   *   @returns New position in the array.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeBytes(
    data: ByteArray,
    position: Int,
    registers: DecodeRegisters,
  ): Int {
    var pos = decodeVarint32(data, position, registers)
    val length = registers.int1

    // The length is tested against the bytes remaining rather than against pos + length, so a huge
    // length cannot overflow the sum. Negative lengths and lengths past the end of the array are
    // both rejected before anything is copied.
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize()
    } else if (length > data.size - pos) {
      throw InvalidProtocolBufferException.truncatedMessage()
    } else if (length == 0) {
      registers.object1 = ByteString.EMPTY
      return pos
    }


    // The bytes are copied, so later changes to data do not reach the stored ByteString.
    registers.object1 = ByteString.copyFrom(data, pos, length)
    return pos + length
  }

  /**
   *   Decodes a {@code string} value from the array.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param registers - Current state.
   *
   *   @returns New position in the array.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeString(
    data: ByteArray,
    position: Int,
    registers: DecodeRegisters,
  ): Int {
    val position = decodeVarint32(data, position, registers)
    val length = registers.int1
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize()
    } else if (length == 0) {
      registers.object1 = ""
      return position
    }

    // The platform UTF-8 decoder is used here, so malformed sequences become replacement
    // characters instead of failing the parse.
    val value = String(data, position, length, Internal.UTF_8)
    registers.object1 = value

    return position + length
  }

  /**
   *   Decodes a {@code string} value from the array ensuring that the string is valid
   *   UTF8.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param registers - Current state.
   *
   *   @returns New position in the array.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeStringRequireUtf8(
    data: ByteArray,
    position: Int,
    registers: DecodeRegisters,
  ): Int {
    val position = decodeVarint32(data, position, registers)
    val length = registers.int1
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize()
    } else if (length == 0) {
      registers.object1 = ""
      return position
    }
    // Unlike decodeString, the bytes go through the Utf8 processor, which is the path for fields
    // that declare strict UTF-8.
    val value = Utf8.processor.decodeUtf8(data, position, length)
    registers.object1 = value
    return position + length
  }

  /**
   *   Decodes a {@code double} value from the given array.
   *
   *   @param position - Position in the array.
   *   @param data - Data array.
   *   @return The decoded value.*/
  @JvmStatic
  fun decodeDouble(position: Int, data: ByteArray): Double {
    return Double.fromBits(decodeFixed64(position, data))
  }

  /**
   *   Decodes a {@code float} value from the given array.
   *
   *   @param position - Position in the array.
   *   @param data - Data array.
   *   @return The decoded value.*/
  @JvmStatic
  fun decodeFloat(position: Int, data: ByteArray): Float {
    return Float.fromBits(decodeFixed32(position, data))
  }

  /**
   *   Decodes a little-endian {@code fixed64} value from the given array.
   *
   *   @param position - Position in the array.
   *   @param data - Data array.
   *   @return The decoded value.*/
  @JvmStatic
  fun decodeFixed64(position: Int, data: ByteArray): Long {
    // Every byte is masked with 0xFF before shifting, because a negative Byte would otherwise
    // sign-extend and set all the higher bits. Byte 0 is the least significant one; for example,
    // 01 00 00 00 00 00 00 00 gives 1.
    val p0 = (data[position].toLong() and 0xFFL)
    val p1 = (data[position + 1].toLong() and 0xFFL) shl 8
    val p2 = (data[position + 2].toLong() and 0xFFL) shl 16
    val p3 = (data[position + 3].toLong() and 0xFFL) shl 24
    val p4 = (data[position + 4].toLong() and 0xFFL) shl 32
    val p5 = (data[position + 5].toLong() and 0xFFL) shl 40
    val p6 = (data[position + 6].toLong() and 0xFFL) shl 48
    val p7 = (data[position + 7].toLong() and 0xFFL) shl 56

    return p0 or p1 or p2 or p3 or p4 or p5 or p6 or p7
  }

  /**
   *   Decodes a little-endian {@code fixed32} value from the given array.
   *
   *   @param position - Position in the array.
   *   @param data - Data array.
   *   @return The decoded value.*/
  @JvmStatic
  fun decodeFixed32(position: Int, data: ByteArray): Int {
    // This is little-endian like decodeFixed64: bytes 0x78 0x56 0x34 0x12 give 0x12345678.
    val p0 = data[position].toInt() and 0xFF
    val p1 = (data[position + 1].toInt() and 0xFF) shl 8
    val p2 = (data[position + 2].toInt() and 0xFF) shl 16
    return p0 or p1 or p2 or ((data[position + 3].toInt() and 0xFF) shl 24)
  }

  /**
   *   Reads a repeated boolean field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param list - Bool vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeBoolList(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    // The caller has already read the first tag, so the first element sits at position. A varint
    // other than 0 counts as true.
    val list = list as BooleanArrayList
    var next = decodeVarint64(data, position, registers)
    list.addBoolean(registers.long1 != 0L)

    // More elements are read only while the next tag equals value. On a different tag the loop
    // breaks and returns next, the start of that tag, so the caller reads it again as a fresh
    // field.
    while (next < limit) {
      val nextVarint = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      } else {
        next = decodeVarint64(data, nextVarint, registers)
        list.addBoolean(registers.long1 != 0L)
      }
    }
    return next
  }

  /**
   *   Reads a repeated int32 field from the given array.
   *
   *   @param value  - Wire tag.
   *   @param data  - Data array.
   *   @param position  - Position in the array
   *   @param limit  - Data boundary separator.
   *   @param list  - Int vector.
   *   @return  Position in the array after reading the field.*/
  @JvmStatic
  fun decodeVarint32List(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as IntArrayList
    // The layout is the same as the bool list: the first value is at position, then each extra
    // element is a repeated tag followed by a varint.
    var next = decodeVarint32(data, position, registers)
    list.addInt(registers.int1)
    while (next < limit) {
      val tagEnd = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      } else {
        next = decodeVarint32(data, tagEnd, registers)
        list.addInt(registers.int1)
      }
    }
    return next
  }

  /**
   *   Reads a repeated sint32 field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in array.
   *   @param limit - Data boundary separator.
   *   @param list - Int list.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeSInt32List(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as IntArrayList
    var next = decodeVarint32(data, position, registers)
    // The value is zig-zag decoded, so the raw varint 1 becomes -1 and 2 becomes 1.
    list.addInt(ZigZag.decode32(registers.int1))
    while (next < limit) {
      val tagEnd = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      } else {
        next = decodeVarint32(data, tagEnd, registers)
        list.addInt(ZigZag.decode32(registers.int1))
      }
    }
    return next
  }

  /**
   *   Reads repeated {@code int64} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param list - Long vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeVarint64List(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as LongArrayList
    var next = decodeVarint64(data, position, registers)
    list.addLong(registers.long1)
    while (next < limit) {
      val tagEnd = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      } else {
        next = decodeVarint64(data, tagEnd, registers)
        list.addLong(registers.long1)
      }
    }
    return next
  }

  /**
   *   Reads repeated {@code sint64} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param list - Long vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeSInt64List(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as LongArrayList
    var next = decodeVarint64(data, position, registers)
    // This is the 64-bit zig-zag form: a raw 3 becomes -2.
    list.addLong(ZigZag.decode64(registers.long1))
    while (next < limit) {
      val tagEnd = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      } else {
        next = decodeVarint64(data, tagEnd, registers)
        list.addLong(ZigZag.decode64(registers.long1))
      }
    }
    return next
  }

  /**
   *   Reads repeated {@code fixed64} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param longList - Long vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeFixed64List(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    longList: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val longList = longList as LongArrayList
    // Each element takes exactly 8 bytes after its tag, with no length prefix.
    var nextPosition = (position) + (8)
    longList.addLong(decodeFixed64(position, data))
    while (nextPosition < limit) {
      val decode2 = decodeVarint32(data, nextPosition, unused)
      if (value != unused.int1) {
        break
      } else {
        // decode2 is just past the repeated tag, and the value starts there.
        val start3 = (decode2) + (8)
        longList.addLong(decodeFixed64(decode2, data))
        nextPosition = start3
      }
    }
    return nextPosition
  }

  /**
   *   Reads repeated {@code float} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param floatList - Float vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeFloatList(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    floatList: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val floatList = floatList as FloatArrayList
    floatList.addFloat(decodeFloat(position, data))
    // Float elements take 4 bytes each, read as raw IEEE bits.
    var nextPosition = (position) + (4)
    while (nextPosition < limit) {
      val decode2 = decodeVarint32(data, nextPosition, unused)
      if (value != unused.int1) {
        break
      } else {
        val start3 = (decode2) + (4)
        floatList.addFloat(decodeFloat(decode2, data))
        nextPosition = start3
      }
    }
    return nextPosition
  }

  /**
   *   Reads repeated {@code fixed32} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param intList - Int vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeFixed32List(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    intList: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    // The position advances 4 bytes per fixed32 element, the same step as the float list.
    var nextPosition = (position) + (4)
    val intList = intList as IntArrayList
    intList.addInt(decodeFixed32(position, data))
    while (nextPosition < limit) {
      val decode2 = decodeVarint32(data, nextPosition, unused)
      if (value != unused.int1) {
        break
      } else {
        val start3 = (decode2) + (4)
        intList.addInt(decodeFixed32(decode2, data))
        nextPosition = start3
      }
    }
    return nextPosition
  }

  /**
   *   Reads repeated {@code double} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param doubleList - Double vector.
   *   @return  Position in the array after reading the field.*/
  @JvmStatic
  fun decodeDoubleList(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    doubleList: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val doubleList = doubleList as DoubleArrayList
    doubleList.addDouble(decodeDouble(position, data))
    // Double elements take 8 bytes each, the same step as fixed64.
    var nextPosition = (position) + (8)
    while (nextPosition < limit) {
      val decode2 = decodeVarint32(data, nextPosition, unused)
      if (value != unused.int1) {
        break
      } else {
        val start3 = (decode2) + (8)
        doubleList.addDouble(decodeDouble(decode2, data))
        nextPosition = start3
      }
    }
    return nextPosition
  }

  /**
   *   Reads repeated {@code string} field from the given array, checking that each value is valid UTF8.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Limit of the array.
   *   @param list - String vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeStringListRequireUtf8(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    var pos = decodeVarint32(data, position, registers)
    val length = registers.int1
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize()
    } else if (length == 0) {
      // An empty string needs no UTF-8 check and does not move pos beyond the length prefix.
      list!!.add("")
    } else {
      val tail = (pos) + (length)
      // A non-zero result from partialIsValidUtf8 means the bytes in [pos, tail) do not form
      // complete, valid UTF-8, and the whole parse fails. The list may already hold the strings
      // added before.
      if (Utf8.processor.partialIsValidUtf8(data, pos, tail) != 0) {
        throw InvalidProtocolBufferException.invalidUtf8()
      }
      val str = String(data, pos, length, Internal.UTF_8)
      list!!.add(str)
      pos = tail
    }
    // The loop stops at limit or at the first tag that differs, and returns the position of that
    // tag so the caller reads it again.
    while (pos < limit) {
      val decode2 = decodeVarint32(data, pos, registers!!)
      if (value != registers!!.int1) {
        break
      }
      val decode3 = decodeVarint32(data, decode2, registers!!)
      val length2 = registers!!.int1
      if (length2 < 0) {
        throw InvalidProtocolBufferException.negativeSize()
      } else if (length2 == 0) {
        list!!.add("")
        pos = decode3
      } else {
        val decode4 = (decode3) + (length2)
        if (Utf8.processor.partialIsValidUtf8(data, decode3, decode4) != 0) {
          throw InvalidProtocolBufferException.invalidUtf8()
        }
        val str2 = String(data, decode3, length2, Internal.UTF_8)
        list!!.add(str2)
        pos = decode4
      }
    }
    return pos
  }

  /**
   *   Reads repeated {@code string} field from the given array.
   *
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param list - ArrayList vector.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeStringList(
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    var nextPosition = decodeVarint32(data, position, registers)
    val length = registers.int1
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize()
    } else if (length == 0) {
      // With a zero length nothing is decoded, so an empty string is stored and the position is
      // left as is.
      list!!.add("")
    } else {
      val str = String(data, nextPosition, length, Internal.UTF_8)
      list!!.add(str)
      nextPosition += length
    }

    while (nextPosition < limit) {
      val decode2 = decodeVarint32(data, nextPosition, registers!!)
      if (value != registers!!.int1) {
        break
      }

      var decode3 = decodeVarint32(data, decode2, registers)
      val length2 = registers.int1
      if (length2 < 0) {
        throw InvalidProtocolBufferException.negativeSize()
      } else if (length2 == 0) {
        list!!.add("")
        nextPosition = decode3
      } else {
        // The platform decoder replaces malformed sequences here; only the RequireUtf8 variant
        // rejects them.
        val str2 = String(data, decode3, length2, Internal.UTF_8)
        list!!.add(str2)
        nextPosition = decode3 + length2
      }
    }

    return nextPosition
  }

  /**
   *   Reads repeated group field from the given array.
   *
   *   @param wrapper - Message schema for the group messages.
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param list - ArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  fun decodeGroupList(
    wrapper: Schema<Any?>,
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    // The end-group tag has the same field number with wire type 4. For example, field 3 opens
    // with tag 27 (3 shl 3 or 3) and closes with 28.
    val field = (value and 7.inv()) or 4
    // Each element is a fresh instance. It is made immutable before it is added to the list, and
    // registers.object1 is left holding the last one.
    val msg = wrapper.newInstance()
    var next = mergeGroupField(msg, wrapper, data, position, limit, field, registers)
    wrapper.makeImmutable(msg)
    registers.object1 = msg
    list!!.add(msg)
    while (next < limit) {
      val nextField = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      } else {
        // The repeated group starts right after the tag just matched, at nextField.
        val ext = wrapper.newInstance()
        next = mergeGroupField(ext, wrapper, data, nextField, limit, field, registers)
        wrapper.makeImmutable(ext)
        registers.object1 = ext
        list.add(ext)
      }
    }
    return next
  }

  /**
   *   Reads repeated message field from the given array.
   *
   *   @param wrapper - Message schema for the message fields.
   *   @param value - Wire tag.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param vec - ArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeMessageList(
    wrapper: Schema<Any?>,
    value: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    vec: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    // Each message is parsed in full into a new instance and frozen before it is added;
    // registers.object1 ends up holding the last one.
    val msg = wrapper.newInstance()
    var next = mergeMessageField(msg, wrapper, data, position, limit, registers)
    wrapper.makeImmutable(msg)
    registers.object1 = msg
    vec!!.add(msg)
    while (next < limit) {
      val nextField = decodeVarint32(data, next, registers)
      if (value != registers.int1) {
        break
      }
      val ext = wrapper.newInstance()
      next = mergeMessageField(ext, wrapper, data, nextField, limit, registers)
      wrapper.makeImmutable(ext)
      registers.object1 = ext
      vec.add(ext)
    }
    return next
  }

  /**
   *   Decodes a group field into the given message.
   *
   *   @param value - Message to merge into.
   *   @param wrapper - Message schema for the message field.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param field - End-group tag.
   *   @param registers - Current state.
   *   @return Position in the array after reading the message field.*/
  @JvmStatic
  fun mergeGroupField(
    value: Any?,
    wrapper: Schema<Any?>,
    data: ByteArray,
    position: Int,
    limit: Int,
    field: Int,
    registers: DecodeRegisters,
  ): Int {
    // The group has no length prefix, so the parse runs until the end-group tag in field; the
    // position after that tag is returned.
    val decode = (wrapper as MessageSchema<Any?>).parseMessage(value, data, position, limit, field, registers)
    registers.object1 = value
    return decode
  }

  /**
   *   Decodes a length-delimited message field into the given message.
   *
   *   @param value - Message to merge into.
   *   @param wrapper - Message schema.
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param limit - Data boundary separator.
   *   @param registers - Current state.
   *   @return Position in the array after reading the message field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun mergeMessageField(
    value: Any?,
    wrapper: Schema<Any?>,
    data: ByteArray,
    position: Int,
    limit: Int,
    registers: DecodeRegisters,
  ): Int {
    var pos = position
    // This is the length prefix of the nested message, despite the variable name. A single
    // non-negative byte is the whole length; otherwise the multi-byte path continues from the byte
    // after it.
    var nextTag = data[pos++].toInt()
    if (nextTag < 0) {
      pos = decodeVarint32(nextTag, data, pos, registers)
      nextTag = registers.int1
    }

    // A negative length, or one that reaches past limit, means the message is truncated. Checking
    // against limit - pos avoids overflowing pos + length.
    if (nextTag < 0 || nextTag > limit - pos) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }

    val position2 = (nextTag) + (pos)
    // The nested message is merged only from [pos, pos + length), so its fields cannot read into
    // the bytes that follow.
    wrapper.mergeFrom(value, data, pos, position2, registers)
    registers.object1 = value
    return position2
  }

  /**
   *  Packs two {@code float} values into one {@code long} (raw bits).
   *
   *  @param a - First value.
   *  @param b - Second value.
   *  @return Packed value.*/
  @JvmStatic
  fun packFloatPair(a: Float, b: Float): Long {
    // a fills the high 32 bits and b the low 32 bits. b is masked because a negative float has a
    // negative bit pattern, which would sign-extend over a's half.
    val bit1 = a.toRawBits().toLong()
    return (b.toRawBits().toLong() and 0xffffffffL) or (bit1 shl 32)
  }

  /**
   *   Reads packed {@code bool} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param list - ArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedBoolList(
    data: ByteArray,
    position: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as BooleanArrayList
    var nextPosition = decodeVarint32(data, position, registers)
    // The length prefix fixes where the packed run ends; elements are read back to back, with no
    // tags, until that point.
    val limit = (registers.int1) + (nextPosition)
    while (nextPosition < limit) {
      nextPosition = decodeVarint64(data, nextPosition, registers)
      list.addBoolean(registers.long1 != 0L)
    }
    // The last element must end exactly on limit. A varint that runs past it is reported as
    // truncated.
    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *   Reads packed {@code int32} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param list - ArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedVarint32List(
    data: ByteArray,
    position: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as IntArrayList
    var nextPosition = decodeVarint32(data, position, registers)
    // For example, a prefix of 3 covering bytes 01 96 01 gives the elements 1 and 150.
    val limit = (registers.int1) + (nextPosition)
    while (nextPosition < limit) {
      nextPosition = decodeVarint32(data, nextPosition, registers)
      list.addInt(registers.int1)
    }

    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }

    return nextPosition
  }

  /**
   *   Reads packed {@code int64} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param list - ArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedVarint64List(
    data: ByteArray,
    position: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as LongArrayList
    var nextPosition = decodeVarint32(data, position, registers)
    val limit = (registers.int1) + (nextPosition)
    while (nextPosition < limit) {
      nextPosition = decodeVarint64(data, nextPosition, registers)
      list.addLong(registers.long1)
    }
    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *   Reads packed {@code sint32} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param list - ArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedSInt32List(
    data: ByteArray,
    position: Int,
    list: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val list = list as IntArrayList
    var nextPosition = decodeVarint32(data, position, registers)
    val limit = (registers.int1) + (nextPosition)
    // Each element is zig-zag decoded as it is added.
    while (nextPosition < limit) {
      nextPosition = decodeVarint32(data, nextPosition, registers)
      list.addInt(ZigZag.decode32(registers.int1))
    }

    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }

    return nextPosition
  }

  /**
   *   Reads packed {@code sint64} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param elements - LongArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedSInt64List(
    data: ByteArray,
    position: Int,
    elements: Internal.ProtobufList<Any?>,
    registers: DecodeRegisters,
  ): Int {
    val elements = elements as LongArrayList
    var nextPosition = decodeVarint32(data, position, registers)
    val limit = (registers.int1) + (nextPosition)
    while (nextPosition < limit) {
      nextPosition = decodeVarint64(data, nextPosition, registers)
      elements.addLong(ZigZag.decode64(registers.long1))
    }

    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *   Reads packed {@code fixed64} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param elements - LongArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedFixed64List(
    data: ByteArray,
    position: Int,
    elements: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val elements = elements as LongArrayList
    // A length that is not a multiple of 8 makes the last step overshoot limit and throw
    // truncatedMessage.
    val next = decodeVarint32(data, position, unused)
    val limit = (unused.int1) + (next)
    var nextPosition = next
    while (nextPosition < limit) {
      elements.addLong(decodeFixed64(nextPosition, data))
      nextPosition = (nextPosition) + (8)
    }
    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *   Reads packed {@code float} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param elements - FloatArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedFloatList(
    data: ByteArray,
    position: Int,
    elements: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val elements = elements as FloatArrayList
    val next = decodeVarint32(data, position, unused)
    // Each float is 4 bytes, so a length of 6 steps to 8 and is reported as truncated.
    val limit = (unused.int1) + (next)
    var nextPosition = next
    while (nextPosition < limit) {
      elements.addFloat(Float.fromBits(decodeFixed32(nextPosition, data)))
      nextPosition = (nextPosition) + (4)
    }
    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *   Reads packed {@code fixed32} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param elements - IntArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedFixed32List(
    data: ByteArray,
    position: Int,
    elements: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val elements = elements as IntArrayList
    val next = decodeVarint32(data, position, unused)
    // The same 4-byte step as packed floats, but the raw bits are kept as Int.
    val limit = (unused.int1) + (next)
    var nextPosition = next
    while (nextPosition < limit) {
      elements.addInt(decodeFixed32(nextPosition, data))
      nextPosition = (nextPosition) + (4)
    }
    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *   Reads packed {@code double} field from the given array.
   *
   *   @param data - Data array.
   *   @param position - Position in the array.
   *   @param elements - DoubleArrayList vector.
   *   @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodePackedDoubleList(
    data: ByteArray,
    position: Int,
    elements: Internal.ProtobufList<Any?>,
    unused: DecodeRegisters,
  ): Int {
    val elements = elements as DoubleArrayList
    val next = decodeVarint32(data, position, unused)
    // The same 8-byte step as packed fixed64, with the bits read as a double.
    val limit = (unused.int1) + (next)
    var nextPosition = next
    while (nextPosition < limit) {
      elements.addDouble(Double.fromBits(decodeFixed64(nextPosition, data)))
      nextPosition = (nextPosition) + (8)
    }
    if (nextPosition != limit) {
      throw InvalidProtocolBufferException.truncatedMessage()
    }
    return nextPosition
  }

  /**
   *  Decodes an unknown field and stores it in the given set.
   *
   *  @param wire - Field tag.
   *  @param data - Data array.
   *  @param position - Position in the array.
   *  @param limit - Data boundary separator.
   *  @param unknown - Unknown entries.
   *  @param registers - Current state.
   *  @return Position in the array after reading the field.*/
  @JvmStatic
  @Throws(InvalidProtocolBufferException::class)
  fun decodeUnknownField(
    wire: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    unknown: UnknownFieldSetLite,
    registers: DecodeRegisters,
  ): Int {
    // The low 3 bits of the tag are the wire type and the rest is the field number. Field number 0
    // never appears on the wire.
    val field = wire ushr 3
    if (field == 0) {
      throw InvalidProtocolBufferException.invalidTag()
    }
    when (wire and 7) {
      // Wire type 0 is a varint, always stored as a Long.
      0 -> {
        val next = decodeVarint64(data, position, registers)
        unknown.storeField(wire, registers.long1)
        return next
      }

      // Wire type 1 is 8 little-endian bytes.
      1 -> {
        val value = decodeFixed64(position, data)
        unknown.storeField(wire, value)
        return position + 8
      }

      // Wire type 2 is length-delimited, with the same negative and truncation checks as
      // decodeBytes; a zero length stores the shared empty ByteString.
      2 -> {
        val next = decodeVarint32(data, position, registers)
        val length = registers.int1
        if (length < 0) {
          throw InvalidProtocolBufferException.negativeSize()
        }

        if (length > data.size - next) {
          throw InvalidProtocolBufferException.truncatedMessage()
        } else {
          if (length == 0) {
            unknown.storeField(wire, ByteString.EMPTY)
          } else {
            unknown.storeField(wire, ByteString.copyFrom(data, next, length))
          }
          return next + length
        }
      }

      // Wire type 3 starts a group. Nested fields are decoded into their own set until the
      // matching end-group tag, which is consumed but not stored.
      3 -> {
        var pos = position.toInt()
        val unknown2 = UnknownFieldSetLite.newInstance()
        val tag = ((wire and 7.inv()) or 4)

        var fieldTag = 0
        while (pos < limit) {
          pos = decodeVarint32(data, pos, registers)
          fieldTag = registers.int1
          // Only the end tag of this group stops the loop; end tags of inner groups are consumed
          // by the recursive calls.
          if (fieldTag == tag) {
            break
          }
          pos = decodeUnknownField(fieldTag, data, pos, limit, unknown2, registers)
        }
        // Running out of input before the end tag, or overshooting limit, fails the parse.
        if (pos > limit || fieldTag != tag) {
          throw InvalidProtocolBufferException.parseFailure()
        }
        unknown.storeField(wire, unknown2)
        return pos
      }

      // Wire type 5 is 4 little-endian bytes. Wire type 4, and types 6 and 7, reach else and count
      // as invalid tags.
      5 -> {
        val value = decodeFixed32(position, data)
        unknown.storeField(wire, value)
        return (position) + (4)
      }

      else -> throw InvalidProtocolBufferException.invalidTag()
    }
  }

  /** Formats a duration in nanoseconds as a right-aligned value in s, ms or µs. */
  @JvmStatic
  fun formatDuration(ns: Long): String {
    val formatted: String
    // Each range rounds to the nearest unit, half away from zero: negative values subtract half a
    // unit before dividing and positive ones add it. 0 falls in the µs branch as "0 µs".
    if (ns <= -999500000L) {
      val builder = StringBuilder()
      formatted = StepHelpers.appendTo((ns - 500000000) / 1000000000, " s ", builder)
    } else if (ns <= -999500L) {
      val builder = StringBuilder()
      formatted = StepHelpers.appendTo((ns - 500000) / 1000000, " ms", builder)
    } else if (ns <= 0L) {
      val builder = StringBuilder()
      formatted = StepHelpers.appendTo((ns - 500) / 1000, " \u00b5s", builder)
    } else if (ns < 999500L) {
      val builder = StringBuilder()
      formatted = StepHelpers.appendTo((ns + 500) / 1000, " \u00b5s", builder)
    } else if (ns < 999500000L) {
      val builder = StringBuilder()
      formatted = StepHelpers.appendTo((ns + 500000) / 1000000, " ms", builder)
    } else {
      val builder = StringBuilder()
      // " s " carries a trailing space so that every unit takes three characters.
      formatted = StepHelpers.appendTo((ns + 500000000) / 1000000000, " s ", builder)
    }
    // %6s right-aligns the text in six characters; longer values are not cut.
    return String.format("%6s", formatted)
  }

  /** Typeface style for a weight and style: 1 bold, 2 italic, 3 both, 0 neither. */
  @JvmStatic
  fun typefaceStyle(fontWeight: FontWeight, fontStyle: Int): Int {
    val comparison = fontWeight.compareTo(FontWeight.W600)
    var style = 0
    // Weights from W600 up count as bold, and a style value of 1 counts as italic. For example,
    // W700 with italic gives 3.
    val bold = comparison >= 0
    val italic = FontStyles.equalsStyle(fontStyle, 1)
    if (italic && bold) {
      style = 3
    } else if (bold) {
      style = 1
    } else if (italic) {
      style = 2
    }
    return style
  }

  /** Position of a drag event, packed as two raw float bits. */
  @JvmStatic
  fun positionInRoot(event: DragAndDropEvent): Long {
    val dragEvent = event.dragEvent as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    // x goes in the high 32 bits and y in the low 32, matching packFloatPair. y is masked so a
    // negative value does not spill into x's half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
  }

  /** Parses a cookie expiry date from the first [limit] characters of [input], in milliseconds since the epoch (UTC). */
  @JvmStatic
  fun parseExpires(limit: Int, input: String): Long {
    // The input is split into runs of date characters. pos starts at the first such run and each
    // run ends at the next delimiter.
    var pos = dateCharacterOffset(0, limit, false, input)
    val matcher = Cookie.TIME_PATTERN.matcher(input)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < limit) {
      var end = dateCharacterOffset(pos + 1, limit, true, input)
      matcher.region(pos, end)
      // Each run is tried as a time, then a day, then a month, then a year; only the first match
      // of each kind is kept and later ones are ignored.
      if (hour == -1 && matcher.usePattern(Cookie.TIME_PATTERN).matches()) {
        val hourText = matcher.group(1)
        hour = Integer.parseInt(hourText)
        val minuteText = matcher.group(2)
        minute = Integer.parseInt(minuteText)
        val secondText = matcher.group(3)
        second = Integer.parseInt(secondText)
      } else if (dayOfMonth == -1 && matcher.usePattern(Cookie.DAY_OF_MONTH_PATTERN).matches()) {
        val dayText = matcher.group(1)
        dayOfMonth = Integer.parseInt(dayText)
      } else if (month == -1 && matcher.usePattern(Cookie.MONTH_PATTERN).matches()) {
        val monthText = matcher.group(1)
        val monthLower = monthText.lowercase(Locale.US)
        val monthNames = Cookie.MONTH_PATTERN.pattern()
        // The month is the offset of its name in the pattern text divided by 4, so every entry
        // there must take four characters. The result is used as 1-based below.
        month = monthNames.indexOf(monthLower) / 4
      } else if (year == -1 && matcher.usePattern(Cookie.YEAR_PATTERN).matches()) {
        val yearText = matcher.group(1)
        year = Integer.parseInt(yearText)
      }
      // end points at the delimiter that closed the run; stepping past it starts the search for
      // the next run.
      end++
      pos = dateCharacterOffset(end, limit, false, input)
    }
    // Two-digit years are expanded: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to 2069.
    // For example, "Wed, 09 Jun 21 10:18:14 GMT" gives year 2021.
    if (year in 70..99) {
      year += 1900
    }
    if (year in 0..69) {
      year += 2000
    }
    // Any missing or out-of-range part throws IllegalArgumentException, so callers must treat that
    // as an unparseable date.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar: Calendar = GregorianCalendar(Util.UTC)
    // The calendar is strict, so a date such as day 31 in a 30-day month throws when the time is
    // read.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
  }

  /** Left-to-right banner with fixed colors. */
  @JvmStatic
  fun Banner(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    caption: String?,
    actionLabel: String?,
    startColor: Long,
    endColor: Long,
    textColor: Long,
    cornerRadius: Float,
    elevation: Float,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
  ) {
    var bannerStart = startColor
    var bannerEnd = endColor
    var bannerText = textColor
    var bannerRadius = cornerRadius
    var bannerElevation = elevation
    composer.startRestartGroup(1754581493)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changed(caption)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changed(actionLabel)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(2131165474)) 131072 else 65536)
    }
    val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.changed(2131165471)) 1048576 else 524288) else dirty
    if (((dirty2 or 0x36c00000) and 0x12492493) == 306783378 && ((changed1 or 0x36) and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The colors, radius and elevation passed in are replaced here with fixed values before the
      // content is built. Those fixed values are also what the restarter receives.
      bannerStart = Colors.fromArgb(4294956367L)
      bannerEnd = Colors.fromArgb(4279637526L)
      bannerText = Colors.fromArgb(4278190080L)
      bannerRadius = 2f
      bannerElevation = 0f
      Effects.compositionLocalProvider(
        CompositionLocals.LocalLayoutDirection.provides(LayoutDirection.Ltr),
        ComposableLambdas.rememberComposableLambda(
          -960315723,
          BannerContent(
            modifier, bannerText, bannerStart, bannerEnd, title, subtitle, caption, bannerRadius, bannerElevation,
            actionLabel, 1,
          ),
          composer,
        ),
        composer,
        56,
      )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = BannerRestarter(
        modifier, title, subtitle, caption, actionLabel, bannerStart, bannerEnd, bannerText, bannerRadius,
        bannerElevation, changed, changed1, 1,
      )
    }
  }

  /** Tints the end icon for the combined drawable state of the layout and the button. */
  @JvmStatic
  fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
    val drawable = button.drawable
    // Only a stateful list needs a fresh color for the current state; otherwise this does nothing.
    if (button.drawable != null && list != null && list.isStateful) {
      val layoutState = layout.drawableState
      val buttonState = button.drawableState
      val length = layoutState.size
      // The layout's states come first and the button's follow, so the color reflects both views.
      val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
      System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
      val colorForState = list.getColorForState(mergedState, list.defaultColor)
      // mutate keeps the tint from reaching other users of the same drawable.
      val mutated = drawable.mutate()
      mutated.setTintList(ColorStateList.valueOf(colorForState))
      button.setImageDrawable(mutated)
    }
  }

  /** Logs a task event for the given queue. */
  @JvmStatic
  fun log(task: Task, queue: TaskQueue, message: String) {
    // The message is padded to 22 characters so the task names line up across log lines.
    TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
  }

  /** Applies the tint list and mode to the button's drawable. */
  @JvmStatic
  fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
    var drawable = button.drawable
    if (drawable != null) {
      drawable = drawable.mutate()
      // A stateful list is reduced to the single color for the current merged state. A later state
      // change needs refreshIconDrawableState to pick the color again.
      if (list != null && list.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        drawable.setTintList(ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor)))
      } else {
        // A list that is not stateful, including null, is applied as given.
        drawable.setTintList(list)
      }
      if (mode != null) {
        drawable.setTintMode(mode)
      }
    }
    // The image is set again only when mutate returned a different object.
    if (button.drawable !== drawable) {
      button.setImageDrawable(drawable)
    }
  }

  /** Makes the button focusable and clickable according to its listeners. */
  @JvmStatic
  fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    val delegateField = ViewCompat.accessibilityDelegateField
    val hasOnClickListeners = button.hasOnClickListeners()
    var focusable = false
    val longClickable = listener != null
    // The button is focusable when it has either kind of listener, but clickable and pressable
    // only with click listeners.
    if (hasOnClickListeners || longClickable) {
      focusable = true
    }
    button.setFocusable(focusable)
    button.setClickable(hasOnClickListeners)
    button.setPressable(hasOnClickListeners)
    button.setLongClickable(longClickable)
    // 1 marks the button as important for accessibility and 2 as not.
    button.setImportantForAccessibility(if (!focusable) 2 else 1)
  }

  @JvmStatic
  fun asListenableFuture(deferred: Deferred<*>): CallbackToFutureAdapter.SafeFuture<*> {
    return FutureAdapters.getFuture(ResolverAdapter(deferred, 6, "Deferred.asListenableFuture"))
  }

  /** Clips to the shape and fills it with the brush. */
  @JvmStatic
  fun clippedBackground(modifier: Modifier, brush: Brush, shape: Shape): Modifier {
    // The clip comes first, so the brush cannot paint outside the shape.
    return FoundationModifiers.background(ComposeUiUtil.clip(modifier, shape), brush, shape, 4)
  }

  /** Throws when one of the first [length] elements is null. */
  @JvmStatic
  fun checkElementsNotNull(array: Array<Any?>, length: Int) {
    // Only the first length elements are checked. length must not exceed the array size.
    for (index in 0 until length) {
      if (array[index] == null) {
        throw NullPointerException("at index $index")
      }
    }
  }

  @JvmStatic
  fun roundedBackground(modifier: Modifier, brush: Brush): Modifier {
    // Uses a 12 corner radius.
    return clippedBackground(modifier, brush, RoundedShapes.rounded(12f))
  }

  /** Collects the flow into a state while the lifecycle is at least in [minActiveState]. */
  @JvmStatic
  fun collectAsStateWithLifecycle(
    flow: Flow<*>,
    initialValue: Any?,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    composer: ComposerImpl,
    changed: Int,
  ): MutableState<*> {
    // These four values key the collecting effect, so a change in any of them restarts collection.
    val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
    val changedLifecycle = composer.changedInstance(lifecycle)
    // minActiveState counts as changed when its bit group in changed says so (2048), or when the
    // group is unknown and its ordinal differs from the last pass.
    val invalid = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(minActiveState.ordinal)) ||
      (changed and 0xc00) == 2048) or changedLifecycle or composer.changedInstance(context) or composer.changedInstance(flow)
    var producerHolder = composer.rememberedValue()
    val empty = Composer.Empty
    if (invalid || producerHolder === empty) {
      producerHolder = CollectWithLifecycle(lifecycle, minActiveState, context, flow, null)
      composer.updateRememberedValue(producerHolder)
    }
    val producer = producerHolder as Function2<*, *, *>
    var stateHolder = composer.rememberedValue()
    // The state is created once with initialValue and is not reset when the flow changes later.
    if (stateHolder === empty) {
      stateHolder = Effects.mutableStateOf(initialValue)
      composer.updateRememberedValue(stateHolder)
    }
    val state = stateHolder as MutableState<*>
    val changedProducer = composer.changedInstance(producer)
    var effectHolder = composer.rememberedValue()
    if (changedProducer || effectHolder === empty) {
      effectHolder = ProduceStateEffect(producer, state, null)
      composer.updateRememberedValue(effectHolder)
    }
    Effects.launchedEffectKeys(keys, effectHolder as Function2<*, *, *>, composer)
    return state
  }

  /** Parses a decimal unsigned 32-bit value, or returns null. */
  @JvmStatic
  fun toUIntOrNull(input: String): UInt? {
    SharedHelpers.checkRadix(10)
    val length = input.length
    if (length == 0) {
      return null
    }
    var result = 0
    val firstChar = input[0]
    val start: Int
    // Only a leading '+' is accepted, and only with digits after it; '-' and any other character
    // below '0' give null.
    if (firstChar < '0') {
      start = 1
      if (length == 1 || firstChar != '+') {
        return null
      }
    } else {
      start = 0
    }
    // Before each multiply, result is compared with a coarse bound. Past that bound, the bound is
    // tightened once to 0xFFFFFFFF / 10, and a result above that would overflow when multiplied by
    // 10.
    var limitBeforeMul = 119304647
    for (index in start until length) {
      // Character.digit also accepts non-ASCII decimal digits.
      val digit = Character.digit(input[index].code, 10)
      if (digit < 0) {
        return null
      }
      if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
        if (limitBeforeMul != 119304647) {
          return null
        }
        limitBeforeMul = Integer.divideUnsigned(-1, 10)
        if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
          return null
        }
      }
      val shifted = result * 10
      result = digit + shifted
      // An unsigned wrap on adding the digit shows up as a result below shifted. For example,
      // "4294967296" wraps to 0 and gives null, while "4294967295" is accepted.
      if (Integer.compareUnsigned(result, shifted) < 0) {
        return null
      }
    }
    return result.toUInt()
  }

  /** Collects a state flow with the current lifecycle owner, at least STARTED. */
  @JvmStatic
  fun collectStateWithLifecycle(flow: StateFlow<*>, composer: ComposerImpl): MutableState<*> {
    val owner = composer.consume(LifecycleLocals.LocalLifecycleOwner) as LifecycleOwner
    val minActiveState = Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    // The flow's current value is the initial state, so the first frame shows it without waiting.
    return collectAsStateWithLifecycle(flow, flow.value, owner.lifecycle, minActiveState, context, composer, 0)
  }

  /** Parses a decimal unsigned 64-bit value, or returns null. */
  @JvmStatic
  fun toULongOrNull(input: String): ULong? {
    SharedHelpers.checkRadix(10)
    val length = input.length
    val none: ULong? = null
    if (length != 0) {
      var index = 0
      val firstChar = input[0]
      if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') {
          return none
        }
      }
      val radix = 10L
      var result = 0L
      // This works like toUIntOrNull. Past this first bound the limit is tightened once to
      // 0xFFFFFFFFFFFFFFFF / 10; a larger result is rejected before the multiply.
      var limitBeforeMul = 512409557603043100L
      while (index < length) {
        val digit = Character.digit(input[index].code, 10)
        if (digit < 0) {
          return none
        }
        if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
          if (limitBeforeMul != 512409557603043100L) {
            return none
          }
          limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
          if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
            return none
          }
        }
        val shifted = result * radix
        // The digit is widened without its sign and added; a wrap makes result smaller than
        // shifted.
        result = (digit.toLong() and 0xffffffffL) + shifted
        if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
          return none
        }
        index++
      }
      return result.toULong()
    }
    return none
  }

  /** Adds a composable destination for [route] to the graph; [mask] marks the defaulted arguments. */
  @JvmStatic
  fun composable(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<*>?,
    enterTransition: TransitionSpec?,
    exitTransition: TransitionSpec?,
    popEnterTransition: TransitionSpec?,
    popExitTransition: TransitionSpec?,
    content: Any,
    mask: Int,
  ) {
    val noDeepLinks: Iterable<*> = emptyList<Any?>()
    var destinationArguments = arguments
    var enter = enterTransition
    var exit = exitTransition
    var popEnter = popEnterTransition
    var popExit = popExitTransition
    // Bit 2 replaces the arguments with an empty list, bits 8 and 0x10 clear the enter and exit
    // transitions, and bits 0x20 and 0x40 copy the final enter and exit into popEnter and popExit.
    if ((mask and 2) != 0) {
      destinationArguments = noDeepLinks as List<*>
    }
    if ((mask and 8) != 0) {
      enter = null
    }
    if ((mask and 0x10) != 0) {
      exit = null
    }
    // enter is already resolved at this point, so a defaulted enter also leaves popEnter null.
    if ((mask and 0x20) != 0) {
      popEnter = enter
    }
    if ((mask and 0x40) != 0) {
      popExit = exit
    }
    val provider = builder.provider
    val navigator = provider.getNavigator(ComposeNavigator::class) as ComposeNavigator
    val destination = ComposeNavigatorDestinationBuilder(navigator, route, content)
    for (argument in destinationArguments as List<NamedNavArgument>) {
      val name = argument.name
      val navArgument = argument.argument
      destination.arguments.put(name, navArgument)
    }
    // No deep links are ever added, because the list is always empty.
    for (deepLink in noDeepLinks as Iterable<NavDeepLink>) {
      destination.deepLinks.add(deepLink)
    }
    destination.enterTransition = enter
    destination.exitTransition = exit
    destination.popEnterTransition = popEnter
    destination.popExitTransition = popExit
    destination.sizeTransform = null
    builder.destinations.add(destination.build())
  }

  /**
   * Adds the diagnostics from [provider] as a suppressed exception unless one is already attached.
   * Returns whether diagnostics were found.
   */
  @JvmStatic
  fun attachDiagnostics(throwable: Throwable, provider: () -> List<*>): Boolean {
    val version = JdkVersion.version
    var extra: Throwable? = null
    val suppressed: List<*>
    // Before version 19 the suppressed list is read through a reflective getter; without that
    // getter it is treated as empty.
    if (version != null && version < 19) {
      val getter = SuppressedAccess.getSuppressed
      if (getter != null) {
        val result = getter.invoke(throwable)
        if (result != null) {
          suppressed = (result as Array<Throwable>).asList()
        } else {
          suppressed = emptyList<Any?>()
        }
      } else {
        suppressed = emptyList<Any?>()
      }
    } else {
      suppressed = throwable.suppressed.asList()
    }
    var added = false
    if (!(suppressed is Collection<*> && suppressed.isEmpty())) {
      for (item in suppressed) {
        // When diagnostics are already attached, false is returned and the provider is not called.
        if (item is DiagnosticException) {
          return added
        }
      }
    }
    try {
      val diagnostics = provider.invoke()
      val empty = diagnostics.isEmpty()
      added = !empty
      if (!empty) {
        extra = DiagnosticException(diagnostics)
      }
    } catch (e: Throwable) {
      // If the provider itself throws, that throwable is attached in place of the diagnostics and
      // false is returned.
      extra = e
    }
    // An empty diagnostics list attaches nothing.
    if (extra != null) {
      throwable.addSuppressed(extra)
    }
    return added
  }

  /** Maps a scale type index to an {@link ImageView.ScaleType}; unknown values give CENTER. */
  @JvmStatic
  fun scaleTypeFor(index: Int): ImageView.ScaleType {
    // Index 4, and any value outside 0 to 6, maps to CENTER.
    return when (index) {
      0 -> ImageView.ScaleType.FIT_XY
      1 -> ImageView.ScaleType.FIT_START
      2 -> ImageView.ScaleType.FIT_CENTER
      3 -> ImageView.ScaleType.FIT_END
      5 -> ImageView.ScaleType.CENTER_CROP
      6 -> ImageView.ScaleType.CENTER_INSIDE
      else -> ImageView.ScaleType.CENTER
    }
  }

  /** Creates a view model through its public no-argument constructor. */
  @JvmStatic
  fun createViewModel(modelClass: Class<*>): ViewModel {
    val declaredConstructor: Constructor<*>
    try {
      declaredConstructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
      throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    // Only public no-argument constructors are used. A missing one fails with its cause attached;
    // a non-public one fails without a cause.
    if (!java.lang.reflect.Modifier.isPublic(declaredConstructor.modifiers)) {
      throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
      val instance = declaredConstructor.newInstance()
      return instance as ViewModel
    } catch (e: InstantiationException) {
      throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
  }

  /**
   * Returns the index of the first character in [start, end) that is a date character, or a
   * delimiter when [invert] is true; [end] when there is none.
   */
  @JvmStatic
  fun dateCharacterOffset(start: Int, end: Int, invert: Boolean, input: String): Int {
    var index = start
    while (index < end) {
      val ch = input[index]
      // Date characters are digits, ASCII letters, ':', control characters other than tab, and
      // anything from DEL up. Tab, space and other punctuation act as delimiters.
      val dateCharacter = (ch < ' ' && ch != '\t') || ch >= '\u007f' || ch in '0'..'9' ||
        ch in 'a'..'z' || ch in 'A'..'Z' || ch == ':'
      // With invert false this finds the start of the next run of date characters; with invert
      // true it finds the delimiter that ends the current run.
      if (dateCharacter == !invert) {
        return index
      }
      index++
    }
    return end
  }
}
