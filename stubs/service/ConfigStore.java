// Stand-in for the measurement service's config store (the measurement SDK is not available here): the event-editing rules per
// package and an engine for each, made on first lookup.
package service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.EventEngine;

public final class ConfigStore {
    public final Map<String, List<EventEngine.Rule>> eesConfigs = new HashMap<>();
    public final EngineCache engineCache = new EngineCache();

    public synchronized boolean hasEesConfig(String packageName) {
        return eesConfigs.containsKey(packageName);
    }

    public final class EngineCache {
        private final Map<String, EventEngine> engines = new HashMap<>();

        /** The engine of the package, or null when it has no rules. */
        public Object lookup(String packageName) {
            synchronized (ConfigStore.this) {
                List<EventEngine.Rule> rules = eesConfigs.get(packageName);
                return rules == null ? null : engines.computeIfAbsent(packageName, name -> new EventEngine(rules));
            }
        }
    }
}
