/*
 * Pairs a RequestKey with its PendingContinuation; data class equality compares both fields.
 */
package app.ui4

import app.coroutines.PendingContinuation

data class EntryKey(val key: RequestKey, val value: PendingContinuation)
