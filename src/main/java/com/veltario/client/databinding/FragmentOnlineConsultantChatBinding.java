/*
 * Binds eight child views of a LinearLayout-rooted chat screen to public final fields. These
 * include two top bars, a message list, a text input and a send button. bind finds them by R.id in
 * alphabetical order under the given root and passes them to the private constructor. All eight
 * must be present in the layout at once, since the first missing one makes bind throw a
 * NullPointerException naming its resource.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.EditText;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentOnlineConsultantChatBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * availableChatTopBar and notAvailableChatTopBar are both TopBarView; bind tells them apart only
   * by id, so a swapped id gives the wrong bar with no error.
   */
  @NonNull
  public final TopBarView availableChatTopBar;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final PlaceholderView chatNotExistsStub;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final LinearLayout messengersLayout;

  @NonNull
  public final TopBarView notAvailableChatTopBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageButton sendMessageButton;

  /**
   * Private, so instances come only from bind; the constructor stores each argument unchanged and
   * relies on bind having rejected nulls.
   */
  private FragmentOnlineConsultantChatBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView availableChatTopBar, @NonNull LinearLayout chatContainer,
      @NonNull PlaceholderView chatNotExistsStub, @NonNull EditText messageText,
      @NonNull LinearLayout messengersLayout, @NonNull TopBarView notAvailableChatTopBar,
      @NonNull RecyclerView recycler, @NonNull ImageButton sendMessageButton) {
    this.rootView = rootView;
    this.availableChatTopBar = availableChatTopBar;
    this.chatContainer = chatContainer;
    this.chatNotExistsStub = chatNotExistsStub;
    this.messageText = messageText;
    this.messengersLayout = messengersLayout;
    this.notAvailableChatTopBar = notAvailableChatTopBar;
    this.recycler = recycler;
    this.sendMessageButton = sendMessageButton;
  }

  /**
   * rootView must be a LinearLayout, and all eight children must sit below it; the root's own id
   * is not searched.
   */
  @NonNull
  public static FragmentOnlineConsultantChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A null lookup breaks here with id left on that view, which is what lets the message after
    // the block name the exact missing resource.
    missingId: {
      id = R.id.availableChatTopBar;
      TopBarView availableChatTopBar = ViewBindings.findChildViewById(rootView, id);
      if (availableChatTopBar == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatNotExistsStub;
      PlaceholderView chatNotExistsStub = ViewBindings.findChildViewById(rootView, id);
      if (chatNotExistsStub == null) {
        break missingId;
      }

      // The view must be com.veltario.uikit.EditText, not the platform widget, or the assignment
      // throws ClassCastException.
      id = R.id.messageText;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messengersLayout;
      LinearLayout messengersLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengersLayout == null) {
        break missingId;
      }

      id = R.id.notAvailableChatTopBar;
      TopBarView notAvailableChatTopBar = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableChatTopBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      // Declared as the platform ImageButton, so a view of another class under this id throws
      // ClassCastException at this assignment.
      ImageButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a non-LinearLayout root shows
      // up as ClassCastException, not as a missing view.
      return new FragmentOnlineConsultantChatBinding((LinearLayout) rootView, availableChatTopBar,
          chatContainer, chatNotExistsStub, messageText, messengersLayout, notAvailableChatTopBar,
          recycler, sendMessageButton);
    }
    // For example, if messageText is absent, the three earlier lookups succeed, id stays
    // R.id.messageText, the last four views are never looked up, and the message names
    // messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
