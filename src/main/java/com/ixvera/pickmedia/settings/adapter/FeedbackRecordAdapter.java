/*
 * Binds feedback records to list rows, showing the type, time, avatar, body text, any reply and a
 * grid of attached images. The body is first set in full, and a one-time layout listener then
 * checks the real line count. If the text wraps past two lines, it is cut to about two lines'
 * worth of characters and ends with a clickable icon that restores the full body. Each row needs
 * its own listener because the line count is only known after layout.
 */
package com.ixvera.pickmedia.settings.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.pickmdia.settings.R;
import com.ixvera.pickmedia.settings.bean.FeedBackItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedBackItem> {
    private Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeedBackItem bean) {
        // The image grid is looked up before the text bindings because its visibility is decided
        // only at the end, from the thumb value.
        final NineGridTestLayout layout = helper.findView(R.id.ngv_view);
        layout.setRadius(8);
        // The type row is hidden when the type is null or empty, and the reply block shows only
        // when is_replay() returns exactly 2.
        helper.setText(R.id.tv_type, "反馈类型："+bean.getType()).setGone(R.id.tv_type, bean.getType() == null || bean.getType().isEmpty()
        ).setText(R.id.tv_time, "反馈时间：" + bean.getCreate_time())
                .setText(R.id.tv_reply_connet, TextUtils.isEmpty(bean.getReplay()) ? "" : String.valueOf(bean.getReplay()))
                .setGone(R.id.ll_reply, bean.is_replay() != 2);
        final TextView text = helper.getView(R.id.tv_connet);
        //设置内容
        text.setText(bean.getBody());
        // Line count and line widths are 0 or unavailable until the TextView has been laid out, so
        // the truncation waits for a global layout pass.
        text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (text.getLineCount() > 2) {
                    //得到第一行的宽度
                    float textWidth = text.getLayout().getLineWidth(0);

                    float charWidth = textWidth / (text.getLayout().getLineEnd(0) + 1);
                    //.得到每个字符长度
                    //TextView宽度
                    int contentWidth = text.getWidth();
                    //得到每行显示多少个字符
                    int mMaxEms = (int) Math.floor(contentWidth / charWidth);

                    //留下最后一字符的位置，做特效图片span全屏
                    String showContent = bean.getBody().substring(0,
                            Math.max(0, Math.min(bean.getBody().length(), (mMaxEms - 2) * 2)));

                    // Continuing the example, (32 - 2) * 2 = 60 characters are kept, capped at the
                    // body length and never below 0. Two spaces are appended, and the last of them
                    // is covered by the icon.
                    StringBuilder stringBuilder = new StringBuilder(showContent);
                    SpannableString spannableString = new SpannableString(stringBuilder.toString() + "  ");

                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_feed_back_open);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    //图片占位符
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The icon and the click target share the final character, so only the icon is
                    // tappable.
                    spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 点击图片触发的事件
                            Log.e("tag", "onClick: ");
                            // Tapping the icon puts back the full, untruncated body.
                            text.setText(bean.getBody());
                        }
                    };
                    spannableString.setSpan(clickableSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    text.setText(spannableString);

                    // Clickable spans receive touches only when a LinkMovementMethod is installed
                    // on the TextView.
                    text.setMovementMethod(LinkMovementMethod.getInstance());
                }
                //必须禁掉，否则会重复调用
                text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The avatar is loaded as a circle, with the app logo as the placeholder.
        ImageView head = helper.getView(R.id.iv_head);
        ImageLoader.displayCircle(mContext, head, bean.getUser_avatar(), R.mipmap.ic_logo);
        // The thumb value is used only when it is a non-empty list of URLs; otherwise the grid is
        // hidden, so a recycled row never keeps old images.
        if (bean.getThumb() instanceof List) {
            ArrayList<String> list = (ArrayList<String>) bean.getThumb();
            if (!list.isEmpty() && list.size() > 0) {

                layout.setUrlList(list);
                layout.setVisibility(View.VISIBLE);
                layout.setOnImageLoaderListener((imageView, url) -> {
                });
            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
