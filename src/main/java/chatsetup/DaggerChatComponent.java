/*
 * Builds ChatSettingsPresenter instances for a given ChatType from an AppContext and a
 * ChatSettingsView. The Builder's three setters may be called in any order. build() throws
 * IllegalStateException when any value is null, so the chat type must be set explicitly. get()
 * returns a new presenter on each call, passing the AppContext's database helper and preferences
 * manager ahead of the view and chat type.
 */
package chatsetup;

import app.chat.ChatSettingsComponent;
import app.chat.ChatSettingsPresenter;
import app.chat.ChatSettingsView;
import app.chatdata.ChatType;
import di.AppContext;

/**
 * ChatSettingsComponent as Dagger would generate it, kept by hand.
 */
public final class DaggerChatComponent implements ChatSettingsComponent {
  private final AppContext appContext;

  private final ChatSettingsView view;

  private final ChatType chatType;

  private DaggerChatComponent(AppContext appContext, ChatSettingsView view, ChatType chatType) {
    this.appContext = appContext;
    this.view = view;
    this.chatType = chatType;
  }

  public static ChatSettingsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ChatSettingsPresenter get() {
    return new ChatSettingsPresenter(appContext.databaseHelper(), appContext.preferencesManager(), view, chatType);
  }

  private static final class Builder implements ChatSettingsComponent.Builder {
    private AppContext appContext;

    private ChatSettingsView view;

    private ChatType chatType;

    @Override
    public Builder setChatType(ChatType chatType) {
      this.chatType = chatType;
      return this;
    }

    @Override
    public Builder setView(ChatSettingsView view) {
      this.view = view;
      return this;
    }

    @Override
    public Builder setDatabaseHelper(AppContext appContext) {
      this.appContext = appContext;
      return this;
    }

    @Override
    public ChatSettingsComponent build() {
      if (appContext == null || view == null || chatType == null) {
        throw new IllegalStateException("databaseHelper, view and chatType must be set");
      }
      return new DaggerChatComponent(appContext, view, chatType);
    }
  }
}
