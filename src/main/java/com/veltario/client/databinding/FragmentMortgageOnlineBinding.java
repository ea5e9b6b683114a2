/*
 * Binds an already inflated layout, rooted at a ConstraintLayout, to nineteen typed view
 * references: five ImageViews, eight ProximaTextViews, two ButtonViews, two CellViewV2 rows, a
 * NestedScrollView and a TopBarView. The static bind method resolves each ID under the root in a
 * fixed order. When every ID is found, it returns an instance built by the private constructor,
 * which copies each argument into the matching final field. The first ID that cannot be found ends
 * the lookups, and bind throws with that ID's resource name instead of returning a binding.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;

/**
 * The constructor is private and bind is the only caller shown, so every field of an instance a
 * caller holds was found non-null.
 */
public final class FragmentMortgageOnlineBinding {

    /**
     * Holds the root given to bind, after the cast to ConstraintLayout; every lookup in bind was
     * made beneath it.
     */
    private final ConstraintLayout rootView;

    /**
     * The images and texts fall into groups that share a prefix (approval, filling, sending,
     * transaction), each group with one image, one title and one text; greyLine is a fifth
     * ImageView outside these groups.
     */
    public final ImageView approvalImage;
    public final ProximaTextView approvalText;
    public final ProximaTextView approvalTitle;
    public final ButtonView fillInTheFormButton;
    public final ImageView fillingImage;
    public final ProximaTextView fillingText;
    public final ProximaTextView fillingTitle;
    public final ImageView greyLine;
    public final ButtonView orderCall;
    public final NestedScrollView scrollContainer;
    public final ImageView sendingImage;
    public final ProximaTextView sendingText;
    public final ProximaTextView sendingTitle;
    public final CellViewV2 supportPhone;
    public final TopBarView topBar;
    public final ImageView transactionImage;
    public final ProximaTextView transactionText;
    public final ProximaTextView transactionTitle;
    public final CellViewV2 workTitle;

    /**
     * The parameter order must match the call at the end of bind. Many parameters share the type
     * ImageView or ProximaTextView, so swapping two of the same type would compile and quietly
     * attach the wrong view to a field.
     */
    private FragmentMortgageOnlineBinding(ConstraintLayout rootView, ImageView approvalImage,
                                          ProximaTextView approvalText, ProximaTextView approvalTitle,
                                          ButtonView fillInTheFormButton, ImageView fillingImage,
                                          ProximaTextView fillingText, ProximaTextView fillingTitle,
                                          ImageView greyLine, ButtonView orderCall,
                                          NestedScrollView scrollContainer, ImageView sendingImage,
                                          ProximaTextView sendingText, ProximaTextView sendingTitle,
                                          CellViewV2 supportPhone, TopBarView topBar, ImageView transactionImage,
                                          ProximaTextView transactionText, ProximaTextView transactionTitle,
                                          CellViewV2 workTitle) {
        this.rootView = rootView;

        this.approvalImage = approvalImage;
        this.approvalText = approvalText;
        this.approvalTitle = approvalTitle;
        this.fillInTheFormButton = fillInTheFormButton;
        this.fillingImage = fillingImage;
        this.fillingText = fillingText;
        this.fillingTitle = fillingTitle;
        this.greyLine = greyLine;
        this.orderCall = orderCall;
        this.scrollContainer = scrollContainer;
        this.sendingImage = sendingImage;
        this.sendingText = sendingText;
        this.sendingTitle = sendingTitle;
        this.supportPhone = supportPhone;
        this.topBar = topBar;
        this.transactionImage = transactionImage;
        this.transactionText = transactionText;
        this.transactionTitle = transactionTitle;
        this.workTitle = workTitle;
    }

    /**
     * The lookups follow the field declaration order, so only the first absent ID is reported;
     * with both orderCall and topBar missing, the message names orderCall.
     */
    public static FragmentMortgageOnlineBinding bind(View rootView) {
        // Kept outside the labelled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.approvalImage;
            // A null result breaks out of the block. A view of another class under this ID gets
            // past the null check and fails with ClassCastException when assigned to the declared
            // type.
            ImageView approvalImage = ViewBindings.findChildViewById(rootView, id);
            if (approvalImage == null) {
                break missingId;
            }

            id = R.id.approvalText;
            ProximaTextView approvalText = ViewBindings.findChildViewById(rootView, id);
            if (approvalText == null) {
                break missingId;
            }

            id = R.id.approvalTitle;
            ProximaTextView approvalTitle = ViewBindings.findChildViewById(rootView, id);
            if (approvalTitle == null) {
                break missingId;
            }

            id = R.id.fillInTheFormButton;
            ButtonView fillInTheFormButton = ViewBindings.findChildViewById(rootView, id);
            if (fillInTheFormButton == null) {
                break missingId;
            }

            id = R.id.fillingImage;
            ImageView fillingImage = ViewBindings.findChildViewById(rootView, id);
            if (fillingImage == null) {
                break missingId;
            }

            id = R.id.fillingText;
            ProximaTextView fillingText = ViewBindings.findChildViewById(rootView, id);
            if (fillingText == null) {
                break missingId;
            }

            id = R.id.fillingTitle;
            ProximaTextView fillingTitle = ViewBindings.findChildViewById(rootView, id);
            if (fillingTitle == null) {
                break missingId;
            }

            id = R.id.greyLine;
            ImageView greyLine = ViewBindings.findChildViewById(rootView, id);
            if (greyLine == null) {
                break missingId;
            }

            id = R.id.orderCall;
            ButtonView orderCall = ViewBindings.findChildViewById(rootView, id);
            if (orderCall == null) {
                break missingId;
            }

            // Here the ID is spelled the same as the field, and the view found must be a
            // NestedScrollView rather than a plain ScrollView.
            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.sendingImage;
            ImageView sendingImage = ViewBindings.findChildViewById(rootView, id);
            if (sendingImage == null) {
                break missingId;
            }

            id = R.id.sendingText;
            ProximaTextView sendingText = ViewBindings.findChildViewById(rootView, id);
            if (sendingText == null) {
                break missingId;
            }

            id = R.id.sendingTitle;
            ProximaTextView sendingTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendingTitle == null) {
                break missingId;
            }

            id = R.id.supportPhone;
            CellViewV2 supportPhone = ViewBindings.findChildViewById(rootView, id);
            if (supportPhone == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.transactionImage;
            ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
            if (transactionImage == null) {
                break missingId;
            }

            id = R.id.transactionText;
            ProximaTextView transactionText = ViewBindings.findChildViewById(rootView, id);
            if (transactionText == null) {
                break missingId;
            }

            id = R.id.transactionTitle;
            ProximaTextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (transactionTitle == null) {
                break missingId;
            }

            id = R.id.workTitle;
            CellViewV2 workTitle = ViewBindings.findChildViewById(rootView, id);
            if (workTitle == null) {
                break missingId;
            }

            // Assumes the root itself is a ConstraintLayout; a root of any other class passes all
            // the lookups above and then fails here with ClassCastException.
            return new FragmentMortgageOnlineBinding((ConstraintLayout) rootView, approvalImage, approvalText,
                    approvalTitle, fillInTheFormButton, fillingImage, fillingText, fillingTitle, greyLine, orderCall,
                    scrollContainer, sendingImage, sendingText, sendingTitle, supportPhone, topBar, transactionImage,
                    transactionText, transactionTitle, workTitle);
        }
        // Resolves the ID left in id to its resource name, so a failed workTitle lookup yields a
        // name ending in id/workTitle instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps any caller from receiving a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
