/*
 * Holds typed references to the views of one chat fragment layout, so callers reach them without
 * repeated lookups. bind takes an already inflated root and looks up fifteen child views by
 * resource id in a fixed order. It either builds the holder from all of them or throws, naming the
 * first id it could not find. The root is kept private and returned by getRoot. The child
 * references are public final fields set once in the private constructor, so they never change
 * after bind returns.
 */
package com.quararo.chatriesui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.quararo.chatriesui.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.indicators.counter.CounterView;
import com.veltario.uikit.message.bar.MessageBarView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.serverstatus.ServerStatusView;
import com.veltario.uikit.sheetmember.BottomSheetMemberView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentBaseChatBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout; bind does not look it up by id, unlike
   * the fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopBarView chatTopBar;

  @NonNull
  public final CellViewV2 contactDetailsBanner;

  @NonNull
  public final ServerStatusView editError;

  @NonNull
  public final ProgressBar chatLoader;

  /**
   * chatContent and fileSlider share the RecyclerView type and are told apart only by their ids,
   * so swapping those ids in the layout would swap them without any error.
   */
  @NonNull
  public final RecyclerView chatContent;

  @NonNull
  public final PlaceholderView chatPlaceholder;

  @NonNull
  public final FrameLayout moreMessageContainer;

  /**
   * This view is looked up from the root like every other field, not from moreMessageContainer, so
   * it is found wherever it sits below the root.
   */
  @NonNull
  public final ImageView moreMessageButton;

  @NonNull
  public final CounterView counterNewMesaage;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final LinearLayout messageBarContainer;

  @NonNull
  public final RecyclerView fileSlider;

  @NonNull
  public final MessageBarView messageBar;

  @NonNull
  public final FrameLayout fullScreenLoader;

  @NonNull
  public final BottomSheetMemberView bottomSheetMember;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * already checked for null; the parameter order must match the call at the end of bind.
   */
  private FragmentBaseChatBinding(@NonNull FrameLayout rootView, @NonNull TopBarView chatTopBar, @NonNull CellViewV2 contactDetailsBanner, @NonNull ServerStatusView editError, @NonNull ProgressBar chatLoader, @NonNull RecyclerView chatContent, @NonNull PlaceholderView chatPlaceholder, @NonNull FrameLayout moreMessageContainer, @NonNull ImageView moreMessageButton, @NonNull CounterView counterNewMesaage, @NonNull AlertView alert, @NonNull LinearLayout messageBarContainer, @NonNull RecyclerView fileSlider, @NonNull MessageBarView messageBar, @NonNull FrameLayout fullScreenLoader, @NonNull BottomSheetMemberView bottomSheetMember) {
    this.rootView = rootView;
    this.chatTopBar = chatTopBar;
    this.contactDetailsBanner = contactDetailsBanner;
    this.editError = editError;
    this.chatLoader = chatLoader;
    this.chatContent = chatContent;
    this.chatPlaceholder = chatPlaceholder;
    this.moreMessageContainer = moreMessageContainer;
    this.moreMessageButton = moreMessageButton;
    this.counterNewMesaage = counterNewMesaage;
    this.alert = alert;
    this.messageBarContainer = messageBarContainer;
    this.fileSlider = fileSlider;
    this.messageBar = messageBar;
    this.fullScreenLoader = fullScreenLoader;
    this.bottomSheetMember = bottomSheetMember;
  }

  /**
   * Returns the same view given to bind, typed as the FrameLayout the rest of the layout hangs
   * under.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Every one of the fifteen views is required, so a layout without any of them makes this throw
   * rather than return a partly filled binding.
   */
  @NonNull
  public static FragmentBaseChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails it still holds that id, which the error
    // message below turns into a name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw after it; the method returns from inside only if all lookups succeed.
    missingId: {
      id = R.id.chatTopBar;
      TopBarView chatTopBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTopBar == null) {
        break missingId;
      }

      id = R.id.contactDetailsBanner;
      CellViewV2 contactDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsBanner == null) {
        break missingId;
      }

      id = R.id.editError;
      ServerStatusView editError = ViewBindings.findChildViewById(rootView, id);
      if (editError == null) {
        break missingId;
      }

      id = R.id.chatLoader;
      ProgressBar chatLoader = ViewBindings.findChildViewById(rootView, id);
      if (chatLoader == null) {
        break missingId;
      }

      id = R.id.chatContent;
      RecyclerView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chatPlaceholder;
      PlaceholderView chatPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (chatPlaceholder == null) {
        break missingId;
      }

      id = R.id.moreMessageContainer;
      FrameLayout moreMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreMessageContainer == null) {
        break missingId;
      }

      id = R.id.moreMessageButton;
      ImageView moreMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (moreMessageButton == null) {
        break missingId;
      }

      id = R.id.counterNewMesaage;
      CounterView counterNewMesaage = ViewBindings.findChildViewById(rootView, id);
      if (counterNewMesaage == null) {
        break missingId;
      }

      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.messageBarContainer;
      LinearLayout messageBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageBarContainer == null) {
        break missingId;
      }

      id = R.id.fileSlider;
      RecyclerView fileSlider = ViewBindings.findChildViewById(rootView, id);
      if (fileSlider == null) {
        break missingId;
      }

      id = R.id.messageBar;
      MessageBarView messageBar = ViewBindings.findChildViewById(rootView, id);
      if (messageBar == null) {
        break missingId;
      }

      id = R.id.fullScreenLoader;
      FrameLayout fullScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoader == null) {
        break missingId;
      }

      id = R.id.bottomSheetMember;
      BottomSheetMemberView bottomSheetMember = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMember == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new FragmentBaseChatBinding((FrameLayout) rootView, chatTopBar, contactDetailsBanner, editError, chatLoader, chatContent, chatPlaceholder, moreMessageContainer, moreMessageButton, counterNewMesaage, alert, messageBarContainer, fileSlider, messageBar, fullScreenLoader, bottomSheetMember);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // says which view is missing; the variable may share the label's name because Java keeps
    // labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks the alert view but has every view checked before it, the
    // message ends with the resource name of R.id.alert and no later views are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
