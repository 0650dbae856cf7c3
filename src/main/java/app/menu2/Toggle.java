/*
 * Wraps one boolean as an injectable MainPanelToggle value.
 */
package app.menu2;

public final class Toggle implements panels.MainPanelToggle {
    public final boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
