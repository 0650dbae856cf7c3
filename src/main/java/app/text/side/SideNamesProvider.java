/*
 * Supplies a new SideNames on each get; the nested holder keeps one shared provider, created when
 * the holder is first used.
 */
package app.text.side;

import javax.inject.Provider;

public final class SideNamesProvider
    implements
    Provider

{
    public SideNamesProvider( ) { }

    @Override
    public Object get() {
        return new SideNames();
    }

    public static final class SideNamesProviderHolder {
        public static final SideNamesProvider INSTANCE
            = new SideNamesProvider();
    }
}
