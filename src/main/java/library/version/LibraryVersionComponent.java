package library.version;

import android.content.Context;

import q7.k_2;

public class LibraryVersionComponent {

    /**
     * Registers a provider of ResultsListener that depends on Context and builds the value via
     * LibraryVersionProvider.
     */
    public static q7.a_2<?> create(final String libName, final VersionNameResolver<Context> versionNameResolver) {
        q7.a_2.b_2 builder = q7.a_2.a(ResultsListener.class);
        builder.e = 1;
        builder.a(k_2.d(Context.class));
        builder.f = new LibraryVersionProvider(libName, versionNameResolver);
        return builder.b();
    }

    public interface VersionNameResolver<T> {
        String resolve(T console);
    }

}
