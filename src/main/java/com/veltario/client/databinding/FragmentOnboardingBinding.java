/*
 * Binds five child views of a LinearLayout-rooted screen, including a RecyclerView and two
 * buttons, to public final fields. bind resolves each by R.id in alphabetical order below the
 * given root and builds the object through the private constructor. The first id that resolves to
 * null ends the lookups with a NullPointerException carrying that id's resource name.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentOnboardingBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backButton and nextButton are both ButtonView, so only their ids in bind distinguish them;
   * swapping the ids would swap the buttons silently.
   */
  @NonNull
  public final ButtonView backButton;

  @NonNull
  public final ButtonView nextButton;

  @NonNull
  public final LinearLayout notificationsXmlContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView backButton, @NonNull ButtonView nextButton,
      @NonNull LinearLayout notificationsXmlContainer, @NonNull RecyclerView recycler,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.notificationsXmlContainer = notificationsXmlContainer;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  /**
   * rootView must be a LinearLayout and must contain all five ids below it; ids on rootView itself
   * are not matched.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks here with id on the failed view; only full success reaches the
    // return.
    missingId: {
      id = R.id.backButton;
      ButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notificationsXmlContainer;
      LinearLayout notificationsXmlContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsXmlContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((LinearLayout) rootView, backButton, nextButton,
          notificationsXmlContainer, recycler, topBar);
    }
    // For example, if recycler is absent, id is still R.id.recycler, topBar is never tried, and
    // the message names the recycler resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
