/*
 * Builds the calls screen's presenter. The builder takes an app context and a view, and build()
 * refuses to run without both. Each get() then asks the held CallsProvider for a new presenter
 * over the context's database helper.
 */
package ui.calls;

import di.AppContext;

/**
 * CallsComponent as Dagger would generate it, kept by hand: get() goes to CallsProvider.
 */
public final class DaggerCallsComponent implements CallsComponent {
  private final CallsProvider callsProvider = new CallsProvider();

  private final AppContext appContext;

  private final CallsView view;

  private DaggerCallsComponent(AppContext appContext, CallsView view) {
    this.appContext = appContext;
    this.view = view;
  }

  public static CallsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public CallsPresenter get() {
    return callsProvider.providePresenter(appContext.databaseHelper(), view);
  }

  private static final class Builder implements CallsComponent.Builder {
    private AppContext appContext;

    private CallsView view;

    @Override
    public Builder module(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder view(CallsView view) {
      this.view = view;
      return this;
    }

    @Override
    public CallsComponent build() {
      // These setters accept null, unlike the status builders, so this single check covers both a
      // null argument and a setter that was skipped.
      if (appContext == null || view == null) {
        throw new IllegalStateException("module(AppContext) and view must be set");
      }
      return new DaggerCallsComponent(appContext, view);
    }
  }
}
