/*
 * Supplies CallTimer instances for one call: the Builder gathers an AppContext, a CallItem and a
 * CallTimerView, and build() throws IllegalStateException unless all three are present. Building
 * the timer is left to a CallTimerProvider created with each component. get() hands that provider
 * the view, the call item and the AppContext's preferences manager. Only the preferences manager
 * is used from the AppContext, never its database helper.
 */
package calling;

import di.AppContext;
import records.CallItem;
import ui.calls.CallTimer;
import ui.calls.CallTimerComponent;
import ui.calls.CallTimerProvider;
import ui.calls.CallTimerView;

/**
 * CallTimerComponent as Dagger would generate it, kept by hand: get() goes to CallTimerProvider.
 */
public final class CallComponent implements CallTimerComponent {
  private final CallTimerProvider callTimerProvider = new CallTimerProvider();

  private final AppContext appContext;

  private final CallItem callItem;

  private final CallTimerView view;

  private CallComponent(AppContext appContext, CallItem callItem, CallTimerView view) {
    this.appContext = appContext;
    this.callItem = callItem;
    this.view = view;
  }

  public static CallTimerComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public CallTimer get() {
    // Whether each call yields a new timer depends on provideCallTimer, not on this component.
    return callTimerProvider.provideCallTimer(view, callItem, appContext.preferencesManager());
  }

  private static final class Builder implements CallTimerComponent.Builder {
    private AppContext appContext;

    private CallItem callItem;

    private CallTimerView view;

    @Override
    public Builder module(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder callItem(CallItem callItem) {
      this.callItem = callItem;
      return this;
    }

    @Override
    public Builder view(CallTimerView view) {
      this.view = view;
      return this;
    }

    @Override
    public CallTimerComponent build() {
      if (appContext == null || callItem == null || view == null) {
        throw new IllegalStateException("module(AppContext), callItem and view must be set");
      }
      return new CallComponent(appContext, callItem, view);
    }
  }
}
