package d.a.a;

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
 * beside AndroidX), under the names the code calls. Builder d_2: r title, d content, e custom view
 * (layout, wrap in a scroll view), p/j positive/negative text, n/h their colours, s title colour,
 * b cancelable, q builds and shows. The dialog: h the custom view, e the button of an action.
 */
public class f extends Dialog {
    private View customView;
    private final Map<b_2, Button> buttons = new EnumMap<>(b_2.class);

    f(d_2 b) {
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
        addButton(bar, b_2.NEGATIVE, b.negativeText, b.negativeColor);
        addButton(bar, b_2.POSITIVE, b.positiveText, b.positiveColor);
        root.addView(bar);
        setContentView(root);
        setCancelable(b.cancelable);
    }

    private void addButton(LinearLayout bar, b_2 action, CharSequence text, int color) {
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

    public View h() {
        return customView;
    }

    public View e(b_2 action) {
        return buttons.get(action);
    }

    public static class d_2 {
        final Context context;
        CharSequence title, content, positiveText, negativeText;
        int customLayout, positiveColor = Color.BLACK, negativeColor = Color.BLACK, titleColor = Color.BLACK;
        boolean wrapInScroll, cancelable = true;

        public d_2(Context context) { this.context = context; }

        public d_2 r(CharSequence title) { this.title = title; return this; }

        public d_2 d(CharSequence content) { this.content = content; return this; }

        public d_2 e(int layout, boolean wrapInScroll) { customLayout = layout; this.wrapInScroll = wrapInScroll; return this; }

        public d_2 p(CharSequence text) { positiveText = text; return this; }

        public d_2 j(CharSequence text) { negativeText = text; return this; }

        public d_2 n(int color) { positiveColor = color; return this; }

        public d_2 h(int color) { negativeColor = color; return this; }

        public d_2 s(int color) { titleColor = color; return this; }

        public d_2 b(boolean cancelable) { this.cancelable = cancelable; return this; }

        public f q() {
            f dialog = new f(this);
            dialog.show();
            return dialog;
        }
    }
}
