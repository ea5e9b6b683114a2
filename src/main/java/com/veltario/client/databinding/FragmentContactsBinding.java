/*
 * Gives callers typed access to nine named descendants of a LinearLayout root, including a map
 * block view from a separate map library. The static bind method looks up each id in declaration
 * order. It either passes all nine views to the private constructor or throws with the resource
 * name of the first one it could not find. The root must already be laid out with every one of
 * these views inside it.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.banner.ApplicationBannerView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;
import com.quararo.map.ui.StaticMapBlockView;

public final class FragmentContactsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApplicationBannerView applicationBanner;

  /**
   * A LinearLayout found inside the root, distinct from the root even though both are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Comes from a separate map library, and its class must match the one this field imports, or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final StaticMapBlockView mapBlock;

  @NonNull
  public final LinearLayout officesContainer;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * This ProgressBar is the uikit class imported above, not android.widget.ProgressBar. A layout
   * using the platform class under this id fails the cast in bind.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final CellViewV2 website;

  /**
   * Assigns each field from its argument with no checks of its own.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ApplicationBannerView applicationBanner, @NonNull LinearLayout content,
      @NonNull StaticMapBlockView mapBlock, @NonNull LinearLayout officesContainer,
      @NonNull PlaceholderView placeholder, @NonNull ProgressBar progress,
      @NonNull ScrollView scrollView, @NonNull TopBarView topBar, @NonNull CellViewV2 website) {
    this.rootView = rootView;
    this.applicationBanner = applicationBanner;
    this.content = content;
    this.mapBlock = mapBlock;
    this.officesContainer = officesContainer;
    this.placeholder = placeholder;
    this.progress = progress;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.website = website;
  }

  /**
   * Searches descendants for the nine ids in field order. For example, with officesContainer
   * absent, applicationBanner, content and mapBlock have been found, id holds
   * R.id.officesContainer, and the last five ids are never searched.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that a break at any step leaves it naming the missing
      // view.
      id = R.id.applicationBanner;
      ApplicationBannerView applicationBanner = ViewBindings.findChildViewById(rootView, id);
      if (applicationBanner == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mapBlock;
      StaticMapBlockView mapBlock = ViewBindings.findChildViewById(rootView, id);
      if (mapBlock == null) {
        break missingId;
      }

      id = R.id.officesContainer;
      LinearLayout officesContainer = ViewBindings.findChildViewById(rootView, id);
      if (officesContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.website;
      CellViewV2 website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentContactsBinding((LinearLayout) rootView, applicationBanner, content, mapBlock,
          officesContainer, placeholder, progress, scrollView, topBar, website);
    }
    // Resolves the recorded id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
