/*
 * Builds the video library's controller from an app context and a view. The builder checks only at
 * build() that both were set, and each get() returns a new VideoListController.
 */
package video;

import di.AppContext;

/**
 * VideoListComponent as Dagger would generate it, kept by hand.
 */
public final class DaggerVideoLibraryComponent implements VideoListComponent {
  private final AppContext appContext;

  private final VideoListView viewable;

  private DaggerVideoLibraryComponent(AppContext appContext, VideoListView viewable) {
    this.appContext = appContext;
    this.viewable = viewable;
  }

  public static VideoListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public VideoListController get() {
    // The view comes first and the database helper second, and the helper is read from the app
    // context on each call.
    return new VideoListController(viewable, appContext.databaseHelper());
  }

  private static final class Builder implements VideoListComponent.Builder {
    private AppContext appContext;

    private VideoListView viewable;

    @Override
    public Builder setViewable(VideoListView viewable) {
      this.viewable = viewable;
      return this;
    }

    @Override
    public Builder setAppComponent(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public VideoListComponent build() {
      // The setters take null without complaint, so this is the only guard against a missing
      // argument.
      if (appContext == null || viewable == null) {
        throw new IllegalStateException("setAppComponent and setViewable must be called");
      }
      return new DaggerVideoLibraryComponent(appContext, viewable);
    }
  }
}
