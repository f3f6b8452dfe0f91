/*
 * Wraps a platform KeyEvent in a data class with a custom toString.
 */
package app.cargo.detail

import android.view.KeyEvent

data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
