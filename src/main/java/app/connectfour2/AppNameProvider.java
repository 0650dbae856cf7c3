/*
 * Injection provider that builds a share-message app name fixed to "Connect 4" on each call; the
 * component is only null-checked and is not used to build the value.
 */
package app.connectfour2;

import app.sharing.ShareMessageSender;

import javax.inject.Provider;

import java.util.Objects;

public final class AppNameProvider implements Provider
{
    public final ConnectFourComponent component;

    public AppNameProvider(ConnectFourComponent component)
    {
        this.component = component;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(component);
        return new ShareMessageSender.AppName("Connect 4");
    }
}
