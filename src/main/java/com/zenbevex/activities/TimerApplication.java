/*
 * Creates the preset store and the volume control once as the process starts, so their getInstance
 * calls from any screen find them already set.
 */
package com.zenbevex.activities;

import android.app.Application;

import pf.PresetManager;
import pf.VolumeController;

/**
 * Hands the application context to the preset store and the volume control as the app starts.
 */
public class TimerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PresetManager.init(this);
        VolumeController.init(this);
    }
}
