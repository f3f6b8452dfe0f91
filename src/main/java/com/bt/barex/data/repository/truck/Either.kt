package com.bt.barex.data.repository.truck

/** A truck-profile call's outcome: Left with the error, or Right with the value. */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
