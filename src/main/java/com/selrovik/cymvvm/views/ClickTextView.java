/*
 * setSpecifiedTextsColor builds a SpannableString with a ClickableSpan over each match, then
 * installs LinkMovementMethod so that touches reach the spans. Each span calls whatever listener
 * is held at click time, passing the text it matched. Setting the listener after the spans
 * therefore still works.
 */
package com.selrovik.cymvvm.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A TextView whose given parts are coloured and clickable; a click reports the part's text.
 */
public class ClickTextView extends AppCompatTextView {

    public interface OnClickSpanListener {
        void onClick(String tag);
    }

    /**
     * This is read when a span is clicked, not when the span is made, and it may be null.
     */
    private OnClickSpanListener mOnClickSpanListener;

    public ClickTextView(Context context) {
        super(context);
    }

    public ClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickSpanListener(OnClickSpanListener onClickSpanListener) {
        mOnClickSpanListener = onClickSpanListener;
    }

    /**
     * Shows text with every occurrence of each specified text in the colour colorRes.
     */
    public void setSpecifiedTextsColor(String text, int colorRes, String... specifiedTexts) {
        // colorRes is a colour resource id, resolved once and shared by all the spans.
        final int color = ContextCompat.getColor(getContext(), colorRes);
        SpannableString spannable = new SpannableString(text);
        for (final String specified : specifiedTexts) {
            // An empty search text would make indexOf return the same position forever, so null
            // and empty entries are skipped.
            if (specified == null || specified.isEmpty()) {
                continue;
            }
            // Each search resumes after the end of the last match, so matches never overlap. For
            // example, "aa" in "aaa" is found only at 0.
            for (int start = text.indexOf(specified); start >= 0; start = text.indexOf(specified, start + specified.length())) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (mOnClickSpanListener != null) {
                            mOnClickSpanListener.onClick(specified);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        // The span keeps its colour but drops the default link underline.
                        ds.setUnderlineText(false);
                    }
                }, start, start + specified.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        // This hides the highlight that LinkMovementMethod draws over a pressed span.
        setHighlightColor(Color.TRANSPARENT);
    }
}
