/*
 * Provider that returns a new ThemeInfo naming the "background_nightsky" theme on each call; the
 * component is only null-checked and is never read.
 */
package app.connectfour2;

import app.menu2.ThemeStore;

import javax.inject.Provider;

import java.util.Objects;

public final class NightSkyBackgroundProvider implements Provider
{
    public final ConnectFourComponent component;

    public NightSkyBackgroundProvider(ConnectFourComponent component)
    {
        this.component = component;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(component);
        return new ThemeStore.ThemeInfo("background_nightsky");
    }
}
