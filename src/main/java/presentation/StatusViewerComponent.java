/*
 * Builds the presenter of the status viewer from an app context, a status item and a view. The
 * builder rejects null in each setter and refuses to build until all three are set. The component
 * keeps them and makes a StatusMessagePresenter on each get(), taking the database helper from the
 * app context each time.
 */
package presentation;

import app.status.StatusItem;
import app.statusui.StatusMessagePresenter;
import app.statusui.StatusView;
import dagger.internal.Preconditions;
import di.AppContext;

/**
 * app.statusui.MessageComponent as Dagger would generate it, kept by hand:
 * the presenter of the status viewer.
 */
public final class StatusViewerComponent implements app.statusui.MessageComponent {
  private final AppContext appContext;

  private final StatusItem statusItem;

  private final StatusView view;

  private StatusViewerComponent(AppContext appContext, StatusItem statusItem, StatusView view) {
    this.appContext = appContext;
    this.statusItem = statusItem;
    this.view = view;
  }

  public static app.statusui.MessageComponent.MessageComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public StatusMessagePresenter get() {
    // The order is database helper, view, status item, unlike the composer's presenter, which
    // takes the view first. Each call returns a new presenter.
    return new StatusMessagePresenter(appContext.databaseHelper(), view, statusItem);
  }

  private static final class Builder implements app.statusui.MessageComponent.MessageComponentBuilder {
    private AppContext appContext;

    private StatusItem statusItem;

    private StatusView view;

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

    @Override
    public Builder activity(StatusView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public app.statusui.MessageComponent build() {
      // The setters already throw on null, so these checks fire only when a setter was skipped.
      Preconditions.checkBuilderRequirement(appContext, AppContext.class);
      Preconditions.checkBuilderRequirement(statusItem, StatusItem.class);
      Preconditions.checkBuilderRequirement(view, StatusView.class);
      return new StatusViewerComponent(appContext, statusItem, view);
    }
  }
}
