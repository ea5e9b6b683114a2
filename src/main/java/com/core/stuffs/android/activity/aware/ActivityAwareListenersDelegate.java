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
            activityResultListener.onResult(requestCode, resultCode, data);
            // One-shot: cleared after the first result, even if onResult registered a new
            // listener. Later results are dropped until one is set again.
            activityResultListener = null;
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
