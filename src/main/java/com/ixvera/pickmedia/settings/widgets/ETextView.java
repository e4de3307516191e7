/*
 * A TextView whose custom text keeps each line close to the font size by rescaling the font
 * metrics of every line. All constructors apply the same base line spacing. setCustomText wraps
 * the text in a builder and covers it with a LineHeightSpan sized to the current text size. The
 * span scales each line's ascent and descent so their total equals that size.
 */
package com.ixvera.pickmedia.settings.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ETextView extends AppCompatTextView {

    public ETextView(Context context) {
        super(context);
        init();
    }

    public ETextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ETextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化处理
     */
    private void init() {

        // Adds 2 extra pixels between lines and keeps the spacing multiplier at 1.
        setLineSpacing(2, 1);
    }

    /**
     * 重载设置自定义的文本
     *
     * @param text CharSequence
     */
    public void setCustomText(CharSequence text) {

        // Null text is ignored, so the previous text stays on screen.
        if (text == null) {
            return;
        }

        // 不重用行间相关的尺寸计算
        int textSize = (int) this.getTextSize();
        SpannableStringBuilder ssb;
        if (text instanceof SpannableStringBuilder) {
            // A SpannableStringBuilder passed in is changed in place, so the caller's object also
            // gains the span; any other text is copied first.
            ssb = (SpannableStringBuilder) text;
            ssb.setSpan(new ExcludeInnerLineSpaceSpan(textSize), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new ExcludeInnerLineSpaceSpan(textSize), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ssb);
    }

    /**
     * 将行高按比例缩放到指定高度，去除行内额外间距
     */
    public class ExcludeInnerLineSpaceSpan implements LineHeightSpan {

        private final int mHeight;

        /**
         * 构造函数
         *
         * @param height int
         */
        public ExcludeInnerLineSpaceSpan(int height) {
            mHeight = height;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
            // The guard against a zero or negative height also prevents a division by zero in the
            // ratio.
            int originHeight = fm.descent - fm.ascent;

            if (originHeight <= 0) {
                return;
            }

            // For example, ascent -28 and descent 8 give a height of 36. A target of 32 gives a
            // ratio of about 0.889, so descent becomes round(7.11) = 7 and ascent becomes 7 - 32 =
            // -25. The line is then exactly 32px tall, with the baseline kept in proportion.
            float ratio = mHeight * 1.0F / originHeight;
            fm.descent = Math.round(fm.descent * ratio);
            fm.ascent = fm.descent - mHeight;
        }
    }
}
