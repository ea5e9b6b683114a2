/*
 * Maps layout names to distinct int constants that callers read statically, with no instance state
 * involved.
 */
package com.veltario.filter;

public final class R$layout {
    public static final int layout_objects_near = 2131493197;
    public static final int view_edit_text = 2131493382;
    public static final int view_rooms_count = 2131493427;
    public static final int view_tenant_action = 2131493461;
    public static final int view_type_class = 2131493471;
}
