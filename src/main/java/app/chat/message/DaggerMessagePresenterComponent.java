/*
 * Builds MessagePresenter instances from an AppContext, a MessageView and a ChatItem. The nested
 * Builder collects the three values through chained setters, and build() refuses to create the
 * component until all three are set. The component keeps them and, on every get(), pulls the
 * database helper, preferences manager and date utilities from the AppContext to construct a new
 * presenter.
 */
package app.chat.message;

import app.chatdata.ChatItem;
import di.AppContext;

/**
 * MessagePresenterComponent as Dagger would generate it, kept by hand.
 */
public final class DaggerMessagePresenterComponent implements MessagePresenterComponent {
  private final AppContext appContext;

  private final MessageView view;

  private final ChatItem chatItem;

  private DaggerMessagePresenterComponent(AppContext appContext, MessageView view, ChatItem chatItem) {
    this.appContext = appContext;
    this.view = view;
    this.chatItem = chatItem;
  }

  public static MessagePresenterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public MessagePresenter get() {
    // A new presenter is made on each call, and the AppContext accessors are asked again each time
    // rather than read once at build time.
    return new MessagePresenter(appContext.databaseHelper(), appContext.preferencesManager(),
        appContext.dateUtilities(), view, chatItem);
  }

  private static final class Builder implements MessagePresenterComponent.Builder {
    private AppContext appContext;

    private MessageView view;

    private ChatItem chatItem;

    @Override
    public Builder appContext(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public Builder view(MessageView view) {
      this.view = view;
      return this;
    }

    @Override
    public Builder chatItem(ChatItem item) {
      this.chatItem = item;
      return this;
    }

    @Override
    public MessagePresenterComponent build() {
      if (appContext == null || view == null || chatItem == null) {
        throw new IllegalStateException("appContext, view and chatItem must be set");
      }
      return new DaggerMessagePresenterComponent(appContext, view, chatItem);
    }
  }
}
