/*
 * Holds the identifier of the menu_done menu resource, used when inflating menus.
 */
package com.veltario.selectarea;

public final class R$menu {
    public static final int menu_done = 2131558404;
}
