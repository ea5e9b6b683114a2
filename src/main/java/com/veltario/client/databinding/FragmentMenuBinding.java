/*
 * Binds an already inflated layout, rooted at a LinearLayout, to typed references for twenty-five
 * of its views, so callers reach each child without their own lookups and casts. The static bind
 * method resolves the IDs in a fixed order under the given root and stops at the first one that is
 * absent. When every ID is found, bind passes the views and the cast root to the private
 * constructor, which stores them in final fields. When one is absent, the shared id variable still
 * holds that ID, and bind throws with its resource name instead of returning a partly filled
 * binding.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.banner.ApplicationBannerView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.topbar.TopBarView;

/**
 * The constructor is private and bind is the only caller shown, so every reference a caller gets
 * from an instance was checked non-null when it was created.
 */
public final class FragmentMenuBinding {

    /**
     * Holds the root given to bind, after the cast to LinearLayout; it is the parent that every ID
     * below was searched under.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once in the constructor, so the references never
     * change for the life of the binding; the names match the local variables in bind as written,
     * including the capitalised TaxDeductionItemView.
     */
    public final CellViewV2 TaxDeductionItemView;
    public final ApplicationBannerView applicationBannerView;
    public final CellViewV2 bonus;
    public final CellViewV2 city;
    public final CellViewV2 contactSpecialist;
    public final CellViewV2 contacts;
    public final LinearLayout contentLayout;
    public final CellViewV2 estimateApp;
    public final CellViewV2 estimateFlat;
    public final CellViewV2 feedbackItemView;
    public final CellViewV2 giftFlat;
    public final TextView labelVersion;
    public final CellViewV2 menuAddListingLine;
    public final CellViewV2 menuCounterTransactionsLine;
    public final CellViewV2 menuElectronicRegistrationLine;
    public final CellViewV2 menuServiceCost;
    public final CellViewV2 menuUsefulDocuments;
    public final CellViewV2 mortgageOnline;
    public final CellViewV2 news;
    public final ScrollView scrollContainer;
    public final Space space;
    public final LinearLayout specialistsAndDocuments;
    public final CellViewV2 termsOfUse;
    public final TopBarView toolbar;
    public final CellViewV2 vacancyItemView;

    /**
     * Every argument reaching here has passed a null check in bind. The parameter order must match
     * the call at the end of bind exactly, because most parameters share the type CellViewV2, and
     * a swapped pair would still compile and wire the wrong row.
     */
    private FragmentMenuBinding(LinearLayout rootView, CellViewV2 TaxDeductionItemView,
                                ApplicationBannerView applicationBannerView, CellViewV2 bonus, CellViewV2 city,
                                CellViewV2 contactSpecialist, CellViewV2 contacts, LinearLayout contentLayout,
                                CellViewV2 estimateApp, CellViewV2 estimateFlat, CellViewV2 feedbackItemView,
                                CellViewV2 giftFlat, TextView labelVersion, CellViewV2 menuAddListingLine,
                                CellViewV2 menuCounterTransactionsLine, CellViewV2 menuElectronicRegistrationLine,
                                CellViewV2 menuServiceCost, CellViewV2 menuUsefulDocuments, CellViewV2 mortgageOnline,
                                CellViewV2 news, ScrollView scrollContainer, Space space,
                                LinearLayout specialistsAndDocuments, CellViewV2 termsOfUse, TopBarView toolbar,
                                CellViewV2 vacancyItemView) {
        this.rootView = rootView;

        this.TaxDeductionItemView = TaxDeductionItemView;
        this.applicationBannerView = applicationBannerView;
        this.bonus = bonus;
        this.city = city;
        this.contactSpecialist = contactSpecialist;
        this.contacts = contacts;
        this.contentLayout = contentLayout;
        this.estimateApp = estimateApp;
        this.estimateFlat = estimateFlat;
        this.feedbackItemView = feedbackItemView;
        this.giftFlat = giftFlat;
        this.labelVersion = labelVersion;
        this.menuAddListingLine = menuAddListingLine;
        this.menuCounterTransactionsLine = menuCounterTransactionsLine;
        this.menuElectronicRegistrationLine = menuElectronicRegistrationLine;
        this.menuServiceCost = menuServiceCost;
        this.menuUsefulDocuments = menuUsefulDocuments;
        this.mortgageOnline = mortgageOnline;
        this.news = news;
        this.scrollContainer = scrollContainer;
        this.space = space;
        this.specialistsAndDocuments = specialistsAndDocuments;
        this.termsOfUse = termsOfUse;
        this.toolbar = toolbar;
        this.vacancyItemView = vacancyItemView;
    }

    /**
     * The lookups run in the same order as the field declarations, so when several views are
     * absent only the first is reported; with both bonus and news missing, the exception names
     * bonus.
     */
    public static FragmentMenuBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed, which the error message needs.
        int id;
        // The labelled block gives a single exit: any failed lookup breaks out of it, skips the
        // return and falls through to the throw below.
        missingId: {
            id = R.id.TaxDeductionItemView;
            // findChildViewById returns null when nothing under the root has this ID. Its generic
            // result is assigned straight to the declared type, so a view of another class under
            // this ID fails with ClassCastException instead of the missing-view error.
            CellViewV2 TaxDeductionItemView = ViewBindings.findChildViewById(rootView, id);
            if (TaxDeductionItemView == null) {
                break missingId;
            }

            id = R.id.applicationBannerView;
            ApplicationBannerView applicationBannerView = ViewBindings.findChildViewById(rootView, id);
            if (applicationBannerView == null) {
                break missingId;
            }

            id = R.id.bonus;
            CellViewV2 bonus = ViewBindings.findChildViewById(rootView, id);
            if (bonus == null) {
                break missingId;
            }

            id = R.id.city;
            CellViewV2 city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.contactSpecialist;
            CellViewV2 contactSpecialist = ViewBindings.findChildViewById(rootView, id);
            if (contactSpecialist == null) {
                break missingId;
            }

            id = R.id.contacts;
            CellViewV2 contacts = ViewBindings.findChildViewById(rootView, id);
            if (contacts == null) {
                break missingId;
            }

            // A resource ID can be spelled differently from its field: content_layout fills
            // contentLayout, just as label_version and scroll_container do further down.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.estimateApp;
            CellViewV2 estimateApp = ViewBindings.findChildViewById(rootView, id);
            if (estimateApp == null) {
                break missingId;
            }

            id = R.id.estimateFlat;
            CellViewV2 estimateFlat = ViewBindings.findChildViewById(rootView, id);
            if (estimateFlat == null) {
                break missingId;
            }

            id = R.id.feedbackItemView;
            CellViewV2 feedbackItemView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackItemView == null) {
                break missingId;
            }

            id = R.id.giftFlat;
            CellViewV2 giftFlat = ViewBindings.findChildViewById(rootView, id);
            if (giftFlat == null) {
                break missingId;
            }

            id = R.id.label_version;
            TextView labelVersion = ViewBindings.findChildViewById(rootView, id);
            if (labelVersion == null) {
                break missingId;
            }

            id = R.id.menuAddListingLine;
            CellViewV2 menuAddListingLine = ViewBindings.findChildViewById(rootView, id);
            if (menuAddListingLine == null) {
                break missingId;
            }

            id = R.id.menuCounterTransactionsLine;
            CellViewV2 menuCounterTransactionsLine = ViewBindings.findChildViewById(rootView, id);
            if (menuCounterTransactionsLine == null) {
                break missingId;
            }

            id = R.id.menuElectronicRegistrationLine;
            CellViewV2 menuElectronicRegistrationLine = ViewBindings.findChildViewById(rootView, id);
            if (menuElectronicRegistrationLine == null) {
                break missingId;
            }

            id = R.id.menuServiceCost;
            CellViewV2 menuServiceCost = ViewBindings.findChildViewById(rootView, id);
            if (menuServiceCost == null) {
                break missingId;
            }

            id = R.id.menuUsefulDocuments;
            CellViewV2 menuUsefulDocuments = ViewBindings.findChildViewById(rootView, id);
            if (menuUsefulDocuments == null) {
                break missingId;
            }

            id = R.id.mortgageOnline;
            CellViewV2 mortgageOnline = ViewBindings.findChildViewById(rootView, id);
            if (mortgageOnline == null) {
                break missingId;
            }

            id = R.id.news;
            CellViewV2 news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.specialistsAndDocuments;
            LinearLayout specialistsAndDocuments = ViewBindings.findChildViewById(rootView, id);
            if (specialistsAndDocuments == null) {
                break missingId;
            }

            id = R.id.termsOfUse;
            CellViewV2 termsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vacancyItemView;
            CellViewV2 vacancyItemView = ViewBindings.findChildViewById(rootView, id);
            if (vacancyItemView == null) {
                break missingId;
            }

            // Assumes the root itself is a LinearLayout; a root of another class passes every
            // lookup above and then fails here with ClassCastException.
            return new FragmentMenuBinding((LinearLayout) rootView, TaxDeductionItemView, applicationBannerView, bonus,
                    city, contactSpecialist, contacts, contentLayout, estimateApp, estimateFlat, feedbackItemView,
                    giftFlat, labelVersion, menuAddListingLine, menuCounterTransactionsLine, menuElectronicRegistrationLine,
                    menuServiceCost, menuUsefulDocuments, mortgageOnline, news, scrollContainer, space,
                    specialistsAndDocuments, termsOfUse, toolbar, vacancyItemView);
        }
        // Turns the numeric ID left in id into its full resource name, so the message names the
        // view instead of giving an integer; after a failed bonus lookup, the name ends in
        // id/bonus.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, before any
        // caller can reach a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
