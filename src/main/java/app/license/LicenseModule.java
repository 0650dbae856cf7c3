package app.license;

/**
 * Empty marker module; the provider of the purchase type only checks that it was given an
 * instance of it.
 */
public class LicenseModule {}
