/*
 * Carries the eleven dependencies of the difficulty screen, from logging and rendering to the
 * event bus, difficulty list, settings and tracker. Each is a public final field set once in the
 * constructor, and the class has no other logic.
 */
package ui;

import app.events.EventBus;
import app.holders.Holder;
import app.menu2.ScreenFactory;
import javax.inject.Provider;
import levels.DifficultyList;
import logging.LoggerFactory;
import rendering.TaskExecutor;
import render.Renderer;
import services.Dispatcher;
import services.Settings;
import services.Tracker;

/** The difficulty screen's dependencies as the graph hands them on (app.menu.ServiceProvider). */
public final class DifficultyScreen {
    public final LoggerFactory loggerFactory;
    public final Dispatcher dispatcher;
    public final Renderer renderer;
    public final ScreenFactory screenFactory;
    public final EventBus eventBus;
    public final DifficultyList difficulties;
    public final Settings settings;
    public final TaskExecutor taskExecutor;
    /**
     * A raw Provider, so the type of the value it gives is not checked at compile time.
     */
    public final Provider menuSource;
    public final Holder holder;
    public final Tracker tracker;

    /**
     * Stores each argument as given, with no checks, so a null passed here is kept in its field.
     */
    public DifficultyScreen(LoggerFactory loggerFactory, Dispatcher dispatcher, Renderer renderer,
            ScreenFactory screenFactory, EventBus eventBus, DifficultyList difficulties, Settings settings,
            TaskExecutor taskExecutor, Provider menuSource, Holder holder, Tracker tracker) {
        this.loggerFactory = loggerFactory;
        this.dispatcher = dispatcher;
        this.renderer = renderer;
        this.screenFactory = screenFactory;
        this.eventBus = eventBus;
        this.difficulties = difficulties;
        this.settings = settings;
        this.taskExecutor = taskExecutor;
        this.menuSource = menuSource;
        this.holder = holder;
        this.tracker = tracker;
    }
}
