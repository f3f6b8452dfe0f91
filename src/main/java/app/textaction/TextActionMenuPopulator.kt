/*
 * Rebuilds a menu from the entries that the data supplier returns. Plain d_2 entries become items
 * in the current group. On API 28 and above, h_2 entries become text-assist items built from a
 * text classification. f_2 entries add no item and only move later d_2 items into the next group.
 * One running itemId serves as both the id and the order of every added item.
 */
package app.textaction

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import M.c_2
import M.d_2
import M.f_2
import M.h_2

class TextActionMenuPopulator(
    val callbacks: TextActionCallbacks,
    val dataSupplier: LazyValueSupplier,
    val positionerSupplier: LazyValueSupplier,
    val anchorView: View
) {
    fun populate(menu: Menu): Boolean {
        // A null result returns false before clear, so the menu keeps its old items.
        val info = dataSupplier() as c_2? ?: return false
        menu.clear()
        // Example: the entries d_2, f_2, d_2 yield items (group 1, id 1) and (group 2, id 2).
        var group = 1
        var itemId = 1
        for (item in info.a) {
            if (item is d_2) {
                val menuItem = menu.add(group, itemId, itemId, item.b)
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menuItem.setOnMenuItemClickListener(
                    MenuItemClickHandler(
                        item, 0,
                        this@TextActionMenuPopulator
                    )
                )
                itemId++
            } else if (item is h_2) {
                // Below API 28, h_2 entries are skipped and use up no itemId.
                if (Build.VERSION.SDK_INT >= 28) {
                    val context = anchorView.getContext()
                    val classification = item.b
                    val alternative = item.c
                    // A non-negative alternative indexes getActions(). Index 0 gets the textAssist
                    // id, is shown if there is room and always gets its icon. Other indexes get
                    // Menu.NONE, are never shown as actions and get an icon only if
                    // shouldShowIcon() allows it.
                    if (alternative >= 0) {
                        val info = alternative == 0
                        val action = classification.getActions().get(alternative)
                        val menuItem =
                            menu
                                .add(
                                    android.R.id.textAssist,
                                    if (info) {
                                        android.R.id.textAssist
                                    } else {
                                        Menu.NONE
                                    },
                                    itemId,
                                    action.getTitle()
                                )
                        menuItem.setShowAsAction(
                            if (info) {
                                MenuItem.SHOW_AS_ACTION_IF_ROOM
                            } else {
                                MenuItem.SHOW_AS_ACTION_NEVER
                            }
                        )
                        if (info || action.shouldShowIcon()) {
                            menuItem.setIcon(action.getIcon().loadDrawable(context))
                        }
                        menuItem.setOnMenuItemClickListener(RemoteActionClickListener(action))
                    } else {
                        // A negative alternative uses the classification's own label and icon,
                        // with a click handler built from the context.
                        val menuItem =
                            menu
                                .add(
                                    android.R.id.textAssist,
                                    android.R.id.textAssist,
                                    itemId,
                                    classification.getLabel()
                                )
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        menuItem.setIcon(classification.getIcon())
                        menuItem.setOnMenuItemClickListener(MenuItemClickHandler(context, 1, classification))
                    }
                    itemId++
                }
            } else if (item is f_2) group++
        }
        // Returns true whenever data was present, even if no entry added an item.
        return true
    }
}
