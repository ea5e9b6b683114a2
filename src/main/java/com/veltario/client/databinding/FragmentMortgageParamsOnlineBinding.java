/*
 * Binds the mortgage parameters form: bind looks up eleven required descendants of the given root
 * in a fixed order and, on success, passes them with the root cast to LinearLayout to the private
 * constructor. The first lookup that returns null leaves the labeled block with id set to that
 * view's id, and the method then throws a NullPointerException naming it; views after that one are
 * never searched.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressButton;
import com.veltario.uikit.TextInputEditText;
import com.veltario.uikit.TextInputLayout;
import com.veltario.uikit.Toolbar;
import com.veltario.uikit.TwoLineView;

public final class FragmentMortgageParamsOnlineBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three edit text and input layout pairs (creditTerm, estateCost, startedPayment) are held as
   * separate fields with nothing linking a text field to its layout, so renaming an id means
   * changing its lookup in bind as well as the field.
   */
  @NonNull
  public final TextInputEditText creditTermEditText;

  @NonNull
  public final TextInputLayout creditTermLayout;

  @NonNull
  public final TextInputEditText estateCostEditText;

  @NonNull
  public final TextInputLayout estateCostLayout;

  /**
   * estateType and socialPrograms are both TwoLineView, so only argument order separates them in
   * the constructor call.
   */
  @NonNull
  public final TwoLineView estateType;

  @NonNull
  public final ScrollView paramsScroll;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final TwoLineView socialPrograms;

  @NonNull
  public final TextInputEditText startedPaymentEditText;

  @NonNull
  public final TextInputLayout startedPaymentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns without checks; non-null values are guaranteed only by going through bind.
   */
  private FragmentMortgageParamsOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText creditTermEditText, @NonNull TextInputLayout creditTermLayout,
      @NonNull TextInputEditText estateCostEditText, @NonNull TextInputLayout estateCostLayout,
      @NonNull TwoLineView estateType, @NonNull ScrollView paramsScroll,
      @NonNull ProgressButton saveButton, @NonNull TwoLineView socialPrograms,
      @NonNull TextInputEditText startedPaymentEditText,
      @NonNull TextInputLayout startedPaymentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.creditTermEditText = creditTermEditText;
    this.creditTermLayout = creditTermLayout;
    this.estateCostEditText = estateCostEditText;
    this.estateCostLayout = estateCostLayout;
    this.estateType = estateType;
    this.paramsScroll = paramsScroll;
    this.saveButton = saveButton;
    this.socialPrograms = socialPrograms;
    this.startedPaymentEditText = startedPaymentEditText;
    this.startedPaymentLayout = startedPaymentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMortgageParamsOnlineBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failed id after a break.
    int id;
    missingId: {
      // An id that is absent from the tree, or present only on the root itself, breaks this chain,
      // because findChildViewById searches children only.
      id = R.id.creditTermEditText;
      TextInputEditText creditTermEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditTermEditText == null) {
        break missingId;
      }

      id = R.id.creditTermLayout;
      TextInputLayout creditTermLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditTermLayout == null) {
        break missingId;
      }

      id = R.id.estateCostEditText;
      TextInputEditText estateCostEditText = ViewBindings.findChildViewById(rootView, id);
      if (estateCostEditText == null) {
        break missingId;
      }

      id = R.id.estateCostLayout;
      TextInputLayout estateCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (estateCostLayout == null) {
        break missingId;
      }

      id = R.id.estateType;
      TwoLineView estateType = ViewBindings.findChildViewById(rootView, id);
      if (estateType == null) {
        break missingId;
      }

      id = R.id.paramsScroll;
      ScrollView paramsScroll = ViewBindings.findChildViewById(rootView, id);
      if (paramsScroll == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.socialPrograms;
      TwoLineView socialPrograms = ViewBindings.findChildViewById(rootView, id);
      if (socialPrograms == null) {
        break missingId;
      }

      id = R.id.startedPaymentEditText;
      TextInputEditText startedPaymentEditText = ViewBindings.findChildViewById(rootView, id);
      if (startedPaymentEditText == null) {
        break missingId;
      }

      id = R.id.startedPaymentLayout;
      TextInputLayout startedPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (startedPaymentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast fails with ClassCastException if the
      // root is some other view type.
      return new FragmentMortgageParamsOnlineBinding((LinearLayout) rootView, creditTermEditText,
          creditTermLayout, estateCostEditText, estateCostLayout, estateType, paramsScroll,
          saveButton, socialPrograms, startedPaymentEditText, startedPaymentLayout, toolbar);
    }
    // For example, a missing toolbar gives the name "com.veltario.client:id/toolbar" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
