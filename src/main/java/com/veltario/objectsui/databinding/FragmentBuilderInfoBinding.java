/*
 * Keeps typed references to the seventeen child views of a layout with a LinearLayout root: a map
 * block, a project list, contact cards, a loader, a placeholder, a call button and a top bar,
 * among others. bind finds each child by id inside a labelled block, in a fixed order, and builds
 * the instance only when every lookup succeeds. Any missing child ends the block early and leads
 * to a NullPointerException naming that id. Fields are final and set once, so a binding never
 * changes which views it points to.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.objectsui.R;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.moretext.CardMoreTextView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;
import com.quararo.map.ui.StaticMapBlockView;

public final class FragmentBuilderInfoBinding {
  /**
   * The androidx NonNull marks are a contract for lint and IDE checks, not a runtime check. The
   * non-null promise holds because bind tests every view before the constructor runs.
   */
  @NonNull
  public final StaticMapBlockView builderMap;

  @NonNull
  public final CellViewV2 builderMoreTerms;

  @NonNull
  public final RecyclerView builderProjects;

  @NonNull
  public final CellViewV2 builderProjectsTitle;

  @NonNull
  public final LinearLayout consultation;

  @NonNull
  public final CardMoreTextView contacts;

  @NonNull
  public final LinearLayout contactsContainer;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final CardMoreTextView description;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProximaTextView phone;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ButtonView requestCall;

  /**
   * Set to the root passed to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView topBar;

  /**
   * Takes the root first, then the children in the same order as the fields. Being private, it is
   * called only by bind in this class.
   */
  private FragmentBuilderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull StaticMapBlockView builderMap, @NonNull CellViewV2 builderMoreTerms,
      @NonNull RecyclerView builderProjects, @NonNull CellViewV2 builderProjectsTitle,
      @NonNull LinearLayout consultation, @NonNull CardMoreTextView contacts,
      @NonNull LinearLayout contactsContainer, @NonNull NestedScrollView content,
      @NonNull CardMoreTextView description, @NonNull DividerView divider,
      @NonNull LinearLayout headerContainer, @NonNull LoaderView loader, @NonNull ImageView logo,
      @NonNull ProximaTextView phone, @NonNull PlaceholderView placeholder,
      @NonNull ButtonView requestCall, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.builderMap = builderMap;
    this.builderMoreTerms = builderMoreTerms;
    this.builderProjects = builderProjects;
    this.builderProjectsTitle = builderProjectsTitle;
    this.consultation = consultation;
    this.contacts = contacts;
    this.contactsContainer = contactsContainer;
    this.content = content;
    this.description = description;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.loader = loader;
    this.logo = logo;
    this.phone = phone;
    this.placeholder = placeholder;
    this.requestCall = requestCall;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentBuilderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can still read the id of the lookup that
    // failed.
    int id;
    // Each break missingId leaves this block at once, skipping the return, so control falls to the
    // throw with id naming the view that was null. The label shares its name with the String
    // declared below. Java allows this because labels live in a separate namespace from variables.
    missingId: {
      id = R.id.builderMap;
      // findChildViewById is generic, so the target type is inferred here and the cast happens on
      // assignment. A view of another class with this id would raise ClassCastException at this
      // line rather than yield null.
      StaticMapBlockView builderMap = ViewBindings.findChildViewById(rootView, id);
      if (builderMap == null) {
        break missingId;
      }

      // Order matters for the error message. If builderMoreTerms and topBar are both absent, the
      // break here stops the search, and only builderMoreTerms is reported.
      id = R.id.builderMoreTerms;
      CellViewV2 builderMoreTerms = ViewBindings.findChildViewById(rootView, id);
      if (builderMoreTerms == null) {
        break missingId;
      }

      id = R.id.builderProjects;
      RecyclerView builderProjects = ViewBindings.findChildViewById(rootView, id);
      if (builderProjects == null) {
        break missingId;
      }

      id = R.id.builderProjectsTitle;
      CellViewV2 builderProjectsTitle = ViewBindings.findChildViewById(rootView, id);
      if (builderProjectsTitle == null) {
        break missingId;
      }

      id = R.id.consultation;
      LinearLayout consultation = ViewBindings.findChildViewById(rootView, id);
      if (consultation == null) {
        break missingId;
      }

      id = R.id.contacts;
      CardMoreTextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contactsContainer;
      LinearLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      CardMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone;
      ProximaTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.requestCall;
      ButtonView requestCall = ViewBindings.findChildViewById(rootView, id);
      if (requestCall == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. Casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentBuilderInfoBinding((LinearLayout) rootView, builderMap, builderMoreTerms,
          builderProjects, builderProjectsTitle, consultation, contacts, contactsContainer, content,
          description, divider, headerContainer, loader, logo, phone, placeholder, requestCall,
          topBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // entry was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
