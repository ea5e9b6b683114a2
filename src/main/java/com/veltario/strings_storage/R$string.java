/*
 * Holds identifiers of shared text labels for deal types, such as buy, sale and rent, and for
 * review states, such as approved, refused and need rework. The text comes from a resource lookup
 * by these values.
 */
package com.veltario.strings_storage;

public final class R$string {
    public static final int filter_sale = 2131821851;
    /**
     * Paired entries such as shared_approved and shared_approved_female hold distinct values
     * (2131823205 and 2131823206), so each resolves to its own text.
     */
    public static final int shared_approved = 2131823205;
    public static final int shared_approved_female = 2131823206;
    public static final int shared_buy = 2131823289;
    public static final int shared_buy_flat = 2131823290;
    public static final int shared_lease_secondary = 2131823865;
    public static final int shared_need_rework = 2131823982;
    public static final int shared_not_approved = 2131824022;
    public static final int shared_not_send = 2131824033;
    public static final int shared_not_send_female = 2131824034;
    public static final int shared_refused = 2131824262;
    public static final int shared_rent = 2131824276;
    public static final int shared_rent_apartment = 2131824277;
    public static final int shared_rent_secondary = 2131824281;
    public static final int shared_rented = 2131824290;
    public static final int shared_rented_with_us = 2131824291;
    /**
     * The four shared_secondary_ entries hold four distinct values, so purchase, rent, sale and
     * sell each resolve to separate text.
     */
    public static final int shared_secondary_purchase = 2131824360;
    public static final int shared_secondary_rent = 2131824361;
    public static final int shared_secondary_sale = 2131824362;
    public static final int shared_secondary_sell = 2131824363;
    public static final int ticket_action_lease_flat = 2131824971;
}
