/*
 * Builds MessagePresenter instances for a single message from an AppContext, a ChatView, a
 * ChatItem and a MessageItem. The Builder's chained with* setters can be called in any order, and
 * build() throws IllegalStateException unless all four were given. get() then creates a new
 * presenter each time, drawing the database helper, preferences manager and date utilities from
 * the AppContext.
 */
package app.chat.message;

import app.chat.data.MessageItem;
import app.chatdata.ChatItem;
import di.AppContext;

/**
 * PresenterProvider as Dagger would generate it, kept by hand.
 */
public final class DaggerPresenterProvider implements PresenterProvider {
  private final AppContext appContext;

  private final ChatView view;

  private final ChatItem chatItem;

  private final MessageItem messageItem;

  private DaggerPresenterProvider(AppContext appContext, ChatView view, ChatItem chatItem,
      MessageItem messageItem) {
    this.appContext = appContext;
    this.view = view;
    this.chatItem = chatItem;
    this.messageItem = messageItem;
  }

  public static PresenterProvider.Builder builder() {
    return new Builder();
  }

  @Override
  public MessagePresenter get() {
    // The same three AppContext services as DaggerMessagePresenterComponent, with the MessageItem
    // added as the last argument.
    return new MessagePresenter(appContext.databaseHelper(), appContext.preferencesManager(),
        appContext.dateUtilities(), view, chatItem, messageItem);
  }

  private static final class Builder implements PresenterProvider.Builder {
    private AppContext appContext;

    private ChatView view;

    private ChatItem chatItem;

    private MessageItem messageItem;

    @Override
    public Builder withSharedPreferences(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder withChatItem(ChatItem chatItem) {
      this.chatItem = chatItem;
      return this;
    }

    @Override
    public Builder withMessageItem(MessageItem item) {
      this.messageItem = item;
      return this;
    }

    @Override
    public Builder withView(ChatView view) {
      this.view = view;
      return this;
    }

    @Override
    public PresenterProvider build() {
      if (appContext == null || view == null || chatItem == null || messageItem == null) {
        throw new IllegalStateException("appContext, view, chatItem and messageItem must be set");
      }
      return new DaggerPresenterProvider(appContext, view, chatItem, messageItem);
    }
  }
}
