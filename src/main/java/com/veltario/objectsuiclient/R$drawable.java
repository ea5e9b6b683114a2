/*
 * Holds integer identifiers for four drawable resources, which are passed to resource lookups
 * wherever these icons are shown.
 */
package com.veltario.objectsuiclient;

public final class R$drawable {
    public static final int ic_filter_list = 2131165783;
    public static final int ic_help_outline = 2131165798;
    public static final int ic_search_favorite = 2131165987;
    public static final int ic_sort = 2131165997;
}
