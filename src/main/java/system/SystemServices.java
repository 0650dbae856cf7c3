package system;

/**
 * The Android system services handed to the activity helper.
 */
public class SystemServices {
}
