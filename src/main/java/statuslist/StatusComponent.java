/*
 * Builds the presenter of the status list screen from the app context and the list's view, both
 * supplied through a builder. Null is refused by each setter, and build() throws unless both were
 * set. Each get() creates a new StatusListPresenter with the database helper taken from the app
 * context.
 */
package statuslist;

import app.statusui.StatusListComponent;
import app.statusui.StatusListPresenter;
import app.statusui.StatusListView;
import dagger.internal.Preconditions;
import di.AppContext;

/**
 * StatusListComponent as Dagger would generate it, kept by hand: the presenter of the "All status"
 * screen.
 */
public final class StatusComponent implements StatusListComponent {
  private final AppContext appContext;

  private final StatusListView view;

  private StatusComponent(AppContext appContext, StatusListView view) {
    this.appContext = appContext;
    this.view = view;
  }

  /**
   * Use appComponent() and activity() in either order, then build().
   */
  public static StatusListComponent.StatusListComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public StatusListPresenter get() {
    // No presenter is cached, so every call returns a separate instance bound to the same view.
    return new StatusListPresenter(appContext.databaseHelper(), view);
  }

  private static final class Builder implements StatusListComponent.StatusListComponentBuilder {
    private AppContext appContext;

    private StatusListView view;

    @Override
    public Builder appComponent(AppContext appContext) {
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public Builder activity(StatusListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StatusListComponent build() {
      // A setter called twice keeps its last value; only a missing one fails here.
      Preconditions.checkBuilderRequirement(appContext, AppContext.class);
      Preconditions.checkBuilderRequirement(view, StatusListView.class);
      return new StatusComponent(appContext, view);
    }
  }
}
