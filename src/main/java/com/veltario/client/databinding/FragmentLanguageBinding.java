/*
 * Holds typed references to four views under a LinearLayout root: a done button, a RecyclerView, a
 * StubFashionView named stubNetworkError and a top bar. The static bind finds these children and
 * passes them to the private constructor.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.StubFashionView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentLanguageBinding {
  /**
   * The root given to bind, cast to LinearLayout after all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView done;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StubFashionView stubNetworkError;

  @NonNull
  public final TopBarView topBar;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull ButtonView done,
      @NonNull RecyclerView recycler, @NonNull StubFashionView stubNetworkError,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.done = done;
    this.recycler = recycler;
    this.stubNetworkError = stubNetworkError;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order done, recycler, stubNetworkError, topBar. The first null breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.done;
      ButtonView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stubNetworkError;
      // stubNetworkError is required like the rest. If the layout lacks it, bind fails even though
      // the other three views are present.
      StubFashionView stubNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (stubNetworkError == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((LinearLayout) rootView, done, recycler,
          stubNetworkError, topBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
