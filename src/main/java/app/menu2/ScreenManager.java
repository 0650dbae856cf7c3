/*
 * Stage that keeps a registry of screens and a stack of the screens in view, and moves keyboard or
 * controller focus between actors on them. Subclasses create and register their screens in
 * setupScreens, which the constructor calls after the screen layer exists. The ready flag must be
 * true before any push or pop, or Preconditions throws IllegalStateException. The top of the stack
 * is its last element. Pushing dims and disables the old top, while popping hides the top and
 * restores the one below. Each change logs a screen view and recomputes focus.
 */
package app.menu2;

import app.analytics.AnalyticsLogger;
import app.config.LayoutConfig;
import app.controller.GameStage;
import logging.Logger;
import logging.LoggerFactory;
import app.navigation.Focusable;
import app.navigation.Neighbors;
import com.google.common.base.Preconditions;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ScreenManager extends GameStage {
    /**
     * Membership is checked on both register and push, so every screen is registered exactly once
     * before it can be shown.
     */
    public final Set<Screen> registered = new HashSet<>();
    /**
     * peekLast is the visible, touchable top. Earlier elements stay dimmed and untouchable.
     */
    public final Deque<Screen> stack = new ArrayDeque<>();
    public final Group screenLayer;
    public final Logger logger;

    /**
     * Not final, so a subclass can replace the layout configuration after construction.
     */
    public LayoutConfig config;

    public final AnalyticsLogger screenTracker;
    public final Viewport viewport;
    /**
     * Starts false. pushScreen, popScreen and popTo throw until a subclass sets it to true.
     */
    public boolean ready;

    public ScreenManager(
            LoggerFactory logFactory,
            AnalyticsLogger screenTracker,
            Viewport viewport,
            LayoutConfig config) {
        super(viewport);
        this.logger = logFactory.getLogger(getClass());
        this.screenTracker = screenTracker;
        screenLayer = new Group();
        addActor(screenLayer);
        this.viewport = viewport;
        this.config = config;
        // setupScreens runs inside this constructor, before any subclass field initializers. The
        // fields assigned above are ready for it, but a subclass's own fields are still unset.
        setupScreens();
    }

    public abstract void setupScreens();

    /**
     * Returns the nearest focus candidate in the given direction, or null if none qualifies.
     * focusedActor must be non-null, because its coordinates are read unconditionally.
     */
    public final Actor findNeighbor(Direction direction) {

        Direction down = Direction.south;
        Direction left = Direction.west;
        Direction up = Direction.north;
        Direction right = Direction.east;

        axisBias = 1.5f;

        ArrayList<Actor> nodes = new ArrayList<>();
        if (focusedActor instanceof Focusable) {
            Neighbors neighbors = ((Focusable) focusedActor).getNeighbors();
            if (neighbors != null) {
                List<Focusable> explicitNodes = null;
                switch (direction) {
                    case west:
                        explicitNodes = neighbors.west;
                        break;
                    case north:
                        explicitNodes = neighbors.north;
                        break;
                    case south:
                        explicitNodes = neighbors.south;
                        break;
                    case east:
                        explicitNodes = neighbors.east;
                        break;
                }
                // Explicit neighbours that are not Actors are dropped. If none remain, the search
                // falls back to every focusable actor below.
                if (explicitNodes != null) {
                    for (Focusable node : explicitNodes) {
                        if (node instanceof Actor) {
                            nodes.add((Actor) node);
                        }
                    }
                }
            }
        }

        // The start point is the middle of the focused actor's edge facing the direction. For
        // example, for east with a 100x40 actor at the stage origin it is (100, 20); for south it
        // is (50, 0).
        Vector2 projectedPoint = focusedActor.localToStageCoordinates(
                new Vector2(
                        direction == right ? focusedActor.getWidth() : direction == left ? 0 : focusedActor.getWidth() / 2,
                        direction == up ? focusedActor.getHeight() :
                                direction == down ? 0 : focusedActor.getHeight() / 2
                )
        );

        Actor bestNode = null;
        float bestDistance = Float.MAX_VALUE;
        boolean useExplicit = true;
        // useExplicit records whether candidates came from the neighbour list; only those skip the
        // direction filter below.
        if (nodes.isEmpty()) {
            useExplicit = false;
            for (Actor actor : focusables) {
                nodes.add(actor);
            }
        }

        for (Actor node : nodes) {
            if (node == focusedActor) continue;
            if (!isFocusable(node)) continue;
            // A candidate must be focusable, on screen and reachable. Actors on a screen disabled
            // by pushScreen fail isReachable.
            if (!isOnScreen(node)) continue;
            if (!isReachable(node)) continue;

            // Each candidate contributes the middle of its edge facing back toward the start
            // point, for example its left edge when moving east.
            Vector2 nodePoint = node.localToStageCoordinates(
                    new Vector2(
                            direction == left ? node.getWidth() : direction == right ? 0 : node.getWidth() / 2,
                            direction == down ? node.getHeight() :
                                    direction == up ? 0 : node.getHeight() / 2
                    )
            );

            // The 0.1 tolerance admits edges that touch. For example, moving south from y=50, a
            // candidate whose top lies at y=50.05 still passes, because 50.05 <= 50.1.
            if (
                // explicit neighbours always qualify, other actors only when they lie in the requested direction
                    (useExplicit
                            || (direction == down && nodePoint.y <= projectedPoint.y + 0.1f)
                            || (direction == up && nodePoint.y >= projectedPoint.y - 0.1f)
                            || (direction == left && nodePoint.x <= projectedPoint.x + 0.1f)
                            || (direction == right && nodePoint.x >= projectedPoint.x - 0.1f)
                    )
            ) {
                float currentDistance = distanceSquared(
                        direction,
                        projectedPoint,
                        nodePoint
                );

                // The strict comparison keeps the first candidate on a tie, so list order breaks
                // ties.
                if (currentDistance < bestDistance) {
                    bestNode = node;
                    bestDistance = currentDistance;
                }
            }
        }
        return bestNode;
    }

    /**
     * Walks from the node up through every ancestor, including the node itself. Any Screen on the
     * path that is untouchable or invisible makes the node unreachable; actors outside any Screen
     * are reachable.
     */
    public final boolean isReachable(Actor node) {
        for (Actor currentNode = node; currentNode != null; currentNode = currentNode.getParent()) {
            if (currentNode instanceof Screen) {
                if (!currentNode.isTouchable() || !currentNode.isVisible()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns null when the stack is empty.
     */
    public final Screen peekScreen() {
        return stack.peekLast();
    }

    public final void popScreen() {
        Preconditions.checkState(ready);
        final Screen screen = peekScreen();
        if (screen == null) return;
        // The last remaining screen is never popped, so the stack keeps at least one entry once
        // anything has been pushed.
        if (stack.size() <= 1) return;

        // onHide runs only when the screen was visible, so a screen already hidden is not told
        // twice.
        if (screen.isVisible()) {
            screen.setVisible(false);
            screen.onHide();
        }

        // If onHide changed the top of the stack, this pop stops without removing anything.
        if (screen != peekScreen()) return;
        stack.removeLast();
        final Screen topScreen = peekScreen();

        if (topScreen != null) {
            // fadeIn restores full alpha over 0.2 seconds, undoing the dimming applied by
            // pushScreen.
            topScreen.addAction(Actions.fadeIn(0.2f));
            topScreen.setTouchable(Touchable.enabled);
            screenTracker.logScreenView(topScreen.getName());
            updateFocus();
        }
    }

    /**
     * target must already be on the stack. Screens above it are hidden and removed without onHide.
     * If target is already the top, it is only faded in, logged and refocused.
     */
    public final void popTo(Screen target) {
        Preconditions.checkState(ready);
        while (peekScreen() != target) {
            peekScreen().setVisible(false);
            stack.removeLast();
        }
        target.addAction(Actions.fadeIn(0.2f));
        target.setTouchable(Touchable.enabled);
        screenTracker.logScreenView(target.getName());
        updateFocus();
    }

    public final void pushScreen(Screen screen) {
        // A null screen returns silently, even before the ready check.
        if (screen == null) return;
        Preconditions.checkState(ready);

        // The same screen can be pushed twice; it is then added to the stack a second time.
        Preconditions.checkArgument(registered.contains(screen), "Screen is not yet registered.");

        Screen topScreen = peekScreen();
        if (topScreen != null) {
            // The old top fades over 0.2 seconds to 0.5 alpha when the new screen is a
            // DialogWindow. Otherwise it fades to 0.04 if the old top is an overlay, or to 0.
            topScreen.addAction(Actions.alpha(
                    screen instanceof DialogWindow ?
                            0.5f :
                            topScreen.isOverlay() ? 0.04f : 0, 0.2f));
            topScreen.setTouchable(Touchable.disabled);
        }

        stack.addLast(screen);
        screen.setVisible(true);

        // fadeIn(0) sets full alpha at once, clearing any dimming left from an earlier push.
        screen.addAction(Actions.fadeIn(0));
        screen.setTouchable(Touchable.enabled);

        screenTracker.logScreenView(screen.getName());
        updateFocus();
    }

    /**
     * Screens draw in registration order because they are children of screenLayer, so a
     * later-registered screen draws above earlier ones, whatever the stack order. Each starts
     * hidden and untouchable until pushed.
     */
    public final void registerScreen(Screen screen) {
        Preconditions.checkArgument(!registered.contains(screen), "Screen is already registered.");

        screen.setFillParent(true);
        screenLayer.addActor(screen);

        screen.setVisible(false);
        screen.setTouchable(Touchable.disabled);
        registered.add(screen);
    }

    /**
     * First gives focus to the first focusable, reachable actor whose neighbours set focusFirst.
     * Failing that, it tries findNeighbor from the current focus in Direction.values() order and
     * takes the first hit.
     */
    public void updateFocus() {
        try {

            for (Actor actor : focusables) {
                if (
                        actor instanceof Focusable &&
                                ((Focusable) actor).getNeighbors() != null &&
                                ((Focusable) actor).getNeighbors().focusFirst &&
                                isFocusable(actor) &&
                                isReachable(actor)) {

                    setFocus(actor);
                    return;
                }
            }
            // Skipping this when nothing is focused keeps findNeighbor from reading a null actor.
            if (focusedActor != null) {
                for (Direction direction : Direction.values()) {
                    Actor neighbor = findNeighbor(direction);
                    if (neighbor != null) {
                        setFocus(neighbor);
                        return;
                    }
                }
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
