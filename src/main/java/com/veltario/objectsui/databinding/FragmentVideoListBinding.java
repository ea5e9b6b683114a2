/*
 * Collects the content layout, its scroll view, the stub and the toolbar of a screen with a
 * LinearLayout root into final fields. bind looks up the four ids under the root in declaration
 * order, and the first one not found stops the search and is named in a NullPointerException. Only
 * a complete set yields a binding.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.veltario.objectsui.R;
import com.veltario.uikit.StubView;

public final class FragmentVideoListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoListContent;

  @NonNull
  public final ScrollView videoListContentScroll;

  @NonNull
  public final StubView videoListStub;

  @NonNull
  public final Toolbar videoListToolbar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentVideoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout videoListContent, @NonNull ScrollView videoListContentScroll, @NonNull StubView videoListStub, @NonNull Toolbar videoListToolbar) {
    this.rootView = rootView;
    this.videoListContent = videoListContent;
    this.videoListContentScroll = videoListContentScroll;
    this.videoListStub = videoListStub;
    this.videoListToolbar = videoListToolbar;
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    // For example, when videoListContent and videoListContentScroll are found but videoListStub is
    // not, id holds R.id.videoListStub at the break and videoListToolbar is never looked up.
    missingId: {
      id = R.id.videoListContent;
      LinearLayout videoListContent = ViewBindings.findChildViewById(rootView, id);
      if (videoListContent == null) {
        break missingId;
      }

      id = R.id.videoListContentScroll;
      ScrollView videoListContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (videoListContentScroll == null) {
        break missingId;
      }

      id = R.id.videoListStub;
      StubView videoListStub = ViewBindings.findChildViewById(rootView, id);
      if (videoListStub == null) {
        break missingId;
      }

      id = R.id.videoListToolbar;
      Toolbar videoListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoListToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new FragmentVideoListBinding((LinearLayout) rootView, videoListContent, videoListContentScroll, videoListStub, videoListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
