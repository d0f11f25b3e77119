/*
 * Produces CallPresenter instances from an AppContext, a CallPresenterView and a CallItem. The
 * Builder's three setters may be called in any order, and each returns the Builder. build() throws
 * IllegalStateException naming the setters when any value is missing. get() returns a new
 * presenter each time, with the database helper and preferences manager taken from the AppContext.
 */
package call;

import di.AppContext;
import records.CallItem;

/**
 * CallPresenterComponent as Dagger would generate it, kept by hand.
 */
public final class DaggerCallComponent implements CallPresenterComponent {
  private final AppContext appContext;

  private final CallPresenterView viewable;

  private final CallItem callItem;

  private DaggerCallComponent(AppContext appContext, CallPresenterView viewable, CallItem callItem) {
    this.appContext = appContext;
    this.viewable = viewable;
    this.callItem = callItem;
  }

  public static CallPresenterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public CallPresenter get() {
    // Here the preferences manager comes last, after the view and call item, unlike the chat
    // presenters.
    return new CallPresenter(appContext.databaseHelper(), viewable, callItem, appContext.preferencesManager());
  }

  private static final class Builder implements CallPresenterComponent.Builder {
    private AppContext appContext;

    private CallPresenterView viewable;

    private CallItem callItem;

    @Override
    public Builder setViewable(CallPresenterView viewable) {
      this.viewable = viewable;
      return this;
    }

    @Override
    public Builder setCallItem(CallItem callItem) {
      this.callItem = callItem;
      return this;
    }

    @Override
    public Builder setAppComponent(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public CallPresenterComponent build() {
      if (appContext == null || viewable == null || callItem == null) {
        throw new IllegalStateException("setAppComponent, setViewable and setCallItem must be called");
      }
      return new DaggerCallComponent(appContext, viewable, callItem);
    }
  }
}
