/*
 * Builds the presenter of the text-status composer from an app context, a status item and a view.
 * Each builder setter rejects null at once, and build() fails if any of the three was never set.
 * The finished component holds the three values and makes a presenter only when get() is called,
 * reading the database helper from the app context at that moment.
 */
package presentation;

import app.status.StatusItem;
import app.statusui.StatusEditorPresenter;
import app.statusui.StatusEditorView;
import dagger.internal.Preconditions;
import di.AppContext;

/**
 * app.statusui.StatusEditorComponent as Dagger would generate it, kept by hand:
 * the presenter of the text-status composer.
 */
public final class StatusEditorComponent implements app.statusui.StatusEditorComponent {
  private final AppContext appContext;

  private final StatusItem statusItem;

  private final StatusEditorView view;

  private StatusEditorComponent(AppContext appContext, StatusItem statusItem, StatusEditorView view) {
    this.appContext = appContext;
    this.statusItem = statusItem;
    this.view = view;
  }

  public static app.statusui.StatusEditorComponent.StatusEditorComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public StatusEditorPresenter get() {
    // A fresh presenter comes from every call, so a caller that needs one instance must keep it.
    // The view comes first here, while the viewer and item presenters take the database helper
    // first.
    return new StatusEditorPresenter(view, appContext.databaseHelper(), statusItem);
  }

  private static final class Builder implements app.statusui.StatusEditorComponent.StatusEditorComponentBuilder {
    private AppContext appContext;

    private StatusItem statusItem;

    private StatusEditorView view;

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
    public Builder activity(StatusEditorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public app.statusui.StatusEditorComponent build() {
      // The setters already throw on null, so these checks catch only a setter that was never
      // called.
      Preconditions.checkBuilderRequirement(appContext, AppContext.class);
      Preconditions.checkBuilderRequirement(statusItem, StatusItem.class);
      Preconditions.checkBuilderRequirement(view, StatusEditorView.class);
      return new StatusEditorComponent(appContext, statusItem, view);
    }
  }
}
