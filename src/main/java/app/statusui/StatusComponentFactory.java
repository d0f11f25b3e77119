/*
 * Creates StatusPresenter instances from an AppContext and a StatusListener. build() throws
 * IllegalStateException unless both were set. The component keeps both values and builds a new
 * presenter on each get(), passing in the AppContext's database helper and preferences manager.
 */
package app.statusui;

import di.AppContext;

/**
 * FeedComponent as Dagger would generate it, kept by hand: appComponent() takes the app component,
 * listener() the status tab.
 */
public final class StatusComponentFactory implements FeedComponent {
  private final AppContext appContext;

  private final StatusListener listener;

  private StatusComponentFactory(AppContext appContext, StatusListener listener) {
    this.appContext = appContext;
    this.listener = listener;
  }

  public static FeedComponent.FeedComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public StatusPresenter get() {
    // The argument order differs from the message presenters: here the listener sits between the
    // database helper and the preferences manager.
    return new StatusPresenter(appContext.databaseHelper(), listener, appContext.preferencesManager());
  }

  private static final class Builder implements FeedComponent.FeedComponentBuilder {
    private AppContext appContext;

    private StatusListener listener;

    @Override
    public Builder appComponent(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder listener(StatusListener listener) {
      this.listener = listener;
      return this;
    }

    @Override
    public FeedComponent build() {
      if (appContext == null || listener == null) {
        throw new IllegalStateException("appComponent and listener must be set");
      }
      return new StatusComponentFactory(appContext, listener);
    }
  }
}
