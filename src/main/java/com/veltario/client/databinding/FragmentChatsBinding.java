/*
 * Binds a ConstraintLayout root to four required children: the chats RecyclerView, a TopBarView, a
 * ProgressBar from the uikit package and a PlaceholderView. bind finds each by id, in that order,
 * and builds the binding only if all four exist. Otherwise it throws a NullPointerException naming
 * the first id that was missing.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentChatsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chats;

  @NonNull
  public final TopBarView chatsTopBar;

  /**
   * This loader is the imported uikit ProgressBar, not android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PlaceholderView placeholder;

  private FragmentChatsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chats,
      @NonNull TopBarView chatsTopBar, @NonNull ProgressBar loader,
      @NonNull PlaceholderView placeholder) {
    this.rootView = rootView;
    this.chats = chats;
    this.chatsTopBar = chatsTopBar;
    this.loader = loader;
    this.placeholder = placeholder;
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chats;
      RecyclerView chats = ViewBindings.findChildViewById(rootView, id);
      if (chats == null) {
        break missingId;
      }

      id = R.id.chatsTopBar;
      TopBarView chatsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (chatsTopBar == null) {
        break missingId;
      }

      id = R.id.loader;
      // A view with this id that is not the uikit ProgressBar fails the implicit cast with
      // ClassCastException, not the missing-id error.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentChatsBinding((ConstraintLayout) rootView, chats, chatsTopBar, loader,
          placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
