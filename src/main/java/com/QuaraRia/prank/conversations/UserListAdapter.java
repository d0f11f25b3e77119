/*
 * Shows a group chat's members as rows and sends each row's three buttons to one
 * UserActionListener. The adapter keeps the caller's list itself, not a copy, so the caller's
 * later changes show once the adapter is notified. The listener is given after construction
 * through setListener and is read when a button is clicked, not when the row is bound.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Members of a group chat, each in its colour, with colour, rename and delete actions. */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.Holder> {
    /**
     * Callbacks for a row's buttons; each receives the member of the row that was clicked.
     */
    public interface UserActionListener {
        void onColorPick(ChatAuthor author);

        void onEditUser(ChatAuthor author);

        void onDeleteUser(ChatAuthor author);
    }

    private final Context context;
    private final ArrayList<ChatAuthor> users;
    /**
     * Not final: it is set or replaced through setListener, and the click handlers read it at
     * click time, so a replacement also applies to rows already bound.
     */
    private UserActionListener listener;

    public UserListAdapter(Context context, ArrayList<ChatAuthor> users) {
        this.context = context;
        this.users = users;
    }

    public void setListener(UserActionListener listener) { this.listener = listener; }

    @Override
    public int getItemCount() { return users.size(); }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.coco_user_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        final ChatAuthor user = users.get(position);
        h.name.setText(user.getName());
        // The stored colour has no leading '#', so one is prefixed before parsing, e.g. "FF0000"
        // becomes "#FF0000"; Color.parseColor throws IllegalArgumentException for a value it can't
        // parse.
        h.name.setTextColor(Color.parseColor("#" + user.getColor()));
        // Handlers are set anew on every bind, because a recycled row must report the member it
        // shows now; each one captures that bind's user.
        h.itemView.findViewById(R.id.btn_user_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { listener.onColorPick(user); }
        });
        h.itemView.findViewById(R.id.btn_user_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { listener.onEditUser(user); }
        });
        h.itemView.findViewById(R.id.btn_user_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { listener.onDeleteUser(user); }
        });
    }

    /**
     * Holds only the name view; the three buttons are looked up again on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_user_name);
        }
    }
}
