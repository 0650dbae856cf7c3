/*
 * ProgressMeter that is always disabled and always reports zero progress.
 */
package app.controller;

public class NoProgressMeter implements ProgressMeter {
	@Override
	public float getProgress() {
		return 0;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}
}
