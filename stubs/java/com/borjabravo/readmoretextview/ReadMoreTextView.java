package com.borjabravo.readmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for ReadMoreTextView: a long text shows its first 240 characters and "展开"; a tap
 * shows all of it with "收起", and another tap trims it again.
 */
public class ReadMoreTextView extends TextView {

    private static final int TRIM_LENGTH = 240;

    private CharSequence fullText;
    private boolean expanded;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setText(fullText);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        if (text == null || text.length() <= TRIM_LENGTH) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(expanded ? text : text.subSequence(0, TRIM_LENGTH) + "...");
        int start = shown.length();
        shown.append(expanded ? " 收起" : " 展开");
        shown.setSpan(new ForegroundColorSpan(Color.rgb(0x05, 0x7d, 0xff)), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(shown, BufferType.SPANNABLE);
    }
}
