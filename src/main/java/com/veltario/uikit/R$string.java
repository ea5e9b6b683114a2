/*
 * Gives each text resource name a fixed integer identifier; the text itself lives in resources,
 * and each field is a compile-time constant.
 */
package com.veltario.uikit;

public final class R$string {
    public static final int errors_has_occurred = 2131952648;
    public static final int errors_network = 2131952650;
    /**
     * Similar names hold different values: errors_service is 2131952655, shared_error_service is
     * 2131955145 and shared_service_error is 2131956136. Each must be referenced by its exact
     * name.
     */
    public static final int errors_service = 2131952655;
    public static final int notification_enable = 2131953913;
    public static final int notification_question_enable = 2131953926;
    public static final int shared_call = 2131954787;
    public static final int shared_check_internet = 2131954844;
    public static final int shared_counter = 2131954976;
    public static final int shared_error = 2131955136;
    public static final int shared_error_service = 2131955145;
    public static final int shared_hide = 2131955326;
    public static final int shared_more = 2131955569;
    public static final int shared_more_simple = 2131955576;
    public static final int shared_network_error = 2131955619;
    public static final int shared_not_now = 2131955674;
    public static final int shared_retry = 2131956036;
    public static final int shared_service_error = 2131956136;
    public static final int shared_x_objects_from_x = 2131956484;
    public static final int text_field_counter_template = 2131956871;
}
