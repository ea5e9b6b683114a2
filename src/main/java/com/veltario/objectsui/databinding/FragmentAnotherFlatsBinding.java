/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, each
 * found by id. bind looks up the list, loader, placeholder and top bar in that order. It either
 * wraps them in a new instance or throws, naming the first id that was absent.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.objectsui.R;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentAnotherFlatsBinding {
    public final RecyclerView flatsList;

    public final LoaderView loader;

    public final PlaceholderView placeholder;

    private final LinearLayout rootView;

    public final TopBarView topBar;

    /**
     * Private, so within this class an instance comes only from bind, after every view has passed
     * its null check.
     */
    private FragmentAnotherFlatsBinding(LinearLayout linearLayout, RecyclerView recyclerView, LoaderView loaderView, PlaceholderView placeholderView, TopBarView topBarView) {
        this.rootView = linearLayout;
        this.flatsList = recyclerView;
        this.loader = loaderView;
        this.placeholder = placeholderView;
        this.topBar = topBarView;
    }

    /**
     * Each lookup first stores its id in id, so when a check fails the throw below still sees the
     * id that failed. With flatsList found but loader absent, id is R.id.loader at the throw. The
     * root is cast to LinearLayout, so any other root type raises ClassCastException instead.
     */
    public static FragmentAnotherFlatsBinding bind(View view) {
        int id = R.id.flatsList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.loader;
            LoaderView loaderView = (LoaderView) ViewBindings.findChildViewById(view, id);
            if (loaderView != null) {
                id = R.id.placeholder;
                PlaceholderView placeholderView = (PlaceholderView) ViewBindings.findChildViewById(view, id);
                if (placeholderView != null) {
                    id = R.id.topBar;
                    TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, id);
                    if (topBarView != null) {
                        return new FragmentAnotherFlatsBinding((LinearLayout) view, recyclerView, loaderView, placeholderView, topBarView);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
