/*
 * ShowEmojIcon makes the button open and close a bottom popup row of eight fixed emoji. Tapping an
 * emoji inserts it at the EditText's cursor, or at 0 when there is no selection. Opening swaps the
 * button to the keyboard icon and calls onKeyboardOpen, and dismissing restores the smiley icon
 * and calls onKeyboardClose. Both icons are 0 until setIconsIds runs.
 */
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Stand-in for the supernova emoji library's emoji actions (not served), with the members the code
 * calls. ShowEmojIcon makes the button open and close a row of emoji that type into the EditText.
 */
public class EmojIconActions {
    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }

    private static final String[] EMOJI = {"😀", "😂", "😍", "😉", "😢", "👍", "🙏", "❤"};
    private final Context context;
    private final View root;
    private final EditText editText;
    private final ImageView button;
    private int keyboardIcon, smileyIcon;
    private KeyboardListener listener;
    private PopupWindow popup;

    public EmojIconActions(Context context, View root, EmojiconEditText editText, ImageView button) {
        this.context = context;
        this.root = root;
        this.editText = editText;
        this.button = button;
    }

    public void setIconsIds(int keyboardIcon, int smileyIcon) {
        this.keyboardIcon = keyboardIcon;
        this.smileyIcon = smileyIcon;
        button.setImageResource(smileyIcon);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void ShowEmojIcon() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && popup.isShowing()) popup.dismiss();
                else open();
            }
        });
    }

    private void open() {
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(0xFFEEEEEE);
        for (final String emoji : EMOJI) {
            TextView key = new TextView(context);
            key.setText(emoji);
            key.setTextSize(26);
            key.setPadding(12, 12, 12, 12);
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.getText().insert(Math.max(editText.getSelectionStart(), 0), emoji);
                }
            });
            row.addView(key);
        }
        popup = new PopupWindow(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                button.setImageResource(smileyIcon);
                if (listener != null) listener.onKeyboardClose();
            }
        });
        popup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        button.setImageResource(keyboardIcon);
        if (listener != null) listener.onKeyboardOpen();
    }
}
