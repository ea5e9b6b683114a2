/*
 * Holds three static lookup tables: presenter class to view state provider, fragment class to its
 * presenter binders, and strategy class to a shared strategy instance. The three static blocks
 * fill the maps when the class is first loaded, before any getter can return, and nothing here
 * adds to them later. Each getter hands out the map object itself rather than a copy.
 */
package com.veltario.coreandroid;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment;
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment$$PresentersBinder;
import com.veltario.coreandroid.dialogs.dialog.DialogFragment;
import com.veltario.coreandroid.dialogs.dialog.DialogFragment$$PresentersBinder;
import com.veltario.coreandroid.documentdetail.viewer.DocumentDetailFragment;
import com.veltario.coreandroid.documentdetail.viewer.DocumentDetailFragment$$PresentersBinder;
import com.veltario.coreandroid.documentdetail.viewer.DocumentDetailPresenter;
import com.veltario.coreandroid.documentdetail.viewer.DocumentDetailPresenter$$ViewStateProvider;
import com.veltario.coreandroid.loader.LoaderOverlayFragment;
import com.veltario.coreandroid.loader.LoaderOverlayFragment$$PresentersBinder;
import com.veltario.coreandroid.loader.LoaderOverlayPresenter;
import com.veltario.coreandroid.loader.LoaderOverlayPresenter$$ViewStateProvider;
import com.veltario.coreandroid.mediapicker.MediaPickerFragment;
import com.veltario.coreandroid.mediapicker.MediaPickerFragment$$PresentersBinder;
import com.veltario.coreandroid.mediapicker.MediaPickerPresenter;
import com.veltario.coreandroid.mediapicker.MediaPickerPresenter$$ViewStateProvider;
import com.veltario.coreandroid.photoslider.PhotoSliderFragment;
import com.veltario.coreandroid.photoslider.PhotoSliderFragment$$PresentersBinder;
import com.veltario.coreandroid.photoslider.PhotoSliderPresenter;
import com.veltario.coreandroid.photoslider.PhotoSliderPresenter$$ViewStateProvider;
import com.veltario.coreandroid.previewphoto.PreviewPhotoFragment;
import com.veltario.coreandroid.previewphoto.PreviewPhotoFragment$$PresentersBinder;
import com.veltario.coreandroid.previewphoto.PreviewPhotoPresenter;
import com.veltario.coreandroid.previewphoto.PreviewPhotoPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's tables for the shared screens of coreandroid: the view state of each presenter that has
 * one, the binders of each fragment and the strategies their views use. The dialogs' presenters
 * have no view state.
 */
public class MoxyReflector {

    /**
     * Keyed by the exact presenter class; a HashMap lookup with a subclass's Class finds nothing,
     * so each presenter that needs a view state must be listed under its own class.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Each value is a fixed-size list from Arrays.asList, so a second binder for one fragment has
     * to go into the same asList call, since add on that list throws.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * One instance per strategy class, so every view that names a strategy here shares that single
     * object.
     */
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // Each provider is created once here and reused for every lookup of its presenter class.
        sViewStateProviders.put(DocumentDetailPresenter.class, new DocumentDetailPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoaderOverlayPresenter.class, new LoaderOverlayPresenter$$ViewStateProvider());
        sViewStateProviders.put(MediaPickerPresenter.class, new MediaPickerPresenter$$ViewStateProvider());
        sViewStateProviders.put(PhotoSliderPresenter.class, new PhotoSliderPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewPhotoPresenter.class, new PreviewPhotoPresenter$$ViewStateProvider());
    }

    static {
        // Seven fragments, each bound by exactly one binder instance created here.
        sPresenterBinders.put(AlertDialogFragment.class, Arrays.<Object>asList(new AlertDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(DialogFragment.class, Arrays.<Object>asList(new DialogFragment$$PresentersBinder()));
        sPresenterBinders.put(DocumentDetailFragment.class, Arrays.<Object>asList(new DocumentDetailFragment$$PresentersBinder()));
        sPresenterBinders.put(LoaderOverlayFragment.class, Arrays.<Object>asList(new LoaderOverlayFragment$$PresentersBinder()));
        sPresenterBinders.put(MediaPickerFragment.class, Arrays.<Object>asList(new MediaPickerFragment$$PresentersBinder()));
        sPresenterBinders.put(PhotoSliderFragment.class, Arrays.<Object>asList(new PhotoSliderFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviewPhotoFragment.class, Arrays.<Object>asList(new PreviewPhotoFragment$$PresentersBinder()));
    }

    static {
        // Only these two strategies are present; a lookup for any other strategy class gets null
        // from this map.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

    /**
     * Returns the live static map, so a change made through it is seen by every later caller.
     */
    public static Map<Class<?>, Object> getViewStateProviders() {
        return sViewStateProviders;
    }

    /**
     * Same live map as the binders table itself; the lists inside stay fixed-size.
     */
    public static Map<Class<?>, List<Object>> getPresenterBinders() {
        return sPresenterBinders;
    }

    /**
     * Also the live map, shared by every caller.
     */
    public static Map<Class<?>, Object> getStrategies() {
        return sStrategies;
    }
}
