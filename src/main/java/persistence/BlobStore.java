package persistence;

/**
 * Stores byte arrays under string keys.
 */
public interface BlobStore {

    /**
     * @return false when the blob could not be saved
     */
    boolean saveBlob(String key, byte[] value);

    /**
     * @return the stored bytes, or null when they could not be read
     */
    byte[] load(String key);
}
