/*
 * Binds each Message of the shared list to a bubble row and reports a tapped row through the
 * listener. It keeps the list it was built with and edits it in place, so refresh it through
 * updateMessages. Because rows are recycled, each bind sets every view's visibility, text and
 * click listener, not only those of values that are present.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The chat's bubbles: mine ("right") at the end, the other side's at the start, each showing its text,
 * photo or voice message. The "ilkmesaj" placeholder row shows nothing and can't be chosen.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    public interface MessageChosenListener {
        void onMessageChosen(Message message);
    }

    private final Context context;
    /**
     * The caller's list, held by reference; changes made to it show after a notify call.
     */
    private final List<Message> messages;
    private MessageChosenListener listener;

    public MessageAdapter(Context context, List<Message> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setMessageChosenListener(MessageChosenListener listener) { this.listener = listener; }

    /** Refills the list given at construction, so its holder sees the new size. */
    public void updateMessages(List<Message> fresh) {
        // When the caller passes the held list itself, clearing it would empty both, so that list
        // is only redrawn.
        if (fresh != messages) {
            messages.clear();
            messages.addAll(fresh);
        }
        // Redraws every row; no per-item change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return messages.size(); }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.coco_message_row, parent, false));
    }

    /**
     * Null and trimmed "kayityok" both count as absent, so " kayityok " hides the view too.
     */
    private static boolean present(String value) { return value != null && !value.trim().equals("kayityok"); }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        final Message m = messages.get(position);
        // Placeholder rows clear the listener too, or a recycled holder would keep the previous
        // message's click.
        if ("ilkmesaj".equals(m.getSide())) {
            h.bubble.setVisibility(View.GONE);
            h.itemView.setOnClickListener(null);
            return;
        }
        boolean mine = "right".equals(m.getSide());
        h.bubble.setVisibility(View.VISIBLE);
        ((LinearLayout) h.itemView).setGravity(mine ? Gravity.END : Gravity.START);
        h.bubble.setBackgroundResource(mine ? R.color.coco_bubble_me : R.color.coco_bubble_other);
        // The sender name shows only on the other side's bubbles, and only when one is stored.
        h.author.setVisibility(!mine && present(m.getAuthorName()) ? View.VISIBLE : View.GONE);
        h.author.setText(m.getAuthorName());
        // Stored colours lack '#', so "E53935" is parsed as "#E53935"; an absent colour falls back
        // to dark grey.
        h.author.setTextColor(present(m.getAuthorColor()) ? Color.parseColor("#" + m.getAuthorColor()) : Color.DKGRAY);
        h.text.setVisibility(present(m.getMessageText()) ? View.VISIBLE : View.GONE);
        h.text.setText(m.getMessageText());
        h.photo.setVisibility(present(m.getPhotoPath()) ? View.VISIBLE : View.GONE);
        // The photo is loaded only when present; otherwise the view is just hidden.
        if (present(m.getPhotoPath())) Glide.with(context).load(m.getPhotoPath()).into(h.photo);
        h.voice.setVisibility(present(m.getAudioDuration()) ? View.VISIBLE : View.GONE);
        h.duration.setText(m.getAudioDuration());
        if (present(m.getAudioDuration())) {
            // With no stored image the model is null, so the placeholder shows; every image is
            // cropped to a circle.
            Glide.with(context).load(present(m.getProfileImage()) ? m.getProfileImage() : null)
                    .placeholder(R.mipmap.profil_defauld).transform(new CircleTransform(context)).into(h.voiceImage);
        }
        // For my messages, "goruldu" appends two ticks and "gonderildi" one: time "10:05" with
        // "goruldu" shows "10:05 ✓✓". Other statuses, and the other side's bubbles, show the time
        // alone.
        String status = "goruldu".equals(m.getDeliveryStatus()) ? " ✓✓" : "gonderildi".equals(m.getDeliveryStatus()) ? " ✓" : "";
        h.time.setText(m.getSendTime() + (mine ? status : ""));
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the bound message object itself, so changes the listener makes to it
                // reach the adapter's list.
                if (listener != null) listener.onMessageChosen(m);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per inflated row and reused on every bind.
         */
        final View bubble, voice;
        final TextView author, text, duration, time;
        final ImageView photo, voiceImage;

        Holder(View view) {
            super(view);
            bubble = view.findViewById(R.id.ll_bubble);
            author = view.findViewById(R.id.txt_author);
            text = view.findViewById(R.id.txt_text);
            photo = view.findViewById(R.id.img_photo);
            voice = view.findViewById(R.id.ll_voice);
            voiceImage = view.findViewById(R.id.img_voice_profile);
            duration = view.findViewById(R.id.txt_duration);
            time = view.findViewById(R.id.txt_time);
        }
    }
}
