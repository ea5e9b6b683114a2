/*
 * Holds string resource IDs, which code passes to methods such as getString to get text for the
 * current locale. As compile-time constants they are embedded in each caller, so a renumbered ID
 * takes effect there only after recompiling.
 */
package com.veltario.coreandroid;

public final class R$string {
    public static final int documents_delete_file_intention = 2131952504;
    /**
     * errors_network and shared_network_error are separate IDs, so each resolves to its own
     * string, and changing the text of one leaves the other unchanged.
     */
    public static final int errors_network = 2131952650;
    public static final int objects_new_complex_flats_range = 2131954031;
    public static final int shared_call = 2131954787;
    public static final int shared_cancel = 2131954795;
    public static final int shared_counter = 2131954976;
    public static final int shared_delete = 2131955028;
    public static final int shared_document_error_save = 2131955076;
    public static final int shared_error = 2131955136;
    public static final int shared_failed_to_display_file = 2131955179;
    public static final int shared_four_plus_rooms_flats = 2131955259;
    public static final int shared_need_permissions = 2131955615;
    public static final int shared_network_error = 2131955619;
    public static final int shared_ok = 2131955732;
    public static final int shared_photo_error_saving = 2131955840;
    public static final int shared_photo_image_saved = 2131955841;
    public static final int shared_retry = 2131956036;
    public static final int shared_studios = 2131956269;
    public static final int shared_view_unavailable = 2131956429;
    public static final int shared_view_unavailable_in_mobile = 2131956430;
    public static final int system_need_camera_and_storage_permissions = 2131956811;
    public static final int system_need_storage_permissions = 2131956813;
    public static final int tickets_document_saved = 2131957161;
}
