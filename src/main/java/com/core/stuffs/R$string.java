/*
 * Int constants named after text entries such as date patterns, language labels and short month
 * names, for code to pass wherever a string identifier is needed.
 */
package com.core.stuffs;

public final class R$string {
    public static final int date_time_full = 2131952406;
    public static final int date_time_only_year_dash = 2131952407;
    public static final int pattern_time = 2131954116;
    public static final int settings_czech = 2131954549;
    public static final int settings_english = 2131954550;
    public static final int settings_russian = 2131954553;
    public static final int shared_automatically = 2131954685;
    public static final int shared_file_saved = 2131955192;
    /**
     * Twelve short month names are listed alphabetically, not in calendar order, and their values
     * skip numbers, so code must use each constant by name and never add an offset to another.
     */
    public static final int shared_short_apr = 2131956154;
    public static final int shared_short_aug = 2131956155;
    public static final int shared_short_dec = 2131956156;
    public static final int shared_short_feb = 2131956157;
    public static final int shared_short_jan = 2131956159;
    public static final int shared_short_jul = 2131956160;
    public static final int shared_short_jun = 2131956161;
    public static final int shared_short_mar = 2131956162;
    public static final int shared_short_may = 2131956163;
    public static final int shared_short_nov = 2131956164;
    public static final int shared_short_oct = 2131956165;
    public static final int shared_short_sep = 2131956167;
}
