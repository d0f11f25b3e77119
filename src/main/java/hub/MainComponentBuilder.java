/*
 * Builds MainComponent from an AppContext and a MainView: the Builder collects both, build()
 * checks that they are set, and each get() makes a new MainComponent with fresh calls to the
 * context's getters.
 */
package hub;

import di.AppContext;

/**
 * The hub's component as Dagger would generate it, kept by hand: get() hands out MainComponent, the
 * hub's presenter.
 */
public final class MainComponentBuilder {
  private final AppContext appContext;

  private final MainView view;

  private MainComponentBuilder(AppContext appContext, MainView view) {
    this.appContext = appContext;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public MainComponent get() {
    return new MainComponent(appContext.databaseHelper(), appContext.preferencesManager(), view);
  }

  public static final class Builder {
    private AppContext appContext;

    private MainView view;

    private Builder() {
    }

    public Builder appComponent(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    public Builder view(MainView view) {
      this.view = view;
      return this;
    }

    public MainComponentBuilder build() {
      // Both are required; a missing one fails here with IllegalStateException instead of later
      // inside MainComponent.
      if (appContext == null || view == null) {
        throw new IllegalStateException("appComponent and view must be set");
      }
      return new MainComponentBuilder(appContext, view);
    }
  }
}
