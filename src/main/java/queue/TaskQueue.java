package queue;

import java.util.ArrayDeque;

/**
 * Tasks waiting to run, first in first out.
 */
public class TaskQueue<T> extends ArrayDeque<T> {
}
