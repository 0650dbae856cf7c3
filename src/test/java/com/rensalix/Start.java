/*
 * Prints what a normal launch builds, then lets the game run. The activity finishes its lifecycle
 * before any game code runs. The game then runs on the headless loop's thread while the test
 * thread waits on a frame latch. Afterwards the test thread reads the game's board screen and
 * shuts both applications down.
 */
package com.rensalix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.HeadlessGdx;

/**
 * Starts the program as a user does: Robolectric creates AndroidLauncher and takes it through
 * onCreate, onStart and onResume; then the game that the launcher's graph gives runs on
 * gdx-backend-headless. Prints what came up. Run with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create to resume in one call, so launcher.controller
        // is already built when the next lines read it.
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher launcher = controller.get();
        AndroidLauncher.LaunchController launchController = launcher.controller;
        System.out.println("Activity: " + launcher.getClass().getName() + " resumed");
        System.out.println("Launch count: " + launchController.getLaunchCount());
        System.out.println("Store: " + launchController.storeType + ", billing: " + launchController.purchaseManager.storeName());
        System.out.println("Fragments: " + launcher.getSupportFragmentManager().getFragments());
        System.out.println("Ad controller: " + launchController.adController);

        // The game comes from the provider on the component the launcher itself built, so it uses
        // that launch's graph.
        ApplicationAdapter game = launchController.appComponent.applicationProvider.get();
        // Three seconds of frames: the splash (two seconds) gives way to the main menu.
        CountDownLatch frames = new CountDownLatch(180);
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // At 60 updates per second, the 180-count latch below takes about the three seconds the
        // comment above counts on.
        config.updatesPerSecond = 60;
        // The wrapper calls installGl before game.create, so GL is in place before the game
        // touches graphics. It then resizes to a portrait 1080x1920 size, so layouts have real
        // dimensions.
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                HeadlessGdx.installGl();
                game.create();
                game.resize(1080, 1920);
            }

            @Override
            public void render() {
                game.render();
                frames.countDown();
            }
        }, config);
        // The boolean from await is ignored, so a loop that stalls for 30 seconds still reaches
        // the prints below instead of failing the test.
        frames.await(30, TimeUnit.SECONDS);
        System.out.println("Game: " + game.getClass().getName() + " " + game);
        // The cast assumes the provided adapter is launch.GameApplication; any other type throws
        // ClassCastException here.
        launch.GameApplication factory = (launch.GameApplication) game;
        // boardScreen is null when the board screen was never built, so that case prints a note
        // instead of throwing.
        System.out.println("Screen: " + (factory.boardScreen == null ? "none (the board screen was not built)"
                : factory.boardScreen.peekScreen().getName()));
        // Both exit calls come first, then the activity runs pause, stop and destroy, the reverse
        // of setup.
        Gdx.app.exit();
        app.exit();
        controller.pause().stop().destroy();
    }
}
