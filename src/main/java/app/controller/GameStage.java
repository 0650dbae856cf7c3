/*
 * Adds keyboard and d-pad focus navigation to a scene2d Stage over an explicit list of registered
 * actors. Arrow keys call moveFocus, which finds the nearest eligible actor in that direction and
 * first lets DirectionalHandler ancestors consume the move. setFocus then fires synthetic exit and
 * enter events and keeps the Stage's keyboard and scroll focus on the same actor. Select keys
 * press the focused actor, and touches move focus to the touched registered actor before normal
 * dispatch.
 */
package app.controller;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Iterator;

/**
 * Stage that moves focus between registered actors with the arrow keys / d-pad
 * and fires synthetic touch events on the focused actor for the select keys.
 */

public class GameStage extends Stage {
	/**
	 * Reused by touchDown to convert screen coordinates without allocating a vector per touch.
	 */
	public final Vector2 touchPoint = new Vector2();
	/**
	 * The actor that navigation starts from and that select keys press; when it is null, moveFocus
	 * returns false.
	 */
	public Actor focusedActor;
	/**
	 * Registration order decides ties in findNextFocus and which container wins in touchDown;
	 * duplicates are not rejected.
	 */
	public Array<Actor> focusables;
	/**
	 * True while a handled select-key press is held; set in keyDown and cleared in keyUp and
	 * setFocus.
	 */
	public boolean touchFocusActive;
	/**
	 * When false, touches no longer move focus, but they still reach Stage.
	 */
	public boolean touchFocusEnabled = true;
	/**
	 * When false, the synthetic exit and enter events are skipped, but keyboard and scroll focus
	 * still follow setFocus.
	 */
	public boolean fireFocusEvents = true;

	/**
	 * Weight applied to the off-axis distance when choosing the next focusable, so that
	 * actors lying along the requested direction are preferred.
	 */
	public float axisBias = 3.1f;

	/**
	 * West and east work along x, south and north along y; stage y grows upward, so north means
	 * larger y.
	 */
	public enum Direction {west, north, east, south}

	/**
	 * Starts with no focusables, so navigation finds nothing until addFocusable is called.
	 */
	public GameStage(Viewport viewport) {
		super(viewport);
		focusables = new Array<>();
	}

	public void addFocusable(Actor actor) {
		focusables.add(actor);
	}

	/**
	 * The off-axis component is multiplied by axisBias before squaring. Moving east, a candidate
	 * 10 right and 10 up scores 10² + 31² = 1061, while one 30 right on the same line scores 900,
	 * so the aligned actor wins although it is farther away.
	 */
	public float distanceSquared(Direction nextFocus, Vector2 focusCoordinates, Vector2 actorLoc) {
		float dx;
		float dy;
		dx = actorLoc.x - focusCoordinates.x;
		dy = actorLoc.y - focusCoordinates.y;
		// North and south travel along y, so x is the off-axis part; east and west scale y
		// instead.
		if (nextFocus == Direction.south || nextFocus == Direction.north) {
			dx *= axisBias;
		} else {
			dy *= axisBias;
		}
		return dx * dx + dy * dy;
	}

	// Lets the focused actor or one of its ancestors handle the navigation, unless that ancestor contains closestActor.
	public boolean handleByAncestors(Direction nextFocus, Actor closestActor) {
		boolean didHandle = false;
		// Climbs from the focused actor through its parents; running past the root returns false,
		// and the first handler that returns true ends the walk.
		for (Actor whoIsHandling = focusedActor; !didHandle; whoIsHandling = whoIsHandling.getParent()) {
			if (whoIsHandling == null) {
				return false;
			}

			if (whoIsHandling instanceof DirectionalHandler) {
				// If closestActor is this handler or lies inside it, the stage moves focus itself
				// and no handler further up is asked.
				if (closestActor != null) {
					Actor oneOfClosestActorParents;
					// This loop has an empty body and climbs from closestActor until it meets the
					// handler or runs past the root.
					for (oneOfClosestActorParents = closestActor; oneOfClosestActorParents != null && oneOfClosestActorParents != whoIsHandling; oneOfClosestActorParents = oneOfClosestActorParents.getParent()) {
					}

					if (oneOfClosestActorParents == whoIsHandling) {
						return false;
					}
				}

				DirectionalHandler handler = (DirectionalHandler) whoIsHandling;
				didHandle = handler.handleNavigation(nextFocus);
			}
		}
		return didHandle;
	}
	
	// Fires a synthetic input event on the target if it is focusable and its center is hit.
	public boolean fireInputEvent(Actor target, InputEvent.Type type, int pointer, Actor relatedActor) {
		boolean result = false;

		// Unregistered, hidden or covered actors, and untouchable actors that are not Pressable,
		// get no event, and the method returns false.
		if (target != null && isFocusable(target) && isCenterHit(target)) {
			// The event comes from the libGDX pool and is freed after firing, which resets it, so
			// the handled flag is read first.
			InputEvent event = Pools.obtain(InputEvent.class);
			event.setType(type);
			event.setStage(this);
			event.setRelatedActor(relatedActor);
			event.setPointer(pointer);
			// The button is set to the pointer value, so focus events carry -1 and select-key
			// touches carry 0.
			event.setButton(pointer);
			// Stage coordinates stay at the origin, not at the actor's position.
			float stageX = 0, stageY = 0;
			event.setStageX(stageX);
			event.setStageY(stageY);
			target.fire(event);
			result = event.isHandled();
			Pools.free(event);

			return result;
		}
		return result;
	}

	/**
	 * Registration is checked by identity. An untouchable actor still qualifies if it is
	 * Pressable, since the select key reaches it through onPress and onRelease. Actors on another
	 * stage, or on none, are refused.
	 */
	public  boolean isFocusable(Actor actor) {
		if (!focusables.contains(actor, true)) {
			return false;
		} else if (!actor.isVisible()) {
			return false;
		} else if (!actor.isTouchable() && !(actor instanceof Pressable)) {
			return false;
		} else {
			return actor.getStage() == this;
		}
	}

	/**
	 * Hit-tests the actor's center with touchability respected and accepts only the actor itself
	 * or its children, so an actor covered at its center does not count.
	 */
	public boolean isCenterHit(Actor actor) {
		Vector2 point = new Vector2(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.localToStageCoordinates(point);

		Actor hit = hit(point.x, point.y, true);
		return hit != null && hit.isDescendantOf(actor);
	}

	/**
	 * Compares the stage positions of the local corners (0,0) and (width,height) with the stage
	 * size. A box that only touches an edge still counts as on screen, but one wholly past any
	 * edge does not.
	 */
	public boolean isOnScreen(Actor target) {
		Vector2 min = target.localToStageCoordinates(new Vector2(0, 0));
		Vector2 max = target.localToStageCoordinates(new Vector2(target.getWidth(), target.getHeight()));
		return !(min.x > this.getWidth()) && !(min.y > this.getHeight()) && !(max.x < 0) && !(max.y < 0);
	}

	/**
	 * The focusable actor nearest to the focused one in the direction, or null
	 */
	public Actor findNextFocus(Direction nextFocus) {
		// Requires a non-null focusedActor, which moveFocus checks. The focus point is the middle
		// of the edge facing the direction: moving east from an actor at stage (100,50) of size
		// 40×20 gives (140,60).
		Vector2 focusedActorLocation = new Vector2(
				nextFocus == Direction.east ? focusedActor.getWidth() :
						nextFocus == Direction.west ? 0 : focusedActor.getWidth() / 2,
				nextFocus == Direction.north ? focusedActor.getHeight() :
						nextFocus == Direction.south ? 0 : focusedActor.getHeight() / 2);
		focusedActor.localToStageCoordinates(focusedActorLocation);
		float bestDist2 = Float.MAX_VALUE;
		Actor closestActor = null;
		for (int i = 0; i < focusables.size; i++) {
			Actor actor = focusables.get(i);

			if (actor != focusedActor) {
				// Candidates must be eligible for focus and at least partly on screen.
				if (isFocusable(actor) && isOnScreen(actor)) {

					// Where's the actor located
					Vector2 loc = actor.localToStageCoordinates(new Vector2
							(nextFocus == Direction.west ? actor.getWidth() :
									nextFocus == Direction.east ? 0 : actor.getWidth() / 2,
							nextFocus == Direction.south ? actor.getHeight() :
									nextFocus == Direction.north ? 0 : actor.getHeight() / 2));
					boolean closestXFound = false;
					boolean closestYFound = false;

					// Is the actor in the right direction?
					if ((nextFocus == Direction.south && loc.y <= focusedActorLocation.y) ||
							(nextFocus == Direction.north && loc.y >= focusedActorLocation.y) ||
							(nextFocus == Direction.west && loc.x <= focusedActorLocation.x) ||
							(nextFocus == Direction.east && loc.x >= focusedActorLocation.x)) {
						// The two flags are always set together, so only the direction test
						// decides. For east, a candidate's left edge must be at x 140 or beyond,
						// so an actor overlapping the focused one along that axis is skipped.
						closestXFound = true;
						closestYFound = true;
					}

					if (closestXFound && closestYFound) {
						// Candidates covered at their center are skipped.
						if (isCenterHit(actor)) {
							float dist2 = distanceSquared(nextFocus, focusedActorLocation, loc);
							// The strict comparison keeps the earliest registered actor when
							// distances are equal.
							if (dist2 < bestDist2) {
								bestDist2 = dist2;
								closestActor = actor;
							}
						}
					}
				}
			}
		}
		return closestActor;
	}

	/**
	 * Ancestor handlers get the first say, and focus moves only if none consumes the move. With no
	 * candidate and no handler, it returns false, so keyDown falls back to Stage.
	 */
	public boolean moveFocus(Direction nextFocus) {
		if (focusedActor == null) {
			return false;
		}
		Actor closestActor = findNextFocus(nextFocus);

		boolean didHandle = handleByAncestors(nextFocus, closestActor);
		if (!didHandle && closestActor != null) {
			didHandle = setFocus(closestActor);
		}

		return didHandle;
	}

	public void onFocusChanged(Actor focusedActor, Actor previousFocus) {
		// The enter event uses pointer -1 with the previous focus as its related actor; a null
		// actor clears keyboard and scroll focus.
		if (fireFocusEvents) fireInputEvent(focusedActor, InputEvent.Type.enter, -1, previousFocus);
		setKeyboardFocus(focusedActor);
		setScrollFocus(focusedActor);
	}

	/**
	 * Returns true for the actor already focused, without firing events, and returns false with
	 * focus unchanged for a non-null actor that is not eligible.
	 */
	public boolean setFocus(Actor actor) {
		if (focusedActor == actor) {
			return true;
		} else if (actor == null || this.isFocusable(actor)) {
			// A null actor clears the focus: the old focus gets its exit event and no actor is focused.
			Actor oldFocus = focusedActor;
			// Focus is cleared before the exit event; if a select-key press is held, the Stage's
			// touch focus is cancelled and the flag reset first.
			if (oldFocus != null) {
				focusedActor = null;
				if (touchFocusActive) {
					this.cancelTouchFocus();
					touchFocusActive = false;
				}

				if (fireFocusEvents) {
					this.fireInputEvent(oldFocus, InputEvent.Type.exit, -1, actor);
				}
			}

			// Checked again because an exit listener may have set a focus of its own; in that case
			// the requested actor is not applied.
			if (focusedActor == null) {
				focusedActor = actor;
				this.onFocusChanged(actor, oldFocus);
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Pressable actors get onPress on key down and onRelease on key up; any other actor gets a
	 * synthetic touchDown or touchUp with pointer 0. A null actor yields false.
	 */
	public boolean fireTouch(boolean isTouchDown, Actor actor) {
		if (actor instanceof Pressable && isTouchDown) {
			return ((Pressable) actor).onPress();
		} else {
			if (actor instanceof Pressable) {
				return ((Pressable) actor).onRelease();
			} else {
				int pointer = 0;
				InputEvent.Type eventType = isTouchDown ? InputEvent.Type.touchDown : InputEvent.Type.touchUp;
				return fireInputEvent(actor, eventType, pointer, null);
			}
		}
	}

	/**
	 * Arrow keys move focus and select keys press the focused actor; anything unhandled, including
	 * an arrow with no target, falls through to Stage.keyDown.
	 */
	@Override
	public boolean keyDown (int keyCode) {
		boolean didHandle = false;

		if (keyCode == Input.Keys.DOWN) {
			didHandle = moveFocus(Direction.south);
		} else if (keyCode == Input.Keys.UP)       {
			didHandle = moveFocus(Direction.north);
		} else if (keyCode == Input.Keys.LEFT)     {
			didHandle = moveFocus(Direction.west);
		} else if (keyCode == Input.Keys.RIGHT)    {
			didHandle =  moveFocus(Direction.east);
		} else if (isSelectKey(keyCode))    {
			didHandle = fireTouch(true, focusedActor);
			// Records a handled press so that a focus change while the key is held cancels touch
			// focus.
			touchFocusActive = didHandle;
		}

		if (!didHandle) {
			didHandle = super.keyDown(keyCode);
		}
		return didHandle;
	}

	@Override
	public boolean keyUp (int keyCode) {
		boolean didHandle = false;

		if (isSelectKey(keyCode)) {
			// Cleared before the release, so a focus change that the release triggers does not
			// cancel touch focus. The release goes to whatever actor is focused now, even if focus
			// moved since the press.
			touchFocusActive = false;
			didHandle = fireTouch(false, this.focusedActor);
		}

		if (!didHandle) {
			didHandle = super.keyUp(keyCode);
		}
		return didHandle;
	}

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		// The touched actor takes focus if it is eligible. Otherwise every registered actor
		// containing it is tried in list order, so the last eligible container ends up focused.
		if (touchFocusEnabled) {
			this.screenToStageCoordinates(this.touchPoint.set((float) screenX, (float) screenY));
			Actor actor = this.hit(this.touchPoint.x, this.touchPoint.y, true);
			if (actor != null) {
				if (this.isFocusable(actor)) {
					this.setFocus(actor);
				} else {
					Iterator iterator = this.focusables.iterator();

					while(iterator.hasNext()) {
						Actor target = (Actor)iterator.next();
						if (actor.isDescendantOf(target)) {
							this.setFocus(target);
						}
					}
				}
			}
		}

		// The touch always reaches Stage, whether or not focus changed.
		return super.touchDown(screenX, screenY, pointer, button);
	}

	/**
	 * Keeps this focus in step with Stage: unfocusing the focused actor clears focus through
	 * setFocus, so its exit event fires.
	 */
	@Override
	public void unfocus(Actor actor) {
		super.unfocus(actor);
		if (actor == focusedActor) {
			setFocus(null);
		}
	}

	/**
	 * Always clears the focus, firing exit on any focused actor.
	 */
	@Override
	public void unfocusAll() {
		super.unfocusAll();
		setFocus(null);
	}

	/**
	 * Used by keyDown and keyUp and delegates to isConfirmKey, so overriding either method changes
	 * which keys press the focused actor.
	 */
	public boolean isSelectKey(int keyCode)
	{
		return isConfirmKey(keyCode);
	}

	/** The keys that press the focused actor; stages may add their own. */
	public boolean isConfirmKey(int keyCode) {
		return keyCode == Input.Keys.ENTER || keyCode == Input.Keys.CENTER;
	}
}
