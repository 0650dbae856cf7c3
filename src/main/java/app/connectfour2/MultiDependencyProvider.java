/*
 * Either sets up in-app purchasing or builds a game controller, and the constructor used fixes
 * which. The AppModule constructor gives kind 0: get() subscribes a purchase installer to the
 * splash-screen event and returns the module's purchase manager. The four-provider constructor
 * gives kind 1: get() builds a GameController from a game session, an event bus and an animator
 * holder, and passes first on unresolved.
 */
package app.connectfour2;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import java.util.Objects;

import animators.AnimatorHolder;
import billing.PurchaseInstaller;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.EventType;
import game.GameController;
import app.game.GameSession;
import javax.inject.Provider;
import purchases.PurchaseConfig;

public final class MultiDependencyProvider implements Provider {
  public final int kind;
  public final Object source;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  public MultiDependencyProvider(AppModule source, Provider first, Provider second, Provider third) {
    kind = 0;
    this.source = source;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        {
          AppModule module = (AppModule) this.source;
          PurchaseConfig config = (PurchaseConfig) this.first.get();
          PurchaseObserver observer = (PurchaseObserver) second.get();
          EventBus eventBus = (EventBus) third.get();
          Objects.requireNonNull(module);
          EventType event = EventType.SPLASH_SCREEN;
          // Observer and config go to the installer in the opposite order from how they were
          // fetched.
          PurchaseInstaller installer = new PurchaseInstaller(module, observer, config, 2);
          // the purchase manager is set up once the startup event arrives
          eventBus.subscribe(new EventSubscription(event, installer));
          PurchaseManager manager = module.purchaseManager;
          Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
          return manager;
        }
      default:
        {
          GameSession session = (GameSession) second.get();
          EventBus eventBus = (EventBus) third.get();
          // In this form source is the last constructor argument, a provider of the animator
          // holder.
          AnimatorHolder animators = (AnimatorHolder) ((Provider) this.source).get();
          return new GameController<>(first, session, eventBus, animators);
        }
    }
  }

  public MultiDependencyProvider(Provider first, Provider second, Provider third, Provider source) {
    kind = 1;
    this.first = first;
    this.second = second;
    this.third = third;
    this.source = source;
  }
}
