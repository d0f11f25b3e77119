/*
 * Lays out title, content, an optional custom view and a right-aligned button bar in code. Unlike
 * material-dialogs, every button only dismisses the dialog, with no click callbacks and no
 * autoDismiss choice.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for material-dialogs 0.9's dialog (built on the old support library, so it does not load
 * beside AndroidX), with the members the code calls.
 */
public class MaterialDialog extends Dialog {
    private View customView;
    private final Map<DialogAction, Button> buttons = new EnumMap<>(DialogAction.class);

    MaterialDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (24 * b.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (b.title != null) {
            TextView title = new TextView(b.context);
            title.setText(b.title);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(b.titleColor);
            root.addView(title);
        }
        if (b.content != null) {
            TextView content = new TextView(b.context);
            content.setText(b.content);
            content.setTextSize(16);
            root.addView(content);
        }
        if (b.customLayout != 0) {
            customView = LayoutInflater.from(b.context).inflate(b.customLayout, root, false);
            if (b.wrapInScroll) {
                ScrollView scroll = new ScrollView(b.context);
                scroll.addView(customView);
                root.addView(scroll);
            } else {
                root.addView(customView);
            }
        }
        LinearLayout bar = new LinearLayout(b.context);
        bar.setGravity(Gravity.END);
        addButton(bar, DialogAction.NEGATIVE, b.negativeText, b.negativeColor);
        addButton(bar, DialogAction.POSITIVE, b.positiveText, b.positiveColor);
        root.addView(bar);
        setContentView(root);
        setCancelable(b.cancelable);
    }

    private void addButton(LinearLayout bar, DialogAction action, CharSequence text, int color) {
        // A button whose text was never set is not created, so getActionButton gives null for it;
        // the library still returns its hidden button.
        if (text == null) return;
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.put(action, button);
        bar.addView(button);
    }

    public View getCustomView() {
        return customView;
    }

    public View getActionButton(DialogAction action) {
        return buttons.get(action);
    }

    public static class Builder {
        final Context context;
        CharSequence title, content, positiveText, negativeText;
        /**
         * Buttons and title default to black here, where the library takes these colours from the
         * theme.
         */
        int customLayout, positiveColor = Color.BLACK, negativeColor = Color.BLACK, titleColor = Color.BLACK;
        boolean wrapInScroll, cancelable = true;

        public Builder(Context context) { this.context = context; }

        public Builder title(CharSequence title) { this.title = title; return this; }

        public Builder content(CharSequence content) { this.content = content; return this; }

        public Builder customView(int layout, boolean wrapInScroll) { customLayout = layout; this.wrapInScroll = wrapInScroll; return this; }

        public Builder positiveText(CharSequence text) { positiveText = text; return this; }

        public Builder negativeText(CharSequence text) { negativeText = text; return this; }

        public Builder positiveColor(int color) { positiveColor = color; return this; }

        public Builder negativeColor(int color) { negativeColor = color; return this; }

        public Builder titleColor(int color) { titleColor = color; return this; }

        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
