/*
 * Builds a list of tappable sender rows from AppState.current and the chat's stored members, and
 * reports the tapped author to the listener. It needs AppState.current to be set and an arguments
 * bundle before it is shown.
 */
package com.QuaraRia.prank.conversations;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks who sends in the open chat. With "isMe" it offers me (id -1) and the other side: the friend
 * (id -2) of a single chat, or the group's members; without it only the members.
 */
public class AuthorPickerDialog extends DialogFragment {
    public interface OnAuthorPickedListener {
        void onAuthorPicked(ChatAuthor author);
    }

    private OnAuthorPickedListener listener;

    public void setOnAuthorPickedListener(OnAuthorPickedListener listener) { this.listener = listener; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<ChatAuthor> authors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // The chat type is stored as text, so the group test compares it with the string of
        // COCO_GROUP_PIM's value, "2".
        boolean group = AppState.current.getType().equals(String.valueOf(AuthorType.COCO_GROUP_PIM.getValue()));
        if (getArguments().getBoolean("isMe")) {
            // The fixed senders carry "kayityok" as name and colour; their rows show the string
            // resources instead, and their negative ids keep that colour from ever being parsed.
            authors.add(new ChatAuthor(-1, "kayityok", "kayityok"));
            labels.add(getString(R.string.coco_me));
            if (!group) {
                authors.add(new ChatAuthor(-2, "kayityok", "kayityok"));
                labels.add(getString(R.string.coco_my_friend));
            }
        }
        // Without "isMe" in a single chat both lists stay empty, and the dialog shows no rows.
        if (group) {
            for (ChatAuthor member : ChatDatabase.getInstance(getActivity()).getAuthors(AppState.current.getId())) {
                authors.add(member);
                labels.add(member.getName());
            }
        }
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels; at a density of 2.0 this is 32 px of padding on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < authors.size(); i++) {
            final ChatAuthor author = authors.get(i);
            TextView row = new TextView(getActivity());
            row.setText(labels.get(i));
            row.setTextSize(18);
            // Member colours are stored as hex without '#', so "1E88E5" is parsed as "#1E88E5".
            row.setTextColor(author.getId() < 0 ? Color.BLACK : Color.parseColor("#" + author.getColor()));
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog doesn't dismiss itself, and with no listener set a tap does
                    // nothing.
                    if (listener != null) listener.onAuthorPicked(author);
                }
            });
            list.addView(row);
        }
        return list;
    }
}
