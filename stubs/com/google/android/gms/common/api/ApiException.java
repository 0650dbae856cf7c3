package com.google.android.gms.common.api;

/** Stand-in for the Play services API failure: carries the status it failed with. */
public class ApiException extends Exception {

    public final Status status;

    /**
     * A null message shows as "null" here; Play services puts an empty string.
     */
    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
