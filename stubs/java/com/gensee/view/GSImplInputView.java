// Part of the stand-in for the Gensee live/VOD SDK's built-in chat and Q&A views (com.gensee, not on
// Maven Central): the messages as lines of text, an input and a send button.
package com.gensee.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class GSImplInputView extends LinearLayout {
    final TextView messages;
    final EditText input;

    GSImplInputView(Context context, AttributeSet attrs, String sendLabel) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messages = new TextView(context);
        input = new EditText(context);
        Button send = new Button(context);
        send.setText(sendLabel);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && send(text)) input.setText("");
            }
        });
        addView(messages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(input);
        addView(send);
    }

    /** Sends text to the room; false when not in one. */
    abstract boolean send(String text);

    void show(String sender, String text) {
        messages.append(sender + ": " + text + "\n");
    }
}
