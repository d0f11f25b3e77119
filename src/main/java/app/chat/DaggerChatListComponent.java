/*
 * Supplies ChatListPresenter objects built from an AppContext and a ChatListListener. The builder
 * gathers both, and build throws IllegalStateException if either is missing. The component then
 * holds them for its lifetime. Every get call creates a new presenter, asks the AppContext again
 * for its database helper and preferences manager, and passes the same listener.
 */
package app.chat;

import di.AppContext;

/**
 * ChatListComponent as Dagger would generate it, kept by hand.
 */
public final class DaggerChatListComponent implements ChatListComponent {
  private final AppContext appContext;

  private final ChatListListener view;

  private DaggerChatListComponent(AppContext appContext, ChatListListener view) {
    this.appContext = appContext;
    this.view = view;
  }

  public static ChatListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ChatListPresenter get() {
    return new ChatListPresenter(appContext.databaseHelper(), appContext.preferencesManager(), view);
  }

  private static final class Builder implements ChatListComponent.Builder {
    private AppContext appContext;

    private ChatListListener view;

    @Override
    public Builder appComponent(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder view(ChatListListener view) {
      this.view = view;
      return this;
    }

    @Override
    public ChatListComponent build() {
      if (appContext == null || view == null) {
        throw new IllegalStateException("appComponent and view must be set");
      }
      return new DaggerChatListComponent(appContext, view);
    }
  }
}
