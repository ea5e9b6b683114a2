/*
 * Maps drawable names to int constants, which are inlined wherever they are read; values rise in
 * listed order.
 */
package com.veltario.filter;

public final class R$drawable {
    public static final int ic_calendar_today = 2131165704;
    public static final int ic_chevron_right = 2131165726;
    public static final int ic_clear = 2131165737;
    public static final int ic_round_close = 2131165946;
    public static final int selectable_row_background = 2131166168;
}
