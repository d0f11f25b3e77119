/*
 * Builds ChatPresenter instances for one chat from an AppContext, a ChatView and a ChatItem. The
 * Builder collects them in any order, and build() throws IllegalStateException if any is missing.
 * get() then constructs a new presenter each time, with the database helper, preferences manager
 * and date utilities read from the AppContext.
 */
package chat;

import app.chatdata.ChatItem;
import di.AppContext;

/**
 * ChatPresenterFactory as Dagger would generate it, kept by hand.
 */
public final class DaggerChatPresenterFactory implements ChatPresenterFactory {
  private final AppContext appContext;

  private final ChatView view;

  private final ChatItem chatItem;

  private DaggerChatPresenterFactory(AppContext appContext, ChatView view, ChatItem chatItem) {
    this.appContext = appContext;
    this.view = view;
    this.chatItem = chatItem;
  }

  public static ChatPresenterFactory.Builder builder() {
    return new Builder();
  }

  @Override
  public ChatPresenter get() {
    return new ChatPresenter(appContext.databaseHelper(), appContext.preferencesManager(),
        appContext.dateUtilities(), view, chatItem);
  }

  private static final class Builder implements ChatPresenterFactory.Builder {
    private AppContext appContext;

    private ChatView view;

    private ChatItem chatItem;

    @Override
    public Builder setView(ChatView view) {
      this.view = view;
      return this;
    }

    @Override
    public Builder setChatItem(ChatItem chatItem) {
      this.chatItem = chatItem;
      return this;
    }

    @Override
    public Builder setDataBaseHelper(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public ChatPresenterFactory build() {
      if (appContext == null || view == null || chatItem == null) {
        throw new IllegalStateException("appContext, view and chatItem must be set");
      }
      return new DaggerChatPresenterFactory(appContext, view, chatItem);
    }
  }
}
