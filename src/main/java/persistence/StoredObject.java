package persistence;

import logging.Logger;

/**
 * One object kept in a blob store under a key: the codec turns it into bytes and back.
 */
public class StoredObject<T> {

    /** Turns the stored object into bytes and back */
    public interface Codec<T> {
        byte[] encode(T value);

        T decode(byte[] data);
    }

    public final Logger logger;
    public final BlobStore storage;
    public final Codec<T> codec;
    public final String key;

    public StoredObject(final Logger logger, final BlobStore storage, final Codec<T> codec, final String key) {
        this.logger = logger;
        this.storage = storage;
        this.codec = codec;
        this.key = key;
    }

    /** Stores the value under the key; false when it could not be encoded or written. */
    public boolean store(final T value) {
        // Only RuntimeException from encode or saveBlob is caught and logged at debug level.
        // Errors propagate, and a false from saveBlob is returned without logging.
        try {
            return storage.saveBlob(key, codec.encode(value));
        } catch (final RuntimeException ex) {
            logger.debug("Error when storing object: %s", ex);
            return false;
        }
    }
}
