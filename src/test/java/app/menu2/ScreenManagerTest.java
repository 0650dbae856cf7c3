/*
 * Tests ScreenManager's screen stack without the rest of the game. A headless libGDX application
 * is started once, with GL set up by HeadlessGdx.installGl. A Manager subclass registers two named
 * screens, and a proxy AnalyticsLogger appends each logged screen view to views. The test pushes,
 * pops and pops to a screen, checking the top of the stack, that a focusable marked focusFirst
 * gets focus when its screen is shown, and the order of the logged views.
 */
package app.menu2;

import testsupport.HeadlessGdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.analytics.AnalyticsLogger;
import app.config.LayoutConfig;
import app.navigation.Focusable;
import app.navigation.Neighbors;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import logging.LogConfig;
import logging.LoggerFactory;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScreenManagerTest {

    /**
     * Static so the proxy made in the constructor can append to it; it is shared by the class's
     * tests and never cleared.
     */
    static final List<String> views = new ArrayList<>();

    @BeforeClass
    public static void startGdx() {
        new HeadlessApplication(new ApplicationAdapter() { });
        // The headless backend has no GL: shaders report compiled, handles are 1, everything else answers empty.
        HeadlessGdx.installGl();
    }

    /**
     * A plain, non-overlay screen whose name is what the analytics log records.
     */
    static class NamedScreen extends Screen {
        final String name;

        NamedScreen(String name) {
            this.name = name;
        }

        @Override public boolean isOverlay() { return false; }
        @Override public void onHide() { }
        @Override public String getName() { return name; }
    }

    static class FirstFocus extends Actor implements Focusable {
        final Neighbors neighbors = new Neighbors();
        /**
         * focusFirst marks this actor to be focused first when its screen is shown; the bounds
         * place it inside the 800 × 600 stage.
         */
        FirstFocus() { neighbors.focusFirst = true; setBounds(300, 200, 100, 50); }
        @Override public Neighbors getNeighbors() { return neighbors; }
    }

    static class Manager extends ScreenManager {
        NamedScreen main, options;

        Manager() {
            // The proxy answers every AnalyticsLogger call with null and records only the first
            // argument of logScreenView.
            super(new LoggerFactory(new LogConfig()),
                    (AnalyticsLogger) Proxy.newProxyInstance(AnalyticsLogger.class.getClassLoader(),
                            new Class<?>[]{AnalyticsLogger.class}, (p, m, a) -> {
                                if (m.getName().equals("logScreenView")) views.add((String) a[0]);
                                return null;
                            }),
                    new StretchViewport(800, 600), new LayoutConfig(800, 600));
        }

        @Override
        public void setupScreens() {
            main = new NamedScreen("Main");
            options = new NamedScreen("Options");
            registerScreen(main);
            registerScreen(options);
        }
    }

    @Test
    public void pushPopAndFirstFocus() {
        Manager manager = new Manager();
        manager.ready = true;
        NamedScreen main = manager.main;
        NamedScreen options = manager.options;
        FirstFocus first = new FirstFocus();
        // The actor is both added to the options screen and registered with addFocusable, the pair
        // the first-focus check below relies on.
        options.addActor(first);
        manager.addFocusable(first);

        manager.pushScreen(main);
        manager.pushScreen(options);
        assertSame(options, manager.peekScreen());
        // Pushing options moves focus to its focusFirst actor.
        assertSame(first, manager.focusedActor);

        manager.popScreen();
        assertSame(main, manager.peekScreen());
        // Popping with only main left keeps main on top.
        manager.popScreen();
        assertSame("the bottom screen stays", main, manager.peekScreen());
        manager.pushScreen(options);
        // popTo pops until main is on top.
        manager.popTo(main);
        assertSame(main, manager.peekScreen());
        // Push main logs Main, push options logs Options, and the pop back logs Main; the pop at
        // the bottom logs nothing; push options logs Options and popTo logs Main, which gives five
        // entries.
        assertEquals(List.of("Main", "Options", "Main", "Options", "Main"), views);
    }
}
