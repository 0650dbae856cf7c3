package statusutil;

/** Stand-in for the Play services common status codes: the name of each code. */
public final class StatusCodes {

    private StatusCodes() {
    }

    public static String getStatusCodeString(int code) {
        switch (code) {
            case 0: return "SUCCESS";
            case 4: return "SIGN_IN_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 10: return "DEVELOPER_ERROR";
            case 13: return "ERROR";
            case 14: return "INTERRUPTED";
            case 15: return "TIMEOUT";
            case 16: return "CANCELED";
            // Unlike Play services, 6 (RESOLUTION_REQUIRED) also lands here.
            default: return "unknown status code: " + code;
        }
    }
}
