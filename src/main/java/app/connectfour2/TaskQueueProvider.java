/*
 * Supplies a new task queue, HUD options or the shared default config by kind; kinds 0 and 1 build
 * a new object on each call, while any other kind returns the same DefaultConfig.INSTANCE.
 */
package app.connectfour2;

import java.util.Objects;

import hud.HudOptions;
import javax.inject.Provider;
import modules.ConfigModule;
import modules.DefaultConfig;
import queue.TaskQueue;

/**
 * Provider picking by kind; kinds 0 and 1 need a ConnectFourComponent, and any other kind needs a
 * ConfigModule.
 */
public final class TaskQueueProvider implements Provider {
  public final Object module;
  public final int kind;

  public TaskQueueProvider(Object module, int kind) {
    this.kind = kind; this.module = module;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        Objects.requireNonNull((ConnectFourComponent) module);
        return new TaskQueue<>();
      case 1:
        Objects.requireNonNull((ConnectFourComponent) module);
        return new HudOptions(true, 1, false);
      default:
        Objects.requireNonNull((ConfigModule) module);
        return DefaultConfig.INSTANCE;
    }
  }
}
