/*
 * Packs many unrelated callbacks into one function object: the constructor stores a source, an
 * integer kind and an argument, and invoke switches on kind to decide how to cast source, argument
 * and the call parameter p1 and what to do with them. Kinds 0 to 17 and 20 to 23 have their own
 * branches; any other kind, including 18 and 19, reaches the final branch that dials a load card's
 * phone number. The largest branch, kind 2, resolves a font request: it picks the best-matching
 * fonts of a family by weight and style, walks them through a cache and a loader, and falls back
 * to platform sans-serif typefaces when the family is not a d1.r_2. Kind 3 delegates to
 * storeResult, which passes a request and its result to one of two methods under a lock. The
 * branches share nothing but the three constructor values, and kind is a val, so each instance
 * performs one fixed action.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import com.google.android.gms.internal.measurement.O_2
import com.google.android.gms.internal.measurement.T1
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.dispatch.C0_2
import app.dispatch.w0_2
import app.dispatch.y_2
import app.cargo2.LoadCardUiModel
import w.r1_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The meaning of source and argument depends entirely on kind; a kind paired with values of the
 * wrong types fails with ClassCastException at the first cast in invoke.
 */
class DispatchingLambda(val source: Any?, val kind: Int, val argument: Any?) : (Any?) -> Any? {

    /**
     * Handles kind 3. The lock taken from holder.m covers both the check on result.b() and the
     * call on holder.n, so the two happen together. When b() is true, the request and the result
     * go to n.l; otherwise only the request goes to n.m. Returns Unit so invoke can return it
     * directly.
     */
    private fun storeResult(p1: Any?): Any {
        val holder = source as T1
        val request = argument as d1.I_2
        val result = p1 as d1.L_2
        synchronized(holder.m as X1.q_2) {
            if (result.b()) {
                (holder.n as p.s_2).l(request, result)
            } else {
                (holder.n as p.s_2).m(request)
            }
        }
        return Unit
    }

    /**
     * Every branch returns a value to satisfy the Any? contract. Most return Unit; kind 2 returns
     * the font resolution, kind 4 a string, kind 8 whatever m2.s_2(1) produces, and kinds 7, 9, 10
     * and 11 whatever A.v0_2 returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (source as y_2).A(p1)
            // The completion is optional; when argument is null, only source.A runs.
            val completion = argument as p.H_2?
            completion?.a(p1)
            Unit
        }
        1 -> {
            val owner = source as C0_2
            val closeCause = argument as Throwable?
            val runnerCause = p1 as Throwable?
            synchronized(owner.b) {
                // A suppressed cause is attached only when both the close cause and the runner's
                // own failure exist; a null on either side skips it.
                if (closeCause != null && runnerCause != null) {
                    // Cancellation is the expected end and is not reported as suppressed
                    val suppressed = if (runnerCause is CancellationException) null else runnerCause
                    // i3.b_2.s receives the close cause first and the runner failure second.
                    if (suppressed != null) i3.b_2.s(closeCause, suppressed)
                }
                // The close cause, possibly null, is stored before owner.t is signalled with
                // ShutDown. Both steps run under owner.b, so code holding the same lock sees d set
                // no later than the ShutDown state.
                owner.d = closeCause
                owner.t.l(null, w0_2.ShutDown)
            }
            Unit
        }
        2 -> {
            // Kind 2: p1 is the callback handed on to asynchronous loading. The argument is the
            // request, whose a, b, c and d give the family, the weight, the style and a value
            // passed through to s0_2.K.
            val resolver = source as d1.p_2
            val request = argument as d1.I_2
            val onAsyncCompletion = p1 as (Any?) -> Any?
            val adapter = resolver.d
            val loader = resolver.a
            val createDefault = resolver.f
            val family = request.a
            // resolved stays null only when the family is not a d1.r_2, because the loop below
            // always sets it before breaking.
            var resolved: Any? = null

            if (family is d1.r_2) {
                val fonts = family.o
                val weight = request.b
                val style = request.c

                // The first pass keeps fonts whose weight equals the request exactly and whose
                // style matches per d1.v_2.a; the nearest-weight search runs only when none
                // qualify.
                var matched = ArrayList<d1.F_2>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i] as d1.F_2
                    if (font.a == weight && d1.v_2.a(font.b, style)) {
                        matched.add(font)
                    }
                }
                if (matched.isEmpty()) {
                    // No exact match: narrow by style, then pick the closest weight
                    val styleMatches = ArrayList<d1.F_2>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i] as d1.F_2
                        if (d1.v_2.a(font.b, style)) {
                            styleMatches.add(font)
                        }
                    }
                    // If no font shares the requested style, the weight search runs over the whole
                    // family, so a style mismatch never empties the list when the family has
                    // fonts.
                    val candidates: List<*> = if (!styleMatches.isEmpty()) styleMatches else fonts
                    val requested = weight.m

                    // Three weight ranges are told apart by comparing with d1.z_2.n and d1.z_2.o.
                    // Each uses the same scan: below tracks the heaviest candidate lighter than
                    // requested, above tracks the lightest candidate at or above it, and the scan
                    // stops early on an exact weight.
                    if (weight.a(d1.z_2.n) < 0) {
                        // Light request: prefer the closest lighter weight
                        var below: d1.z_2? = null
                        var above: d1.z_2? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as d1.F_2).a
                            val candidateWeight = candidate.m
                            // Worked case: with a requested weight of 300 and candidates 200 and
                            // 500, below ends as 200 and above as 500; since below is set, 200
                            // wins in this light branch.
                            if (candidateWeight.compareTo(requested) < 0) {
                                if (below == null || candidateWeight.compareTo(below.m) > 0) below = candidate
                            } else {
                                // This is reached only when candidateWeight is not below the
                                // request, so the test means the weights are equal; both trackers
                                // then point at that candidate and the scan stops.
                                if (candidateWeight.compareTo(requested) <= 0) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || candidateWeight.compareTo(above.m) < 0) above = candidate
                            }
                        }
                        // The light branch takes the nearest heavier weight only when no lighter
                        // candidate exists.
                        if (below == null) below = above
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i] as d1.F_2
                            // Every candidate carrying the chosen weight is kept, so several fonts
                            // of one weight can reach the loading loop; an empty candidate list
                            // leaves matched empty, and the loop then falls to the default.
                            if (font.a == below) matched.add(font)
                        }
                    } else {
                        val upperBound = d1.z_2.o
                        if (weight.a(upperBound) > 0) {
                            // Heavy request: prefer the closest heavier weight
                            var below: d1.z_2? = null
                            var above: d1.z_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as d1.F_2).a
                                val candidateWeight = candidate.m
                                if (candidateWeight.compareTo(requested) < 0) {
                                    if (below == null || candidateWeight.compareTo(below.m) > 0) below = candidate
                                } else {
                                    if (candidateWeight.compareTo(requested) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateWeight.compareTo(above.m) < 0) above = candidate
                                }
                            }
                            // The heavy branch reverses the preference: the nearest heavier weight
                            // wins when one exists. For example, requested 800 with candidates 600
                            // and 900 picks 900, and 600 is used only if nothing is heavier.
                            if (above != null) below = above
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i] as d1.F_2
                                if (font.a == below) matched.add(font)
                            }
                        } else {
                            // Middle request: search up to the upper bound first, then above it
                            var below: d1.z_2? = null
                            var above: d1.z_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as d1.F_2).a
                                // The middle branch first limits the scan to candidates no heavier
                                // than d1.z_2.o, then prefers the nearest heavier weight within
                                // that limit, else the nearest lighter one.
                                if (candidate.m.compareTo(upperBound.m) <= 0) {
                                    val candidateWeight = candidate.m
                                    if (candidateWeight.compareTo(requested) < 0) {
                                        if (below == null || candidateWeight.compareTo(below.m) > 0) below = candidate
                                    } else {
                                        if (candidateWeight.compareTo(requested) <= 0) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateWeight.compareTo(above.m) < 0) above = candidate
                                    }
                                }
                            }
                            if (above != null) below = above
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i] as d1.F_2
                                if (font.a == below) matched.add(font)
                            }
                            // When the first pass found nothing, the scan is repeated over
                            // candidates at or above d1.z_2.o, with the same preference for the
                            // nearest heavier weight.
                            if (matched.isEmpty()) {
                                val lowerBound = d1.z_2.o
                                var fallbackBelow: d1.z_2? = null
                                var fallbackAbove: d1.z_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as d1.F_2).a
                                    if (lowerBound == null || candidate.m.compareTo(lowerBound.m) >= 0) {
                                        val candidateWeight = candidate.m
                                        if (candidateWeight.compareTo(requested) < 0) {
                                            if (fallbackBelow == null || candidateWeight.compareTo(fallbackBelow.m) > 0) {
                                                fallbackBelow = candidate
                                            }
                                        } else {
                                            if (candidateWeight.compareTo(requested) <= 0) {
                                                fallbackBelow = candidate
                                                fallbackAbove = fallbackBelow
                                                break
                                            }
                                            if (fallbackAbove == null || candidateWeight.compareTo(fallbackAbove.m) < 0) {
                                                fallbackAbove = candidate
                                            }
                                        }
                                    }
                                }
                                if (fallbackAbove != null) fallbackBelow = fallbackAbove
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i] as d1.F_2
                                    if (font.a == fallbackBelow) matched.add(font)
                                }
                            }
                        }
                    }
                }

                // The loading loop walks matched in order and exits on the first font that yields
                // a typeface. Async fonts with no cache entry are gathered into pending along the
                // way instead of ending the walk.
                val cache = adapter.a
                var pending: MutableList<d1.F_2>? = null
                var index = 0
                while (true) {
                    val outcome: Pair<List<d1.F_2>?, Any?>
                    // When every matched font is skipped, or the list is empty, createDefault
                    // supplies the primary result, and pending carries any queued async fonts.
                    if (index < matched.size) {
                        val font = matched[index]
                        val strategy = font.d
                        // The font's d value selects a loading strategy through r0_2.E, with codes
                        // 0, 1 and 2; any other code throws below.
                        if (!r0_2.E(strategy, 0)) {
                            if (r0_2.E(strategy, 1)) {
                                // Optional font: a failed load counts as missing
                                val cached = synchronized(cache.p_3 as X1.q_2) {
                                    // The cache lookup tries n.h and then o.g with the same key;
                                    // both reads happen while holding the lock of p_3.
                                    val key = d1.j_2(font)
                                    (cache.n as p.s_2).h(key) as d1.i? ?: (cache.o as p.G_2).g(key) as d1.i?
                                }
                                val typeface: Any?
                                if (cached != null) {
                                    typeface = cached.a
                                } else {
                                    // runCatching turns any Throwable from the loader into null,
                                    // and that null is still handed to A2.e_2.B with the cache
                                    // before the font is skipped.
                                    typeface = runCatching { loader.g(font) }.getOrNull()
                                    A2.e_2.B(cache, font, loader, typeface)
                                }
                                // A cached entry whose a is null is treated the same as a failed
                                // load, so the next matched font is tried.
                                if (typeface == null) {
                                    index++
                                    continue
                                }
                                // pending is passed along, so async fonts seen before this one are
                                // still handed to the asynchronous path below.
                                outcome = Pair(pending, s0_2.K(request.d, typeface, font, request.b, request.c))
                            } else {
                                if (!r0_2.E(strategy, 2)) {
                                    throw IllegalStateException("Unknown font type $font")
                                }
                                // Async font: use it when cached, else queue it for loading
                                val key = d1.j_2(font)
                                val cached = synchronized(cache.p_3 as X1.q_2) {
                                    (cache.n as p.s_2).h(key) as d1.i? ?: (cache.o as p.G_2).g(key) as d1.i?
                                }
                                // An async font with no cache entry never blocks. It is queued and
                                // the walk continues, so a later font or the default can serve as
                                // the interim result.
                                if (cached == null) {
                                    if (pending == null) {
                                        pending = mutableListOf(font)
                                    } else {
                                        pending.add(font)
                                    }
                                    index++
                                    continue
                                }
                                val typeface = cached.a
                                // A cache entry holding a null typeface is skipped without being
                                // queued again.
                                if (typeface == null) {
                                    index++
                                    continue
                                }
                                outcome = Pair(pending, s0_2.K(request.d, typeface, font, request.b, request.c))
                            }
                        } else {
                            // Blocking font: fall back to the default typeface on failure
                            val cached = synchronized(cache.p_3 as X1.q_2) {
                                val key = d1.j_2(font)
                                (cache.n as p.s_2).h(key) as d1.i? ?: (cache.o as p.G_2).g(key) as d1.i?
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.a
                            } else {
                                // Only Exception is caught here. The default typeface becomes the
                                // loaded value and goes to A2.e_2.B like a real result.
                                typeface = try {
                                    loader.g(font)
                                } catch (e: Exception) {
                                    createDefault.invoke(request)
                                }
                                A2.e_2.B(cache, font, loader, typeface)
                            }
                            // A null from the cache or the loader also falls back to
                            // createDefault, so the blocking strategy always produces an outcome
                            // for this font.
                            val chosen = typeface ?: createDefault.invoke(request)
                            outcome = Pair(pending, s0_2.K(request.d, chosen, font, request.b, request.c))
                        }
                    } else {
                        outcome = Pair(pending, createDefault.invoke(request))
                    }

                    val remaining = outcome.first
                    val primary = outcome.second
                    // With nothing queued, the result is a d1.K_2 wrapping the primary value, with
                    // true as its second argument.
                    if (remaining == null) {
                        resolved = d1.K_2(primary, true)
                        break
                    }
                    // With queued fonts, d1.h_2 gets the queue, the interim value, the request,
                    // the cache, the callback and the loader. h7.x_2.x is then given adapter.b,
                    // the UNDISPATCHED constant and a d1.s_2 built on that state, and the caller
                    // receives a d1.J_2 wrapping the same state.
                    val asyncState = d1.h_2(remaining, primary, request, adapter.a, onAsyncCompletion, loader)
                    h7.x_2.x(adapter.b, null, h7.w_2.UNDISPATCHED, d1.s_2(asyncState, null), 1)
                    resolved = d1.J_2(asyncState)
                    break
                }
            }

            // The platform fallback is reached only when the family is not a d1.r_2. A null family
            // or a d1.l_2 gets the platform default, a d1.B_2 gets a sans-serif variant, and any
            // other family type ends in the exception below.
            if (resolved == null) {
                val platformAdapter = resolver.e
                val platformFamily = request.a
                val variant = platformAdapter.n as X1.q_2
                val style = request.c
                val weight = request.b
                val platformResult: d1.K_2?
                if (platformFamily != null && platformFamily !is d1.l_2) {
                    if (platformFamily !is d1.B_2) {
                        platformResult = null
                    } else {
                        // When variant.m is 17, X1.q_2.g is asked for sans-serif directly;
                        // otherwise a named family is chosen from the weight's hundreds digit.
                        val typeface: Typeface? = when (variant.m) {
                            17 -> X1.q_2.g("sans-serif", weight, style)
                            else -> {
                                // For example, weight 350 gives 3 and sans-serif-light, 550 gives
                                // 5 and sans-serif-medium, and 900 gives 9 and sans-serif-black;
                                // results outside 0 to 10 fall to plain sans-serif.
                                val name = when (weight.m / 100) {
                                    in 0..1 -> "sans-serif-thin"
                                    in 2..3 -> "sans-serif-light"
                                    4 -> "sans-serif"
                                    5 -> "sans-serif-medium"
                                    in 6..7 -> "sans-serif"
                                    in 8..10 -> "sans-serif-black"
                                    else -> "sans-serif"
                                }
                                var named: Typeface? = null
                                if (name.length != 0) {
                                    named = X1.q_2.h(name, weight, style)
                                    // A result equal to the plain default means the family is not available
                                    if (named == Typeface.create(
                                            Typeface.DEFAULT,
                                            com.google.crypto.tink.shaded.protobuf.d_2.h0(weight, style),
                                        ) || named == X1.q_2.h(null, weight, style)
                                    ) {
                                        named = null
                                    }
                                }
                                // When the named family was rejected, plain sans-serif with the
                                // same weight and style is used instead.
                                if (named == null) {
                                    named = X1.q_2.h("sans-serif", weight, style)
                                }
                                named
                            }
                        }
                        platformResult = d1.K_2(typeface, true)
                    }
                } else {
                    // Null and d1.l_2 families pass null as the family name, again using g when
                    // variant.m is 17 and h otherwise.
                    val typeface = when (variant.m) {
                        17 -> X1.q_2.g(null, weight, style)
                        else -> X1.q_2.h(null, weight, style)
                    }
                    platformResult = d1.K_2(typeface, true)
                }
                if (platformResult == null) {
                    throw IllegalStateException("Could not load font")
                }
                resolved = platformResult
            }
            resolved
        }

        3 -> storeResult(p1)

        4 -> {
            // Kind 4 builds one line per edit command. The prefix is " > " when the command is the
            // very instance held in source, compared by identity, and three spaces otherwise, so
            // the lines stay aligned.
            val command = p1 as e1.g_2
            val builder = O_2.q(if ((source as e1.g_2?) === command) " > " else "   ")
            // Commit and composing commands report only the text length and cursor position, never
            // the text itself. The four types printed via toString rely on their own output, and
            // any other subclass is named by its simple class name, or by a fixed placeholder for
            // anonymous classes.
            val description = when (command) {
                is e1.a_2 -> {
                    "CommitTextCommand(text.length=${command.a.n.length}, newCursorPosition=${command.b})"
                }
                is e1.u_2 -> {
                    "SetComposingTextCommand(text.length=${command.a.n.length}, newCursorPosition=${command.b})"
                }
                is e1.t_2 -> {
                    command.toString()
                }
                is e1.e_2 -> {
                    command.toString()
                }
                is e1.f_2 -> {
                    command.toString()
                }
                is e1.v_2 -> {
                    command.toString()
                }
                is e1.i -> {
                    "FinishComposingTextCommand()"
                }
                is e1.d_2 -> {
                    "DeleteAllCommand()"
                }
                else -> {
                    "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
            }
            builder.append(description).toString()
        }

        // Kind 5 passes the argument to removeCallbacks on source.m; p1 is ignored.
        5 -> {
            (source as i7.d_2).m.removeCallbacks(argument as n6.a_2)
            Unit
        }
        6 -> {
            // Kind 6 reads argument.n and forwards it to source.f; p1 is unused.
            val value = (argument as p7.b_2).n
            (source as p7.c_2).f(value)
            Unit
        }
        7 -> {
            (source as s.I_2).let {
                // Kind 7 hands the state to it.a.d, sets it.b.value to true, then calls A.v0_2
                // with code 10 and returns its result; p1 is unused.
                val state = argument as s.F_2
                it.a.d(state)
                it.b.value = true
                A.v0_2(it, 10, state)
            }
        }

        8 -> {
            // Kind 8 calls h7.x_2.x with the scope held in source, the UNDISPATCHED constant and
            // an s.z0_2 built from argument, then returns m2.s_2(1).
            h7.x_2.x(source as CoroutineScope, null, h7.w_2.UNDISPATCHED, s.z0_2(argument as s.A0_2, null), 1)
            m2.s_2(1)
        }

        9 -> {
            (source as s.A0_2).let {
                // Kinds 9 and 11 append the argument to a list on source (j for kind 9, i for kind
                // 11) before calling A.v0_2 with codes 11 and 13; kind 10 only calls A.v0_2 with
                // code 12.
                val entry = argument as s.A0_2
                it.j.add(entry)
                A.v0_2(it, 11, entry)
            }
        }

        10 -> {
            A.v0_2(source as s.A0_2, 12, argument as s.u0_2)
        }

        11 -> {
            (source as s.A0_2).let {
                val entry = argument as s.x0_2
                it.i.add(entry)
                A.v0_2(it, 13, entry)
            }
        }

        12 -> {
            // Kinds 12 and 13 call scope.a() before y0.d_2.w. They differ only in passing either
            // source itself or source.e as its second argument, both with 0.0f, null and 60.
            val scope = p1 as O0.L_2
            scope.a()
            y0.d_2.w(scope, source as w0.h_2, argument as w0.n_2, 0.0f, null, 60)
            Unit
        }

        13 -> {
            val scope = p1 as O0.L_2
            scope.a()
            y0.d_2.w(scope, (source as w0.C_2).e, argument as w0.n_2, 0.0f, null, 60)
            Unit
        }

        // Kind 14 passes the argument to source.b.
        14 -> {
            (source as y.j_2).b(argument as y.i)
            Unit
        }

        15 -> {
            val receiver = p1 as M0.d0_2
            val value = argument as u.s0_2
            // Kind 15 negates the number from value.L.d() and multiplies it by N0(). For example,
            // d() of 4 and N0() of 2.5 give -10.0, which X6.a_2.m0 turns into the value passed to
            // M0.d0_2.o.
            val offset = -(value.L.d() as Number).toFloat()
            val rounded = X6.a_2.m0(value.N0() * offset)
            M0.d0_2.o(receiver, source as M0.e0_2, rounded, null, 12)
            Unit
        }

        16 -> {
            val cell = p1 as e1.w_2
            val value = cell.a
            // Kind 16: empty text runs the source callback. Otherwise the argument callback
            // receives the last digit in the text as a one-character string; for example, "a1b2"
            // gives "2", and text with no digits gives an empty string.
            if (value.n.isEmpty()) {
                (source as () -> Any?).invoke()
            } else {
                (argument as (Any?) -> Any?).invoke(
                    value.n
                        .filter { it.isDigit() }
                        .lastOrNull()
                        ?.let { digit -> "$digit" }
                        ?: ""
                )
            }
            Unit
        }

        17 -> {
            val offset = p1 as Int
            // Kind 17 queries source.b for the "PRIVACY_URL" tag over the zero-width range at the
            // given offset. When J6.n_2.v0 yields a range, its a is parsed as a URI and opened
            // with ACTION_VIEW, using the Context held in argument.
            val range = J6.n_2.v0((source as Z0.g_2).b(offset, offset, "PRIVACY_URL")) as Z0.e_2?
            if (range != null) {
                (argument as Context).startActivity(Intent("android.intent.action.VIEW", Uri.parse(range.a as String)))
            }
            Unit
        }

        // Kind 20 passes the argument to source.a.l.
        20 -> {
            (source as E.m_2).a.l(argument as w.f_2)
            Unit
        }
        21 -> {
            val delta = (p1 as w.q_2).a
            val state = argument as w.N_2
            // Kind 21 flips the sign of the delta when state.Q is true, then takes one 32-bit half
            // of the packed value and reads it as a float bit pattern.
            val oriented = v0.b_2.f(if (state.Q) -1.0f else 1.0f, delta)
            val orientation = state.M
            w.J_2.a
            // The packed offset keeps x in the high and y in the low 32 bits
            val bits = if (orientation == w.i0_2.Vertical) {
                oriented and 0xffffffffL
            } else {
                oriented shr 32
            }
            val f = java.lang.Float.intBitsToFloat(bits.toInt())
            (source as b0.q_2).let {
                // The float goes through it.a.e, and the result is passed together with it.a.n to
                // b0.o_2.a.
                b0.o_2.a(it.a.n, it.a.e(f))
            }
            Unit
        }

        22 -> {
            val delta = (p1 as w.q_2).a
            // Kind 22 passes 1 as the second argument of v0.b_2.a for a Horizontal orientation and
            // 2 otherwise, then hands the result to source.a along with 1.
            val velocity = if ((argument as w.N0_2).d == w.i0_2.Horizontal) {
                v0.b_2.a(0.0f, 1, delta)
            } else {
                v0.b_2.a(0.0f, 2, delta)
            }
            (source as w.K0_2).a(1, velocity)
            Unit
        }

        23 -> {
            (source as r1_2).let {
                // Kind 23 resets it.e to 0 before the callback runs, so the accumulated delta is
                // handed out once, even if the callback adds to it again.
                val pendingDelta = it.e
                it.e = 0.0f
                (argument as (Any?) -> Any?).invoke(pendingDelta)
            }
            Unit
        }

        else -> {
            // Every kind without its own branch, including 18 and 19, lands here. When the phone
            // is present and e7.l_2.j0 returns false for it, the source callback first gets the
            // model's id and then the dialer opens with a tel: URI; otherwise nothing happens.
            val model = p1 as LoadCardUiModel
            val phone = model.phone
            if (phone != null && !e7.l_2.j0(phone)) {
                (source as (Any?) -> Any?).invoke(model.id)
                (argument as Context).startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$phone")))
            }
            Unit
        }
    }
}
