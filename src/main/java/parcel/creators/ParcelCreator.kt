/*
 * Rebuilds objects from an Android Parcel, and `kind`, fixed at construction, picks the type:
 * kinds 0 to 28 each name one type, and every other value falls through to the o_2 branch. Most
 * kinds walk a tagged block. A call to e0 gives the end position, and each loop pass reads an Int
 * header, takes its low 16 bits as the field id, and stores the value that an r0_2 helper returns
 * for that id. Any field that never appears keeps the value set before the loop, so those starting
 * values act as defaults. Kinds 13 and 24 to 28, and the fallback, instead read values in a fixed
 * order or hand the parcel to a constructor. newArray must keep the same kind-to-type pairing as
 * createFromParcel.
 */
package parcel.creators

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import androidx.versionedparcelable.ParcelImpl
import app.cache.model.CacheKey
import client.ClientHandle
import client.ClientTag
import clientapi.ClientCallback
import clientapi.ClientRequest
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.o_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import holders.CallbackHolder
import holders.IntentHolder
import holders.TagList
import locationsettings.ActivityRequest
import locationsettings.SampleInterval
import locationsettings.TimedRequest
import locationsettings.ToggleSettings
import locationsettings.ToggleSettingsResult
import records.BundleHolder
import records.BundleResult
import records.ClientToken
import records.LocationCondition
import records.LocationSettingsInfo
import records.PendingAction
import records.SettingsRequest
import state.IntSavedState

/**
 * One creator for many parcelable types; [kind] selects the type that is read and the array type that is built.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * The field loops in this method share one pattern. The loop stops once dataPosition reaches
     * the end value from e0, so a block with no fields builds the object from its starting values
     * alone. Ids with no branch go to X and leave every local unchanged. Within one block, a
     * repeated id overwrites the earlier value, so the last occurrence wins. D is always called
     * with the same end after the loop and before the object is built.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                val end = r0_2.e0(parcel)
                var iBinder: IBinder? = null
                var iBinder2: IBinder? = null
                var pendingIntent: PendingIntent? = null
                var str: String? = null
                var requestType = 0

                // Field ids 1, 2, 3, 4 and 6 are handled here; id 5 has no branch and goes to X.
                // requestType stays 0, and the four reference fields stay null, when their ids are
                // absent.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Int.toChar() keeps only the low 16 bits, so the id ignores the upper half of
                    // the header. For example, header 0x00040001 gives id 1 and header 0x00100006
                    // gives id 6; the full header, not the id, is what the r0_2 helpers receive.
                    when (header.toChar().code) {
                        1 -> requestType = r0_2.T(parcel, header)
                        2 -> iBinder = r0_2.S(parcel, header)
                        3 -> iBinder2 = r0_2.S(parcel, header)
                        4 -> pendingIntent = r0_2.w(parcel, header, PendingIntent.CREATOR)
                        6 -> str = r0_2.x(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // The constructor arguments follow field-id order (1, 2, 3, 4, 6), and only the
                // field values decide the result.
                return IntentRequest(requestType, iBinder, iBinder2, pendingIntent, str)
            }


            1 -> {
                val end = r0_2.e0(parcel)
                // Long.MAX_VALUE is what an absent field 14 yields, so a block without id 14
                // produces a timeout at the type's ceiling rather than 0.
                var timeout = Long.MAX_VALUE
                var locationRequest: LocationRequest? = null
                var clients: List<ClientRequest>? = null
                var ignoreSettings = false
                var forceCoarseLocation = false
                var forceLocation = false
                var hideAppOps = false

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        // The nested LocationRequest is read through LocationRequest.CREATOR,
                        // while the list of field 5 goes to z with ClientRequest.CREATOR.
                        1 -> locationRequest = r0_2.w(parcel, header, LocationRequest.CREATOR)
                        5 -> clients = r0_2.z(parcel, header, ClientRequest.CREATOR)
                        // Fields 8, 9, 11 and 12 are four separate booleans, each false unless its
                        // id appears; ids 10, 6 and 7 have no branch here.
                        8 -> ignoreSettings = r0_2.R(parcel, header)
                        9 -> forceCoarseLocation = r0_2.R(parcel, header)
                        11 -> forceLocation = r0_2.R(parcel, header)
                        12 -> hideAppOps = r0_2.R(parcel, header)
                        // the string in this field is read and dropped
                        13 -> r0_2.x(parcel, header)
                        14 -> timeout = r0_2.U(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                // Arguments are passed in field-id order, with timeout (id 14) last even though it
                // is the first local declared.
                return LocationRequestInternal(
                    locationRequest,
                    clients,
                    ignoreSettings,
                    forceCoarseLocation,
                    forceLocation,
                    hideAppOps,
                    timeout
                )
            }

            2 -> {
                val end = r0_2.e0(parcel)
                var token: IBinder? = null
                var action: PendingIntent? = null
                var request: IBinder? = null
                var callback: IBinder? = null
                var callingPackage: String? = null
                // opCode starts at 1, not 0, so a block lacking field 1 still yields opCode 1.
                var opCode = 1
                var client: LocationRequestInternal? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> opCode = r0_2.T(parcel, header)
                        2 -> client = r0_2.w(parcel, header, LocationRequestInternal.CREATOR)
                        3 -> token = r0_2.S(parcel, header)
                        4 -> action = r0_2.w(parcel, header, PendingIntent.CREATOR)
                        5 -> request = r0_2.S(parcel, header)
                        6 -> callback = r0_2.S(parcel, header)
                        8 -> callingPackage = r0_2.x(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // The argument order differs from the id order. request (id 5) comes before action
                // (id 4), so the fourth constructor slot takes field 5 and the fifth takes field
                // 4, which must be kept in mind if fields are renumbered.
                return LocationRequestUpdate(opCode, client, token, request, action, callback, callingPackage)
            }

            3 -> {
                val end = r0_2.e0(parcel)
                var id = 0
                var str1: String? = null
                var str2: String? = null
                var str3: String? = null
                var list: List<ClientTag>? = null
                // This kind reads a ClientInfo that can hold another ClientInfo in field 7 through
                // the same ClientInfo.CREATOR, so nesting depth is bounded only by what the parcel
                // contains. Ids 2 and 5 have no branch.
                var clientInfo: ClientInfo? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> id = r0_2.T(parcel, header)
                        3 -> str1 = r0_2.x(parcel, header)
                        4 -> str2 = r0_2.x(parcel, header)
                        6 -> str3 = r0_2.x(parcel, header)
                        7 -> clientInfo = r0_2.w(parcel, header, ClientInfo.CREATOR)
                        8 -> list = r0_2.z(parcel, header, ClientTag.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // Field 8 (the list) is passed before field 7 (the nested ClientInfo), which
                // differs from the id order.
                return ClientInfo(id, str1, str2, str3, list, clientInfo)
            }

            4 -> {
                val end = r0_2.e0(parcel)
                // Only field 1 is recognised; every other id goes to X, and a missing field 1
                // leaves status null.
                var status: Status? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> status = r0_2.w(parcel, header, Status.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                return ReportFinishedEvent(status)
            }

            5 -> {
                val end = r0_2.e0(parcel)
                var client: ClientInfo? = null
                var accuracy = 0
                var exact = false
                // expiration defaults to Long.MAX_VALUE and accuracy to 0, and the nested client
                // of field 5 is null unless present; id 4 has no branch.
                var expiration = Long.MAX_VALUE

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> expiration = r0_2.U(parcel, header)
                        2 -> accuracy = r0_2.T(parcel, header)
                        3 -> exact = r0_2.R(parcel, header)
                        5 -> client = r0_2.w(parcel, header, ClientInfo.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // expiration comes first even though it is declared last, matching its field id 1.
                return TimedRequest(expiration, accuracy, exact, client)
            }

            6 -> {
                val end = r0_2.e0(parcel)
                var intervals: Array<SampleInterval>? = null
                var minHz = 0L
                // These starting values are the defaults: granularityHz, maxHz and
                // granularityMillis begin at 1, 1 and 1000, minHz at 0, and intervals at null.
                var granularityHz = 1
                var maxHz = 1
                var granularityMillis = 1000

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> granularityHz = r0_2.T(parcel, header)
                        2 -> maxHz = r0_2.T(parcel, header)
                        3 -> minHz = r0_2.U(parcel, header)
                        4 -> granularityMillis = r0_2.T(parcel, header)
                        // y is the helper used for the array here, while z is used for the list
                        // fields elsewhere.
                        5 -> intervals = r0_2.y(parcel, header, SampleInterval.CREATOR)
                        // the flag in this field is read and dropped
                        6 -> r0_2.R(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // The first argument is granularityMillis (id 4), then ids 1, 2, 3 and 5. For
                // example, a block with only field 4 set to 250 yields (250, 1, 1, 0, null).
                return LocationAvailability(granularityMillis, granularityHz, maxHz, minHz, intervals)
            }

            7 -> {
                val end = r0_2.e0(parcel)
                // baseContext starts as a new, empty WorkSource instead of null, so a block
                // without field 16 still supplies a WorkSource object.
                var baseContext: WorkSource? = WorkSource()
                var clientInfo: ClientInfo? = null
                var activityUpdates = false
                var maxWait = 0
                var bluetoothEnabled = 0
                var opFetchFlags = false
                // Each starting value below is kept unless its id appears. For example, a block
                // holding only field 1 with 100 yields snr 100, with groupId 3600000, victim
                // 600000, clicks -1, timestamp Int.MAX_VALUE, api 0.0 and snr's siblings at their
                // listed values. Ids 4 and 14 have no branch.
                var clicks = -1L
                var api = 0.0f
                var timestamp = Integer.MAX_VALUE
                var mExact = Long.MAX_VALUE
                var isActive = Long.MAX_VALUE
                var mGranularity = 0L
                var victim = 600000L
                var groupId = 3600000L
                var snr = 102

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> snr = r0_2.T(parcel, header)
                        2 -> groupId = r0_2.U(parcel, header)
                        3 -> victim = r0_2.U(parcel, header)
                        5 -> mExact = r0_2.U(parcel, header)
                        6 -> timestamp = r0_2.T(parcel, header)
                        7 -> {
                            // This is the only float field in this kind. h0 is given the header
                            // and 4 before readFloat, and readFloat then consumes exactly the four
                            // bytes of one float.
                            r0_2.h0(parcel, header, 4)
                            api = parcel.readFloat()
                        }
                        8 -> mGranularity = r0_2.U(parcel, header)
                        9 -> activityUpdates = r0_2.R(parcel, header)
                        10 -> isActive = r0_2.U(parcel, header)
                        11 -> clicks = r0_2.U(parcel, header)
                        12 -> maxWait = r0_2.T(parcel, header)
                        13 -> bluetoothEnabled = r0_2.T(parcel, header)
                        15 -> opFetchFlags = r0_2.R(parcel, header)
                        16 -> baseContext = r0_2.w(parcel, header, WorkSource.CREATOR)
                        17 -> clientInfo = r0_2.w(parcel, header, ClientInfo.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // The argument order is not field-id order. mGranularity (id 8) comes before
                // mExact (id 5), and timestamp (id 6) follows isActive (id 10), so each slot must
                // be matched by name, not position, when editing.
                return LocationRequest(
                    snr,
                    groupId,
                    victim,
                    mGranularity,
                    mExact,
                    isActive,
                    timestamp,
                    api,
                    activityUpdates,
                    clicks,
                    maxWait,
                    bluetoothEnabled,
                    opFetchFlags,
                    baseContext,
                    clientInfo
                )
            }

            8 -> {
                val end = r0_2.e0(parcel)
                // If field 1 is absent, list keeps the value of LocationResult.n instead of null.
                var list: List<Location> = LocationResult.n

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> list = r0_2.z(parcel, header, Location.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return LocationResult(list)
            }

            9 -> {
                val end = r0_2.e0(parcel)
                var primaryFlag = false
                // The list of field 1 is passed first, and the two flags follow in id order, with
                // both false when absent.
                var list: List<LocationRequest>? = null
                var secondaryFlag = false

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> list = r0_2.z(parcel, header, LocationRequest.CREATOR)
                        2 -> primaryFlag = r0_2.R(parcel, header)
                        3 -> secondaryFlag = r0_2.R(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return ActivityRequest(list, primaryFlag, secondaryFlag)
            }

            10 -> {
                val end = r0_2.e0(parcel)
                var status: Status? = null
                var settings: ToggleSettings? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Field 1 is a Status and field 2 a nested ToggleSettings read through
                    // ToggleSettings.CREATOR; both stay null when absent.
                    when (header.toChar().code) {
                        1 -> status = r0_2.w(parcel, header, Status.CREATOR)
                        2 -> settings = r0_2.w(parcel, header, ToggleSettings.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return ToggleSettingsResult(status, settings)
            }

            11 -> {
                val end = r0_2.e0(parcel)
                var duration = false
                var interval = false
                var defaultDuration = false
                var defaultInterval = false
                var small = false
                // All six flags default to false, and the constructor takes them in id order 1 to
                // 6.
                var default = false

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> duration = r0_2.R(parcel, header)
                        2 -> interval = r0_2.R(parcel, header)
                        3 -> defaultDuration = r0_2.R(parcel, header)
                        4 -> defaultInterval = r0_2.R(parcel, header)
                        5 -> small = r0_2.R(parcel, header)
                        6 -> default = r0_2.R(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return ToggleSettings(duration, interval, defaultDuration, defaultInterval, small, default)
            }

            12 -> {
                val end = r0_2.e0(parcel)
                // time and limit default to -1 and period and interferenceRate to 1, so an empty
                // block yields (1, 1, -1, -1).
                var time = -1L
                var limit = -1L
                var period = 1
                var interferenceRate = 1

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> period = r0_2.T(parcel, header)
                        2 -> interferenceRate = r0_2.T(parcel, header)
                        3 -> time = r0_2.U(parcel, header)
                        4 -> limit = r0_2.U(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return SampleInterval(period, interferenceRate, time, limit)
            }

            13 -> {
                // No field loop runs here; the whole parcel, at its current position, is handed to
                // ParcelImpl's constructor.
                return ParcelImpl(parcel)
            }

            14 -> {
                val end = r0_2.e0(parcel)
                var packageName: String? = null
                var packageName2: String? = null
                var condition: LocationCondition? = null
                var tag: String? = null
                var action: PendingAction? = null
                var success: PendingAction? = null
                var timeout: PendingAction? = null
                // Field 1 has no branch. The three PendingAction fields, 8, 10 and 12, all use
                // PendingAction.CREATOR, and the three longs default to 0.
                var expiration = 0L
                var state = 0L
                var service = 0L
                var mode = false

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> packageName = r0_2.x(parcel, header)
                        3 -> packageName2 = r0_2.x(parcel, header)
                        4 -> condition = r0_2.w(parcel, header, LocationCondition.CREATOR)
                        5 -> expiration = r0_2.U(parcel, header)
                        6 -> mode = r0_2.R(parcel, header)
                        7 -> tag = r0_2.x(parcel, header)
                        8 -> action = r0_2.w(parcel, header, PendingAction.CREATOR)
                        9 -> state = r0_2.U(parcel, header)
                        10 -> success = r0_2.w(parcel, header, PendingAction.CREATOR)
                        11 -> service = r0_2.U(parcel, header)
                        12 -> timeout = r0_2.w(parcel, header, PendingAction.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                // The order is packageName, packageName2, condition, expiration, mode, tag,
                // action, state, success, service, timeout, which is id order 2 to 12.
                return LocationSettingsInfo(packageName, packageName2, condition, expiration, mode, tag, action, state, success, service, timeout)
            }

            15 -> {
                val end = r0_2.e0(parcel)
                var bundle: Bundle? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        // In this kind the bundle is read from field 1 through v.
                        1 -> bundle = r0_2.v(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return BundleResult(bundle)
            }

            16 -> {
                val end = r0_2.e0(parcel)
                var bundle: Bundle? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only field 2 is accepted; unlike the kind above, field 1 goes to X here, so
                    // a bundle tagged with id 1 leaves bundle null.
                    if (header.toChar().code == 2) {
                        bundle = r0_2.v(parcel, header)
                    } else {
                        r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return BundleHolder(bundle)
            }

            17 -> {
                val end = r0_2.e0(parcel)
                var packageName: String? = null
                var bundleHolder: BundleHolder? = null
                var pendingUid: String? = null
                var count = 0L

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> packageName = r0_2.x(parcel, header)
                        // The nested value is read through BundleHolder.CREATOR, and count
                        // defaults to 0; id 1 has no branch.
                        3 -> bundleHolder = r0_2.w(parcel, header, BundleHolder.CREATOR)
                        4 -> pendingUid = r0_2.x(parcel, header)
                        5 -> count = r0_2.U(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return PendingAction(packageName, bundleHolder, pendingUid, count)
            }

            18 -> {
                val end = r0_2.e0(parcel)
                var name: String? = null
                var expires = 0L
                // name defaults to null and both numbers to 0, and the constructor takes them in
                // id order 1 to 3.
                var uid = 0

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> name = r0_2.x(parcel, header)
                        2 -> expires = r0_2.U(parcel, header)
                        3 -> uid = r0_2.T(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                return ClientToken(name, expires, uid)
            }

            19 -> {
                val end = r0_2.e0(parcel)
                var id = 0
                var key: String? = null
                // The boxed locals distinguish absent from zero: each stays null unless its field
                // appears with a nonzero size.
                var interferenceCount: Long? = null
                var expiration: Float? = null
                var callbackIntent: String? = null
                var extras: String? = null
                var longitude: Double? = null
                var pid = 0L

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        1 -> id = r0_2.T(parcel, header)
                        2 -> key = r0_2.x(parcel, header)
                        3 -> pid = r0_2.U(parcel, header)
                        4 -> {
                            // V returns a size for the field. A size of 0 stores null, while any
                            // other size is passed to g0 with 8, the byte width of the long read
                            // next. For example, size 0 gives null, and size 8 gives the long that
                            // follows.
                            val size = r0_2.V(parcel, header)
                            interferenceCount = if (size != 0) {
                                r0_2.g0(parcel, size, 8)
                                java.lang.Long.valueOf(parcel.readLong())
                            } else {
                                null
                            }
                        }
                        5 -> {
                            val size = r0_2.V(parcel, header)
                            // The same sized pattern is used with width 4 for a float, so a
                            // zero-size field 5 gives null rather than 0.0.
                            expiration = if (size != 0) {
                                r0_2.g0(parcel, size, 4)
                                parcel.readFloat()
                            } else {
                                null
                            }
                        }
                        6 -> callbackIntent = r0_2.x(parcel, header)
                        7 -> extras = r0_2.x(parcel, header)
                        8 -> {
                            val size = r0_2.V(parcel, header)
                            longitude = if (size != 0) {
                                r0_2.g0(parcel, size, 8)
                                // Field 8 uses the same pattern with width 8 and readDouble, so
                                // longitude is null when the size is 0.
                                parcel.readDouble()
                            } else {
                                null
                            }
                        }
                        else -> r0_2.X(parcel, header)
                    }
                }

                r0_2.D(parcel, end)
                // pid (id 3) is passed before interferenceCount (id 4); the nullable values then
                // follow in id order.
                return LocationCondition(id, key, pid, interferenceCount, expiration, callbackIntent, extras, longitude)
            }

            20 -> {
                val end = r0_2.e0(parcel)
                var identifier: String? = null
                var interferenceRate: String? = null
                var time: String? = null
                var region: String? = null
                var period: String? = null
                var category: String? = null
                var label: String? = null
                var optionalFlag: Boolean? = null
                var categories: ArrayList<String>? = null
                var tag: String? = null
                var origin: String? = null
                var source: String? = null
                // Defaults differ by field. Plain strings start null, while
                // closeContentDescription, dayOfMonthContentDescription, titleTextColor and suffix
                // start as empty strings. enabled and active start true, alpha starts at 100, and
                // editTextAppearance starts at the Int minimum widened to Long. Ids 1, 17, 20 and
                // 33 have no branch.
                var lastFixTimestampSec = 0L
                var animationDurationMillis = 0L
                var startMillis = 0L
                var inputSize = 0L
                var checkpointMillis = 0L
                var titleTopPaddingFactor = 0L
                var sequence = 0L
                var enabled = true
                var active = true
                var exactLocationAllowed = false
                var titleTextAppearance = 0
                var restricted = false
                var flagged = false
                var mode = 0
                var editTextAppearance = -2147483648L
                var closeContentDescription: String? = ""
                var dayOfMonthContentDescription: String? = ""
                var titleTextColor: String? = ""
                var suffix: String? = ""
                var alpha = 100

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        2 -> identifier = r0_2.x(parcel, header)
                        3 -> interferenceRate = r0_2.x(parcel, header)
                        4 -> time = r0_2.x(parcel, header)
                        5 -> region = r0_2.x(parcel, header)
                        6 -> lastFixTimestampSec = r0_2.U(parcel, header)
                        7 -> animationDurationMillis = r0_2.U(parcel, header)
                        8 -> period = r0_2.x(parcel, header)
                        9 -> enabled = r0_2.R(parcel, header)
                        10 -> exactLocationAllowed = r0_2.R(parcel, header)
                        11 -> editTextAppearance = r0_2.U(parcel, header)
                        12 -> category = r0_2.x(parcel, header)
                        13 -> startMillis = r0_2.U(parcel, header)
                        14 -> inputSize = r0_2.U(parcel, header)
                        15 -> titleTextAppearance = r0_2.T(parcel, header)
                        16 -> active = r0_2.R(parcel, header)
                        18 -> restricted = r0_2.R(parcel, header)
                        19 -> label = r0_2.x(parcel, header)
                        21 -> {
                            val size = r0_2.V(parcel, header)
                            optionalFlag = if (size != 0) {
                                // The flag is read as an Int, so any nonzero value, not only 1,
                                // becomes true. A zero size gives null, which is a third state
                                // apart from false.
                                r0_2.g0(parcel, size, 4)
                                parcel.readInt() != 0
                            } else {
                                null
                            }
                        }
                        22 -> checkpointMillis = r0_2.U(parcel, header)
                        23 -> {
                            val size = r0_2.V(parcel, header)
                            // The start position is saved before the list is read. After
                            // createStringArrayList, the cursor is set to exactly position + size,
                            // so the next header is read from the field's declared end whatever
                            // the list read consumed. For example, at start 120 with size 40, the
                            // next header is read at 160.
                            val position = parcel.dataPosition()
                            categories = if (size == 0) {
                                null
                            } else {
                                val arrayList = parcel.createStringArrayList()
                                parcel.setDataPosition(position + size)
                                arrayList
                            }
                        }
                        24 -> tag = r0_2.x(parcel, header)
                        25 -> closeContentDescription = r0_2.x(parcel, header)
                        26 -> dayOfMonthContentDescription = r0_2.x(parcel, header)
                        27 -> origin = r0_2.x(parcel, header)
                        28 -> flagged = r0_2.R(parcel, header)
                        29 -> titleTopPaddingFactor = r0_2.U(parcel, header)
                        30 -> alpha = r0_2.T(parcel, header)
                        31 -> titleTextColor = r0_2.x(parcel, header)
                        32 -> mode = r0_2.T(parcel, header)
                        34 -> sequence = r0_2.U(parcel, header)
                        35 -> source = r0_2.x(parcel, header)
                        36 -> suffix = r0_2.x(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                // The argument order follows the field ids, not the local declaration order:
                // editTextAppearance (id 11) sits between exactLocationAllowed and category, and
                // categories (id 23) follows checkpointMillis (id 22).
                return SettingsRequest(
                    identifier,
                    interferenceRate,
                    time,
                    region,
                    lastFixTimestampSec,
                    animationDurationMillis,
                    period,
                    enabled,
                    exactLocationAllowed,
                    editTextAppearance,
                    category,
                    startMillis,
                    inputSize,
                    titleTextAppearance,
                    active,
                    restricted,
                    label,
                    optionalFlag,
                    checkpointMillis,
                    categories,
                    tag,
                    closeContentDescription,
                    dayOfMonthContentDescription,
                    origin,
                    flagged,
                    titleTopPaddingFactor,
                    alpha,
                    titleTextColor,
                    mode,
                    sequence,
                    source,
                    suffix
                )
            }

            21 -> {
                val end = r0_2.e0(parcel)
                var text: Intent? = null
                var day = 0
                var month = 0

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        // day and month are ints defaulting to 0, and text is an Intent read
                        // through Intent.CREATOR.
                        1 -> day = r0_2.T(parcel, header)
                        2 -> month = r0_2.T(parcel, header)
                        3 -> text = r0_2.w(parcel, header, Intent.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                return IntentHolder(day, month, text)
            }

            22 -> {
                val end = r0_2.e0(parcel)
                var list: ArrayList<String>? = null
                var text: String? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        // This uses the same saved-position pattern as field 23 of kind 20: a zero
                        // size gives null, and otherwise the cursor is moved to the saved start
                        // plus size after the list is read.
                        1 -> {
                            val size = r0_2.V(parcel, header)
                            val position = parcel.dataPosition()
                            list = if (size == 0) {
                                null
                            } else {
                                val arrayList = parcel.createStringArrayList()
                                parcel.setDataPosition(position + size)
                                arrayList
                            }
                        }
                        2 -> text = r0_2.x(parcel, header)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                return TagList(list, text)
            }

            23 -> {
                val end = r0_2.e0(parcel)
                var pkg: ClientHandle? = null
                var id = 0
                var handle: ClientCallback? = null

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar().code) {
                        // id defaults to 0, and the two nested values use the CREATOR of their own
                        // types.
                        1 -> id = r0_2.T(parcel, header)
                        2 -> pkg = r0_2.w(parcel, header, ClientHandle.CREATOR)
                        3 -> handle = r0_2.w(parcel, header, ClientCallback.CREATOR)
                        else -> r0_2.X(parcel, header)
                    }
                }
                r0_2.D(parcel, end)
                return CallbackHolder(id, pkg, handle)
            }

            24 -> {
                // The constructor reads first, from the parcel's current position, and the extra
                // readInt runs only after it returns. Swapping the two would read savedValue from
                // the constructor's data.
                val parcelObject = IntSavedState(parcel)
                parcelObject.savedValue = parcel.readInt()
                return parcelObject
            }

            25 -> {
                // This branch reads a name, a count, and then that many key-value string pairs, in
                // order. The !! operator throws NullPointerException when a readString returns
                // null.
                val name = parcel.readString()!!
                val size = parcel.readInt()
                // A negative size makes the LinkedHashMap constructor throw
                // IllegalArgumentException, and size 0 gives an empty map without entering the
                // loop.
                val map = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    // A repeated key replaces the earlier value while keeping its first insertion
                    // position. For example, pairs a=1, b=2, a=3 give {a=3, b=2}.
                    map[key] = value
                }
                return CacheKey(name, map)
            }

            26 -> {
                // This branch hands the parcel to the l_2 constructor as a whole.
                return androidx.navigation.l_2(parcel)
            }

            27 -> {
                // The read order is o_2, o_2, o_2, d_2, then an int, and each value is loaded with
                // the class loader of its declared class.
                val start = parcel.readParcelable<o_2>(o_2::class.java.classLoader)
                val endMonth = parcel.readParcelable<o_2>(o_2::class.java.classLoader)
                val openAt = parcel.readParcelable<o_2>(o_2::class.java.classLoader)
                val validator = parcel.readParcelable<d_2>(d_2::class.java.classLoader)
                // The constructor order differs from the read order: validator (read fourth) is
                // passed third and openAt (read third) is passed fourth, so the slots must not be
                // lined up by read position.
                return b_2(
                    start,
                    endMonth,
                    validator,
                    openAt,
                    parcel.readInt()
                )
            }

            28 -> {
                // A single long is the only value read for this kind.
                return d_2(parcel.readLong())
            }

            else -> {
                // Every kind outside 0 to 28, negatives included, lands here. Kotlin evaluates
                // arguments left to right, so the first int read is the first argument.
                return o_2.a(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
        }
    }

    /**
     * Each kind returns an array of nulls whose element type matches the type createFromParcel
     * builds for that kind, so the two methods must change together. The cast succeeds because JVM
     * arrays are covariant, and storing an element of another type in the result throws
     * ArrayStoreException at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> {
                return arrayOfNulls<IntentRequest>(size) as Array<Any?>
            }

            1 -> {
                // This must match kind 1, which returns LocationRequestInternal from
                // createFromParcel.
                return arrayOfNulls<LocationRequestInternal>(size) as Array<Any?>
            }

            2 -> {
                return arrayOfNulls<LocationRequestUpdate>(size) as Array<Any?>
            }

            3 -> {
                return arrayOfNulls<ClientInfo>(size) as Array<Any?>
            }

            4 -> {
                return arrayOfNulls<ReportFinishedEvent>(size) as Array<Any?>
            }

            5 -> {
                return arrayOfNulls<TimedRequest>(size) as Array<Any?>
            }

            6 -> {
                // Kind 6 builds LocationAvailability, so its array uses that type as well.
                return arrayOfNulls<LocationAvailability>(size) as Array<Any?>
            }

            7 -> {
                // Kind 7 builds LocationRequest, matching this element type.
                return arrayOfNulls<LocationRequest>(size) as Array<Any?>
            }

            8 -> {
                return arrayOfNulls<LocationResult>(size) as Array<Any?>
            }

            9 -> {
                return arrayOfNulls<ActivityRequest>(size) as Array<Any?>
            }

            10 -> {
                return arrayOfNulls<ToggleSettingsResult>(size) as Array<Any?>
            }

            11 -> {
                return arrayOfNulls<ToggleSettings>(size) as Array<Any?>
            }

            12 -> {
                return arrayOfNulls<SampleInterval>(size) as Array<Any?>
            }

            13 -> {
                // Kind 13 wraps the parcel in ParcelImpl, so the array holds ParcelImpl.
                return arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            }

            14 -> {
                return arrayOfNulls<LocationSettingsInfo>(size) as Array<Any?>
            }

            15 -> {
                return arrayOfNulls<BundleResult>(size) as Array<Any?>
            }

            16 -> {
                return arrayOfNulls<BundleHolder>(size) as Array<Any?>
            }

            17 -> {
                return arrayOfNulls<PendingAction>(size) as Array<Any?>
            }

            18 -> {
                return arrayOfNulls<ClientToken>(size) as Array<Any?>
            }

            19 -> {
                return arrayOfNulls<LocationCondition>(size) as Array<Any?>
            }

            20 -> {
                return arrayOfNulls<SettingsRequest>(size) as Array<Any?>
            }

            21 -> {
                return arrayOfNulls<IntentHolder>(size) as Array<Any?>
            }

            22 -> {
                return arrayOfNulls<TagList>(size) as Array<Any?>
            }

            23 -> {
                return arrayOfNulls<CallbackHolder>(size) as Array<Any?>
            }

            24 -> {
                // Kind 24 builds IntSavedState, and kind 25 builds CacheKey.
                return arrayOfNulls<IntSavedState>(size) as Array<Any?>
            }

            25 -> {
                return arrayOfNulls<CacheKey>(size) as Array<Any?>
            }

            26 -> {
                // Kinds 26, 27 and 28 pair with l_2, b_2 and d_2 respectively.
                return arrayOfNulls<androidx.navigation.l_2>(size) as Array<Any?>
            }

            27 -> {
                return arrayOfNulls<b_2>(size) as Array<Any?>
            }

            28 -> {
                return arrayOfNulls<d_2>(size) as Array<Any?>
            }

            else -> {
                // The fallback pairs with o_2, the type produced by o_2.a for every unmatched
                // kind.
                return arrayOfNulls<o_2>(size) as Array<Any?>
            }
        }
    }
}
