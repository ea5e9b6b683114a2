/*
 * Gives typed access to the loader, toolbar, recycler, placeholder and two buttons of a layout
 * whose root is a FrameLayout. The static bind method is the only path to an instance. It looks up
 * each child by id under the given root in a fixed order, then either returns a binding with every
 * field set or throws before anything is built.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.google.android.material.button.MaterialButton;

public final class FragmentTicketDocumentBinding {
  /**
   * Root handed to bind, kept privately as the FrameLayout it was cast to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final MaterialButton mortgageOnlineBtn;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ButtonView uploadBtn;

  private FragmentTicketDocumentBinding(@NonNull FrameLayout rootView, @NonNull LoaderView loader,
      @NonNull MaterialButton mortgageOnlineBtn, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull ButtonView uploadBtn) {
    this.rootView = rootView;
    this.loader = loader;
    this.mortgageOnlineBtn = mortgageOnlineBtn;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static FragmentTicketDocumentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // id is set before each lookup, so after a null result it still holds the failing id. If
    // loader and mortgageOnlineBtn resolve but placeholder does not, the break leaves id at
    // R.id.placeholder, and recycler, toolbar and uploadBtn are never searched.
    missingId: {
      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mortgageOnlineBtn;
      MaterialButton mortgageOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mortgageOnlineBtn == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      ButtonView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The cast happens only once all six children exist, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentTicketDocumentBinding((FrameLayout) rootView, loader, mortgageOnlineBtn,
          placeholder, recycler, toolbar, uploadBtn);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
