/*
 * Supplies the app-wide AppContext by forwarding its three getters to one AppProviders instance
 * created in build(). Each getter calls its provider anew, so whether callers share an object
 * depends on AppProviders alone. Every build() creates a new AppProviders, so two built components
 * share nothing that it holds.
 */
package di;

import database.ConversationDatabaseHelper;

import util.DateUtilities;
import util.SharedPreferencesManager;

/**
 * The AppContext component as Dagger would generate it, kept by hand: every call goes to
 * AppProviders.
 */
public final class AppComponentFactory implements AppContext {
  private final AppProviders appProviders;

  private AppComponentFactory(AppProviders appProviders) {
    this.appProviders = appProviders;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ConversationDatabaseHelper databaseHelper() {
    return appProviders.provideContextHelper();
  }

  @Override
  public DateUtilities dateUtilities() {
    return appProviders.provideHelper();
  }

  @Override
  public SharedPreferencesManager preferencesManager() {
    return appProviders.provideContextualHelper();
  }

  public static final class Builder {
    private Builder() {
    }

    public AppContext build() {
      return new AppComponentFactory(new AppProviders());
    }
  }
}
