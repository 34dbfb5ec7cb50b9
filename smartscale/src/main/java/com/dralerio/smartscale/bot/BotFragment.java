/*
 * Shows the chat-bot conversation stored in the database and lets the user add a message to it.
 * Dagger injection in onCreate supplies the DAO, and onViewCreated binds the views and mirrors
 * every database emission into the adapter. Sending stores the typed text on a disk executor and
 * forwards the same text to the hosting ChatBotActivity.
 */
package com.dralerio.smartscale.bot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageVO;
import com.dralerio.smartscale.bot.activity.ChatBotActivity;
import com.dralerio.smartscale.bot.adapter.BotRecyclerAdapter;
import com.dralerio.smartscale.util.AppExecutors;

import javax.inject.Inject;

public class BotFragment extends Fragment {

    @BindView(R.id.bot_RecyclerView)
    RecyclerView bot_RecyclerView;

    @BindView(R.id.message_EditText)
    EditText messageEditText;

    @Inject
    BotMessageDao botMessageDao;

    private BotRecyclerAdapter adapter;

    private String dp;

    private Unbinder unbinder;


    public BotFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ApplicationClass) requireActivity().getApplication()).getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound view fields are null until this call fills them from the inflated view.
        unbinder = ButterKnife.bind(this, view);

        adapter = new BotRecyclerAdapter();

        bot_RecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        bot_RecyclerView.setAdapter(adapter);

        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed. Each emission rebuilds the whole list, and scrolling after each add leaves
        // the last message in view.
        botMessageDao.getAllData().observe(getViewLifecycleOwner(), botWithImpMsgVOS -> {
            adapter.clearList();
            for (BotMessageVO botWithImpMsgVO: botWithImpMsgVOS){
                int pos = adapter.addMessage(botWithImpMsgVO);
                bot_RecyclerView.scrollToPosition(pos);
            }
        });
    }

    @Override
    public void onDestroyView() {
        bot_RecyclerView.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.back_btn)
    void goBack(){
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.send_ImageView)
    void setMessage(){

        // Blank or whitespace-only input is ignored.
        if (!messageEditText.getText().toString().trim().equals("")){
            BotMessageVO message = new BotMessageVO();
            message.setMessage(messageEditText.getText().toString().trim());
            message.setType(1);
            message.setTimeStamp(System.currentTimeMillis());
            message.setUserDP("");

            // The insert runs on the disk executor, off the main thread. The new row reaches the
            // screen through the observer above, not through the adapter here. The next call needs
            // the host to be a ChatBotActivity, or the cast throws ClassCastException.
            AppExecutors.getInstance().diskIO().execute(() -> {
                botMessageDao.insert(message);
            });

            ((ChatBotActivity) getActivity()).sendRequestText(messageEditText.getText().toString().trim());

            // Cleared only after the text has been read for both the stored message and
            // sendRequestText.
            messageEditText.setText("");
        }

    }

}
