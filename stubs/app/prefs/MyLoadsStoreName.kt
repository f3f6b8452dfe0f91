// The my-loads preferences store under the name the account's logout (app/account/LogoutAction) calls it, declared nowhere: app.prefs.myLoadsStore.
package app.prefs

import android.content.Context

fun getMyLoadsStore2(context: Context) = context.myLoadsStore
