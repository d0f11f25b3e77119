/*
 * Builds the status editor's presenter from three inputs that a builder gathers: the app context,
 * the status being edited and the view the presenter reports to. Each setter rejects null at once,
 * and build() throws if any of the three was never set, so a built component always holds all
 * three. The presenter is only created when get() is called, and it takes the database helper from
 * the app context at that moment.
 */
package statusitem;

import app.status.StatusItem;
import app.statusui.StatusItemPresenter;
import app.statusui.StatusItemView;
import dagger.internal.Preconditions;
import di.AppContext;

/**
 * app.statusui.StatusItemComponent as Dagger would generate it, kept by hand:
 * the presenter of the status editor (one status's messages).
 */
public final class DaggerStatusItemComponent implements app.statusui.StatusItemComponent {
  private final AppContext appContext;

  private final StatusItem statusItem;

  private final StatusItemView view;

  private DaggerStatusItemComponent(AppContext appContext, StatusItem statusItem, StatusItemView view) {
    this.appContext = appContext;
    this.statusItem = statusItem;
    this.view = view;
  }

  /**
   * Callers start here, chain the three setters in any order and finish with build().
   */
  public static app.statusui.StatusItemComponent.StatusItemComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public StatusItemPresenter get() {
    // Each call constructs a new presenter, so two calls give two presenters over the same view
    // and status.
    return new StatusItemPresenter(appContext.databaseHelper(), view, statusItem);
  }

  private static final class Builder implements app.statusui.StatusItemComponent.StatusItemComponentBuilder {
    private AppContext appContext;

    private StatusItem statusItem;

    private StatusItemView view;

    @Override
    public Builder appComponent(AppContext appContext) {
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public Builder statusItem(StatusItem statusItem) {
      this.statusItem = Preconditions.checkNotNull(statusItem);
      return this;
    }

    /**
     * Despite its name, this setter takes the presenter's view, which may be any StatusItemView.
     */
    @Override
    public Builder activity(StatusItemView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public app.statusui.StatusItemComponent build() {
      // Setters may run more than once, with the last value kept; these checks only catch a setter
      // that was skipped.
      Preconditions.checkBuilderRequirement(appContext, AppContext.class);
      Preconditions.checkBuilderRequirement(statusItem, StatusItem.class);
      Preconditions.checkBuilderRequirement(view, StatusItemView.class);
      return new DaggerStatusItemComponent(appContext, statusItem, view);
    }
  }
}
