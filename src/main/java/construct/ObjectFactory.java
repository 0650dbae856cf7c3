package construct;

/** Makes a new object on each call. */
public interface ObjectFactory {
    /**
     * Callers may keep the result, since every call makes a new one.
     */
    Object create();
}
