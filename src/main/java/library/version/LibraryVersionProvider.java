/*
 * Component factory that gets the Context from the container, lets the resolver derive a version
 * string from it and pairs that with the stored library name in a LibraryVersionValue, which
 * throws NullPointerException if either is null.
 */
package library.version;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionProvider implements ComponentFactory<LibraryVersion> {
    public final String libraryName;
    public final LibraryVersionComponent.VersionNameResolver resolver;

    public LibraryVersionProvider(String libraryName, LibraryVersionComponent.VersionNameResolver resolver) {
        this.libraryName = libraryName;
        this.resolver = resolver;
    }

    @Override
    public final LibraryVersion create(ComponentContainer container) {
        Context context = container.get(Context.class);
        return new LibraryVersionValue(libraryName, (String) resolver.resolve(context));
    }
}
