/*
 * Lists the private conversations RongIM holds and opens one on tap. The fragment owns
 * conversations; the CommonAdapter shows that list, and requestData's callback refills it in
 * place. requestData runs again each time the tab becomes visible. The empty view's text reports
 * either that there are no messages or the error.
 */
package com.welnevo.mytd.ui.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseFragment;
import com.welnevo.mytd.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Message tab of the main tabs: the private conversations RongIM holds. A tap opens the
 * conversation through RongIM, which starts ChatMessageAty.
 */
public class TabMSGFgt extends BaseFragment {

    @Bind(R.id.lv_conversation)
    ListView lvConversation;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Shared with the adapter and only cleared and refilled, so a click's position indexes the
     * same items the list shows.
     */
    private List<Conversation> conversations = new ArrayList<>();
    private CommonAdapter<Conversation> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.tab_msg_fgt;
    }

    @Override
    public void initData() {
        adapter = new CommonAdapter<Conversation>(getActivity(), conversations, R.layout.tab_msg_item) {
            @Override
            public void convert(ViewHolder holder, Conversation item, int position) {
                // Each row shows the conversation's title, or its target id when the title is
                // empty.
                holder.setTextViewText(R.id.tv_msg_title, getTitle(item));
            }
        };
        lvConversation.setAdapter(adapter);
        lvConversation.setEmptyView(tvEmpty);
        lvConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = conversations.get(position);
                // Opens the chat by target id and passes the same title the row shows.
                RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(), getTitle(conversation));
            }
        });
    }

    @Override
    public void requestData() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                conversations.addAll(list);
                // The empty view's text is reset here, so an earlier error message doesn't remain
                // when the list is empty.
                tvEmpty.setText("暂无消息");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On error the list is emptied, so the empty view shows the error code's message.
                conversations.clear();
                tvEmpty.setText(e.getMessage());
                adapter.notifyDataSetChanged();
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onUserVisible() {
        // Reloads each time the tab is shown, so new conversations appear.
        requestData();
    }

    private String getTitle(Conversation conversation) {
        String title = conversation.getConversationTitle();
        // Example: a conversation with no title and target id u1 is shown as u1.
        return TextUtils.isEmpty(title) ? conversation.getTargetId() : title;
    }
}
