package com.core.stuffs.android.activity.aware;

import android.content.Intent;

public class ActivityAwareListenersDelegate implements ActivityAwareListeners, OnActivityResultCaller, OnRequestPermissionsResultCaller {

    private OnActivityResultListener activityResultListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityResultListener != null) {
            OnActivityResultListener listener = activityResultListener;
            // One-shot: cleared before the first result is delivered, so a listener registered
            // in onResult is kept. Later results are dropped until one is set again.
            activityResultListener = null;
            listener.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setOnActivityResultListener(OnActivityResultListener activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

    @Override
    public void removeOnActivityResultListener() {
        setOnActivityResultListener(null);
    }

}
