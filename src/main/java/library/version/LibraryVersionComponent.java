package library.version;

import android.content.Context;

import components.Component;
import components.Dependency;

public class LibraryVersionComponent {

    /**
     * Registers a provider of LibraryVersion that depends on Context and builds the value via
     * LibraryVersionProvider.
     */
    public static Component<?> create(final String libName, final VersionNameResolver<Context> versionNameResolver) {
        Component.Builder<LibraryVersion> builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionProvider(libName, versionNameResolver);
        return builder.build();
    }

    public interface VersionNameResolver<T> {
        String resolve(T source);
    }

}
