/*
 * Maps menu items of type quanemex.s3.c and submenus of type quanemex.s3.d to objects built from
 * the stored context. Each built object is kept in a per-type o2 field, keyed by the original, so
 * that repeated calls can return the same object. Both fields start null and are only created on
 * the first matching wrap call, which is why every other method checks them for null first.
 */
package quanemex.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import quanemex.j2.o2;
import quanemex.menu.c;
import quanemex.menu.g;

public abstract class AbstractMenuWrapper {
    public final Context context;

    public o2<quanemex.s3.c, MenuItem> menuItemCache;

    public o2<quanemex.s3.d, SubMenu> subMenuCache;

    public AbstractMenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Items that are not quanemex.s3.c pass through unwrapped and uncached.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof quanemex.s3.c) {
            quanemex.s3.c supportMenuItem = (quanemex.s3.c) menuItem;
            if (menuItemCache == null) {
                menuItemCache = new o2<>();
            }
            MenuItem wrappedMenuItem = menuItemCache.get(supportMenuItem);
            // When get returns null for this key, a new object is built from the context and the
            // item, put under that key, and returned; later calls with the same key return the
            // stored object.
            if (wrappedMenuItem == null) {
                wrappedMenuItem = new c(context, supportMenuItem);
                menuItemCache.put(supportMenuItem, wrappedMenuItem);
            }
            return wrappedMenuItem;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof quanemex.s3.d) {
            quanemex.s3.d supportSubMenu = (quanemex.s3.d) subMenu;
            if (subMenuCache == null) {
                subMenuCache = new o2<>();
            }

            SubMenu wrappedMenu = subMenuCache.get(supportSubMenu);
            if (wrappedMenu == null) {
                wrappedMenu = new g(context, supportSubMenu);
                subMenuCache.put(supportSubMenu, wrappedMenu);
            }
            return wrappedMenu;
        }

        return subMenu;
    }

    public final void clearCaches() {
        if (menuItemCache != null) {
            menuItemCache.clear();
        }
        if (subMenuCache != null) {
            subMenuCache.clear();
        }
    }

    public final void removeItemsByGroupId(int groupId) {
        if (menuItemCache != null) {
            // The header has no increment. After i is called on a match, the counter is stepped
            // back, so the same index is read again on the next pass, and size() is re-read on
            // every pass. This way each entry whose group id matches gets handled.
            for (int i = 0; i < menuItemCache.size();) {
                final quanemex.s3.c item = menuItemCache.g(i);
                if (item.getGroupId() == groupId) {
                    menuItemCache.i(i);
                    i--;
                }
                i++;
            }
        }
    }

    public final void removeItemById(int itemId) {
        if (menuItemCache != null) {
            for (int i = 0; i < menuItemCache.size();) {
                final quanemex.s3.c item = menuItemCache.g(i);
                // Stops at the first match, so at most one entry is handled even when several
                // items share the id.
                if (item.getItemId() == itemId) {
                    menuItemCache.i(i);
                    break;
                }
                i++;
            }
        }
    }
}
