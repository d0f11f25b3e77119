/*
 * Each time the tab resumes it reloads all chats from ChatDatabase and lists their names. It keeps
 * the list the rows were built from, so a tapped position picks the matching chat. A tap sets the
 * shared open chat in AppState and opens the chat screen.
 */
package com.QuaraRia.prank.conversations;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's chats tab: lists the chats, newest first; a chat opens the chat screen, and the
 * two buttons create a single or a group chat.
 */
public class ChatsFragment extends Fragment {
    private ListView chatList;
    private List<ChatEntry> chats = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coco_fragment_chats, container, false);
        chatList = view.findViewById(R.id.lv_chats);
        chatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // All four names are set because other screens read the open chat under different
                // ones.
                AppState.currentChat = AppState.current = AppState.instance = AppState.user = chats.get(position);
                startActivity(new Intent(getActivity(), CocoMesajYazActivityPim.class));
            }
        });
        view.findViewById(R.id.btn_new_chat).setOnClickListener(newChat(AuthorType.COCO_SINGLE_PIM));
        view.findViewById(R.id.btn_new_group).setOnClickListener(newChat(AuthorType.COCO_GROUP_PIM));
        return view;
    }

    private View.OnClickListener newChat(final AuthorType type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create screen gets the chat kind as the int extra "sohbetType": 1 for a
                // single chat, 2 for a group.
                startActivity(new Intent(getActivity(), CocoYeniSohbetEklePim.class).putExtra("sohbetType", type.getValue()));
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a chat created or deleted on another screen shows on
        // return; chatList was set in onCreateView, which runs first.
        chats = ChatDatabase.getInstance(getActivity()).getChats();
        List<String> names = new ArrayList<>();
        for (ChatEntry chat : chats) names.add(chat.getName());
        // A new adapter on each resume; names follows the order of chats, so a list position
        // equals an index in chats.
        chatList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }
}
