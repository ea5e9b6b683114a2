/*
 * Binds the views of a LinearLayout-rooted rating screen: a toolbar, a scroll view, a content
 * layout, two rating bars, containers named classic and withEmoji, an emoji image, a comment input
 * with its layout, and an estimate button. bind looks up each one under the root in alphabetical
 * id order. It stops at the first missing one and reports it by resource name; otherwise it builds
 * the binding with every view non-null.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.MaterialButton;
import com.veltario.uikit.TextInputEditText;
import com.veltario.uikit.TextInputLayout;
import com.veltario.uikit.ratingbar.RatingBar;

public final class FragmentCreateServiceFeedbackBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classic;

  @NonNull
  public final RatingBar classicRating;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final RatingBar emojisRating;

  @NonNull
  public final MaterialButton estimateButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout withEmoji;

  /**
   * Two RatingBars and three LinearLayouts share types. If arguments were swapped in the call from
   * bind, the code would still compile but bind the wrong views, so keep the call in step with
   * this parameter order.
   */
  private FragmentCreateServiceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classic, @NonNull RatingBar classicRating,
      @NonNull TextInputEditText commentEditText, @NonNull TextInputLayout commentLayout,
      @NonNull LinearLayout content, @NonNull ImageView emoji, @NonNull RatingBar emojisRating,
      @NonNull MaterialButton estimateButton, @NonNull ScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull LinearLayout withEmoji) {
    this.rootView = rootView;
    this.classic = classic;
    this.classicRating = classicRating;
    this.commentEditText = commentEditText;
    this.commentLayout = commentLayout;
    this.content = content;
    this.emoji = emoji;
    this.emojisRating = emojisRating;
    this.estimateButton = estimateButton;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.withEmoji = withEmoji;
  }

  @NonNull
  public static FragmentCreateServiceFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so when a break happens, id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.classic;
      LinearLayout classic = ViewBindings.findChildViewById(rootView, id);
      if (classic == null) {
        break missingId;
      }

      id = R.id.classicRating;
      RatingBar classicRating = ViewBindings.findChildViewById(rootView, id);
      if (classicRating == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      // The edit text and its layout are each searched from the root. Whether one sits inside the
      // other does not affect the lookup.
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emojisRating;
      RatingBar emojisRating = ViewBindings.findChildViewById(rootView, id);
      if (emojisRating == null) {
        break missingId;
      }

      id = R.id.estimateButton;
      MaterialButton estimateButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withEmoji;
      LinearLayout withEmoji = ViewBindings.findChildViewById(rootView, id);
      if (withEmoji == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups. A root that is not a LinearLayout fails here
      // with ClassCastException even though every child was found.
      return new FragmentCreateServiceFeedbackBinding((LinearLayout) rootView, classic,
          classicRating, commentEditText, commentLayout, content, emoji, emojisRating,
          estimateButton, scroll, toolbar, withEmoji);
    }
    // For example, a layout without the toolbar passes the first nine checks and breaks with id
    // equal to R.id.toolbar. The exception message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
