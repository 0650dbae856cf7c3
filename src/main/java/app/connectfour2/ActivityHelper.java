package app.connectfour2;

import android.app.Activity;

import logging.LoggerFactory;
import system.SystemServices;

/**
 * Holds the current activity; the launcher sets it again once its ads are laid out.
 */
public class ActivityHelper {
    public final AppModule module;
    public final LoggerFactory loggerFactory;
    public final SystemServices services;
    public Activity activity;

    public ActivityHelper(AppModule module, LoggerFactory loggerFactory, SystemServices services) {
        this.module = module;
        this.loggerFactory = loggerFactory;
        this.services = services;
        // Takes the module's activity once, at construction; later changes to module.activity are
        // not seen unless this field is set again.
        this.activity = module.activity;
    }
}
