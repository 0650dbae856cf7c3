package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services helper that turns a failed status into its exception. */
public final class ApiExceptions {

    private ApiExceptions() {
    }

    /**
     * Always a plain ApiException, even with a resolution; Play services gives a
     * ResolvableApiException then.
     */
    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
