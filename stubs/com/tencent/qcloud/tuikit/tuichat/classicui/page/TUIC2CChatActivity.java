// Stand-in for TUIKit's TUIChat (not served by any registry here): only the members this app calls.
// A one-to-one chat on the in-memory IM stand-in: the messages of the conversation with the Intent's
// "chatId" in a list (text as text, custom messages through the holder registered for their
// "businessID"), an input box with a send button, and a "+" button for the "more" menu items.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's chat page, this stub has no listener for incoming messages. The list
 * changes only in onResume and after a send from this screen.
 */
public class TUIC2CChatActivity extends AppCompatActivity {
    private final ChatInfo chatInfo = new ChatInfo();
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<TUIMessageBean> beans = new ArrayList<>();
    private final List<Class<?>> holders = new ArrayList<>();
    private final List<Class<?>> viewTypes = new ArrayList<>();
    private RecyclerView messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        chatInfo.setType(getIntent().getIntExtra("chatType", ChatInfo.TYPE_C2C));
        messageList = new RecyclerView(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(new MessageAdapter());
        EditText input = new EditText(this);
        Button more = new Button(this);
        more.setText("+");
        more.setOnClickListener(v -> showMoreMenu());
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.isEmpty()) {
                // The null callback means a failed send is not reported. The stub instead shows
                // the result by reloading the whole conversation.
                V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), null);
                input.setText("");
                loadMessages();
            }
        });
        LinearLayout inputBar = new LinearLayout(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(more);
        inputBar.addView(send);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputBar);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages();
    }

    private void loadMessages() {
        // All history is fetched in one call with Integer.MAX_VALUE, where the library loads older
        // messages page by page. A failure is dropped by the empty onError, so the list keeps its
        // old contents.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        messages.clear();
                        beans.clear();
                        holders.clear();
                        for (int i = list.size() - 1; i >= 0; i--) {
                            addMessage(list.get(i));
                        }
                        messageList.getAdapter().notifyDataSetChanged();
                        messageList.scrollToPosition(messages.size() - 1);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    private void addMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        Class<?>[] custom = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                String data = new String(message.getCustomElem().getData());
                custom = TUIChatConfigs.getCustomMessage(new JSONObject(data).optString("businessID"));
                if (custom != null) {
                    bean = (TUIMessageBean) custom[0].newInstance();
                    bean.onProcessMessage(message);
                }
            } catch (Exception e) {
                // Not JSON or not instantiable: shown as plain text below.
                bean = null;
            }
        }
        messages.add(message);
        beans.add(bean);
        holders.add(bean == null ? null : custom[1]);
    }

    private void showMoreMenu() {
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        if (dataSource == null) {
            return;
        }
        List<InputMoreItem> items = new ArrayList<>(dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo));
        if (items.isEmpty()) {
            return;
        }
        items.sort((a, b) -> b.getPriority() - a.getPriority());
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> items.get(which).onAction(chatInfo.getId(), chatInfo.getType()))
                .show();
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            Class<?> holder = holders.get(position);
            if (holder == null) {
                return 0;
            }
            if (!viewTypes.contains(holder)) {
                viewTypes.add(holder);
            }
            return viewTypes.indexOf(holder) + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(16, 8, 16, 8);
            if (viewType == 0) {
                row.addView(new TextView(parent.getContext()));
                return new RecyclerView.ViewHolder(row) {
                };
            }
            try {
                return (RecyclerView.ViewHolder) viewTypes.get(viewType - 1).getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = messages.get(position);
            ((LinearLayout) holder.itemView).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutVariableViews(beans.get(position), position);
            } else {
                ((TextView) ((LinearLayout) holder.itemView).getChildAt(0)).setText(
                        message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                                ? message.getTextElem().getText() : new String(message.getCustomElem().getData()));
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
