package animators;

import java.util.ArrayDeque;

/**
 * Animators waiting to run, first in first out.
 */
public class AnimatorQueue<T> extends ArrayDeque<T> {
}
