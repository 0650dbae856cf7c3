// Stand-in for Play services' dynamic module loader (Play services are not available here): no
// remote module is installed, so a module loads from the app's own classes and instantiate finds a
// module class only if the app holds it.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** How a module version is chosen; with no remote modules every policy takes the local one. */
    public interface VersionPolicy {
    }

    public static final VersionPolicy PREFER_REMOTE = new VersionPolicy() {
    };

    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    /**
     * Any non-null id loads with the caller's context; Play services throws when no acceptable
     * module exists.
     */
    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        if (context == null || policy == null || moduleId == null) {
            throw new LoadingException("No acceptable module " + moduleId + " found");
        }
        return new DynamiteModule(context);
    }

    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
