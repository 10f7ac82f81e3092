/*
 * A dialog anchored to the bottom of the screen, with one text field for typing a message, a
 * length limit of maxLength and a live counter. The constructor sets the window animation,
 * inflates and wires the views in initViews, then applyWindowLayout makes the window full width
 * and wrap height and asks for the soft keyboard. The confirm icon passes the trimmed text to
 * OnTextSendListener.onSend and closes. The keyboard Done action, a tap on the outer area or the
 * input row, the Back key and the keyboard collapsing also close it. Each of these paths calls the
 * overridden dismiss, which resets keyboardHeight and notifies the listener.
 */
package com.mivadex.tgsf.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.mivadex.common.LibApp;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * @类名：InputTextMsgDialog
 * @包名：com.mivadex.tgsf.widgets
 * @描述：文本消息输入框
 */
public class InputTextMsgDialog extends AppCompatDialog {
    public RelativeLayout outsideView;
    public Context hostContext;
    public EditText editText;
    public InputMethodManager imm;
    public OnTextSendListener listener;
    /**
     * Last measured gap between the bottom of the root view and the visible frame. It is positive
     * while the keyboard covers the window.
     */
    public int keyboardHeight = 0;
    public TextView counter;
    /**
     * Default 100. It is checked on confirm and on Done and shown in the counter.
     */
    public int maxLength = 100;

    public InputTextMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.hostContext = context;
        this.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initViews();
        applyWindowLayout();
    }

    @SuppressLint("WrongConstant")
    private void initViews() {
        // Assigns editText and counter. setHintText and setMaxLength depend on these, which is why
        // initViews runs in the constructor.
        setContentView(R.layout.dialog_input_text_msg);
        editText = findViewById(R.id.et_input_message);
        counter = findViewById(R.id.tv_test);
        LinearLayout idview = findViewById(R.id.rl_inputdlg_view);

        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the limit, for example "12/100".
                counter.setText(s.length() + "/" + maxLength);
            }
        });
        imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        ImageView imageConfirm = findViewById(R.id.iv_confirm);
        imageConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the length check, so surrounding spaces do not count: "  hi  " is
                // checked and sent as "hi".
                String content = editText.getText().toString().trim();
                if (content.length() > maxLength) {
                    Toast.makeText(hostContext, "超过最大字数限制" + maxLength, Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    // Called without a null check, so a listener must be set through
                    // setmOnTextSendListener before the confirm icon is tapped.
                    listener.onSend(content);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.setText("");
                    dismiss();
                } else {
                    Toast.makeText(LibApp.getAppContext(), "请输入文字", Toast.LENGTH_LONG).show();
                }
                // Reached after both the send branch and the empty-text branch, but not after the
                // over-limit return, which keeps the text so it can be edited.
                editText.setText(null);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done checks the length and closes when the text is non-empty and within
                // maxLength, without calling onSend. It returns true in every case, so the editor
                // applies no default action.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        if (editText.getText().length() > maxLength) {
                            Toast.makeText(hostContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                            return true;
                        } else if (editText.getText().length() > 0) {
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            dismiss();
                        } else {
                            Toast.makeText(hostContext, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    // Closes but returns false, leaving the action to the editor's default
                    // handling.
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                        break;
                }
                return false;
            }
        });

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        outsideView = findViewById(R.id.rl_outside_view);
        // A tap on the area around the input row closes the dialog.
        outsideView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });
        idview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 软键盘收起时关闭对话框
                Rect r = new Rect();
                // The visible frame shrinks when the keyboard covers the window, so heightDiff is
                // the keyboard's height: root 2000 and visible bottom 1200 give 800.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if (heightDiff > 0) {

                } else if (keyboardHeight > 0) {
                    // Closes only on a change from a positive previous height to none, meaning the
                    // keyboard was just hidden.
                    dismiss();
                }
                // Stored on every layout change so the next change can compare against it.
                keyboardHeight = heightDiff;
            }
        });
        idview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                dismiss();
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 makes a held Back key close the dialog only once. Returning
                // false leaves the key to normal dialog handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Reset so that a dialog shown again does not read its first layout as the keyboard
        // closing.
        keyboardHeight = 0;
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void show() {
        super.show();
    }

    public final void applyWindowLayout() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        setCancelable(true);
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains focus. Together
        // with requestFocus in initViews, this opens it on show.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    //================================接口部分=============================
    public interface OnTextSendListener {
        void onSend(String msg);

        void dismiss();
    }

    @SuppressLint("SetTextI18n")
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Resets the counter to "0/" plus the new limit, whatever text is currently in the field.
        counter.setText(0 + "/" + maxLength);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }


}
