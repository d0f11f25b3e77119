/*
 * Supplies ChatPresenter objects for one ChatItem. Its builder gathers an AppContext, the ChatItem
 * and an EditChatView listener. build throws IllegalStateException unless all three are set, so
 * the component never holds a null. Each get call creates a new presenter from the AppContext's
 * database helper, the listener and the ChatItem. Presenters from one component therefore all
 * receive that same ChatItem object.
 */
package app.chat;

import app.chatdata.ChatItem;
import di.AppContext;

/**
 * ChatTabComponent as Dagger would generate it, kept by hand.
 */
public final class DaggerChatTabComponent implements ChatTabComponent {
  private final AppContext appContext;

  private final ChatItem chatItem;

  private final EditChatView listener;

  private DaggerChatTabComponent(AppContext appContext, ChatItem chatItem, EditChatView listener) {
    this.appContext = appContext;
    this.chatItem = chatItem;
    this.listener = listener;
  }

  public static ChatTabComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ChatPresenter get() {
    return new ChatPresenter(appContext.databaseHelper(), listener, chatItem);
  }

  private static final class Builder implements ChatTabComponent.Builder {
    private AppContext appContext;

    private ChatItem chatItem;

    private EditChatView listener;

    @Override
    public Builder appComponent(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder chatItem(ChatItem chatItem) {
      this.chatItem = chatItem;
      return this;
    }

    @Override
    public Builder listener(EditChatView listener) {
      this.listener = listener;
      return this;
    }

    @Override
    public ChatTabComponent build() {
      if (appContext == null || chatItem == null || listener == null) {
        throw new IllegalStateException("appComponent, chatItem and listener must be set");
      }
      return new DaggerChatTabComponent(appContext, chatItem, listener);
    }
  }
}
