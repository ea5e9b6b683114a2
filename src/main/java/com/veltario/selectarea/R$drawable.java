/*
 * Holds identifiers of three drawables: the close, delete outline and edit icons.
 */
package com.veltario.selectarea;

public final class R$drawable {
    public static final int ic_baseline_close = 2131165678;
    public static final int ic_delete_outline = 2131165754;
    public static final int ic_edit_old = 2131165764;
}
