/*
 * Supplies a new MoveFactory on each call, wrapping a DispatchTask built from the move service
 * parameters and the constant 4. The parameters are fetched before the module null check.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;

import app.move.MoveFactory;
import app.service.MoveService;
import app.task.DispatchTask;

public final class PieceMoveProvider implements Provider {
  public final AppModule module;
  public final Provider<MoveService.ServiceParams> paramsProvider;

  public PieceMoveProvider(AppModule module, Provider<MoveService.ServiceParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Object get() {
    MoveService.ServiceParams params = paramsProvider.get();
    Objects.requireNonNull(module);
    return new MoveFactory(new DispatchTask(params, 4));
  }
}
