package statusutil;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services status factory: a code with its default message. */
public final class StatusFactory {

    private StatusFactory() {
    }

    public static Status create(int code) {
        return new Status(code, defaultMessage(code));
    }

    public static String defaultMessage(int code) {
        return StatusCodes.getStatusCodeString(code);
    }
}
