// Stand-in for the measurement service's consent types (the measurement SDK is not available here).
package service;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
