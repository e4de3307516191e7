/*
 * Binds each VideoItemBean to an item_tik_tok row, filling in the counts, avatar, author name,
 * thumbnail and the follow, like and collect states, and forwarding taps to one registered
 * onAdapterClickListener. The caption goes through onMessage, which chooses a collapsed or plain
 * form. setMessage then builds the spanned text. Its clickable tail calls setMessage again, so the
 * caption toggles between truncated and full without a re-bind. getLabel separately turns a value
 * that Gson can serialize into a "#tag#tag#" string.
 */
package com.ixvera.lib.tiktok.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RoundBackgroundColorSpan;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.util.StringUtils;
import com.ixvera.lib.tiktok.widget.CircleImageView;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TikTokListAdapter extends CommonQuickAdapter<VideoItemBean> {

    private int mType;
    private String userId;
    /**
     * One listener for all rows. While it is null, every tap handler in convert does nothing.
     */
    private onAdapterClickListener mListener;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Callbacks receive the tapped bean and, in most cases, its current adapter position plus the
     * views showing the affected count or icon, so the handler can update them in place.
     */
    public interface onAdapterClickListener {
        /**
         * 关注
         */
        void followClick(VideoItemBean bean, TextView tvFollow);

        void permissionClick(VideoItemBean bean, int position);

        /**
         * 分享*
         */
        void shareClick(VideoItemBean bean, int position, TextView tvShare);

        /**
         * 点击评论*
         */
        void commentClick(VideoItemBean bean, int position, TextView tvComment);


        /**
         * 收藏*
         */
        void collectClick(VideoItemBean bean, int position, TextView tvCollect, ImageView ivCollect);

        /**
         * 点赞*
         */
        void likeClick(VideoItemBean bean, int position, TextView tvLike, ImageView ivLike);

        /**
         * 点击头像
         */
        void headClick(VideoItemBean bean, int position);
    }

    public TikTokListAdapter() {
        super(R.layout.item_tik_tok);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoItemBean videoItemBean) {
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivLivingStatus = helper.getView(R.id.iv_living_status);
        ImageView ivLike = helper.getView(R.id.iv_like);
        ImageView ivMsg = helper.getView(R.id.iv_msg);
        ImageView ivShare = helper.getView(R.id.iv_share);
        ImageView ivStar = helper.getView(R.id.iv_star);
        TextView tvShareNum = helper.getView(R.id.tv_share);
        TextView tvMessage = helper.getView(R.id.tv_msg_num);
        TextView tvLike = helper.getView(R.id.tv_like_num);
        TextView tvStar = helper.getView(R.id.tv_star_num);
        final TextView tvAddFriend = helper.getView(R.id.iv_add_friend);
        LinearLayout llShare = helper.getView(R.id.ll_share);
        TikTokView tikTokView = helper.getView(R.id.tiktok_View);
        // These three views are found inside the TikTokView rather than through the holder.
        TextView tvAuthor = tikTokView.findViewById(R.id.tv_author);
        TextView tvContent = tikTokView.findViewById(R.id.tv_content);
        ImageView ivThumb = tikTokView.findViewById(R.id.iv_thumb);

        // Appending "" makes each count a String, so setText takes the CharSequence overload
        // rather than one that expects a resource id.
        tvShareNum.setText(videoItemBean.share_number+"");
        tvMessage.setText(videoItemBean.comment_number+"");
        tvLike.setText(videoItemBean.heart_number+"");
        tvStar.setText(videoItemBean.collect_number+"");
        ImageLoader.loadNetImage(getContext(), videoItemBean.avatar, R.mipmap.ava_default, ivHead);
        // user_nickname wins over nickname. When both are empty the text is cleared explicitly,
        // otherwise a recycled row would keep the previous author.
        if (!StringUtils.isEmpty(videoItemBean.user_nickname)) {
            tvAuthor.setText(videoItemBean.user_nickname);
        } else if (!StringUtils.isEmpty(videoItemBean.nickname)) {
            tvAuthor.setText(videoItemBean.nickname);
        } else {
            tvAuthor.setText("");
        }

        onMessage(tvContent, videoItemBean.file_name);
        ImageLoader.loadNetImage(getContext(), videoItemBean.image_url, ivThumb);
        // Only a value of exactly 1 counts as set here and for is_heart and is_collect below. Any
        // other value shows the follow button or the unset icon.
        if (videoItemBean.is_focus==1) {
            tvAddFriend.setVisibility(View.GONE);
        } else {
            tvAddFriend.setVisibility(View.VISIBLE);
        }

        if (videoItemBean.is_heart == 1) {
            ivLike.setImageResource(R.mipmap.icon_heard_red);
        } else {
            ivLike.setImageResource(R.mipmap.icon_heard_white);
        }

        if (videoItemBean.is_collect == 1) {
            ivStar.setImageResource(R.mipmap.icon_collected);
        } else {
            ivStar.setImageResource(R.mipmap.icon_collect);
        }

        tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.followClick(videoItemBean, tvAddFriend);
                }
            }
        });
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is looked up when the tap happens, so it reflects items
                    // inserted or removed since this row was bound.
                    mListener.likeClick(videoItemBean, getItemPosition(videoItemBean), tvLike, ivLike);
                }
            }
        });
        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.commentClick(videoItemBean, getItemPosition(videoItemBean), tvMessage);
                }
            }
        });

        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.collectClick(videoItemBean, getItemPosition(videoItemBean), tvStar, ivStar);
                }
            }
        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.shareClick(videoItemBean, getItemPosition(videoItemBean), tvShareNum);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.headClick(videoItemBean, getItemPosition(videoItemBean));
                }
            }
        });
    }

    public void setAdapterType(int mType) {
        this.mType = mType;
    }

    public void setOnAdapterClickListener(onAdapterClickListener listener) {
        mListener = listener;
    }


    /**
     * Serializes the value with Gson and branches on the JSON shape. An object contributes its
     * toString(), an array is read as a list of strings, and a primitive contributes its string
     * form when that is non-empty. A JSON null, such as a null argument, returns null.
     */
    public String getLabel(Object object) {
        List<String> list = new ArrayList<>();
        Gson mGson = new Gson();
        String value = mGson.toJson(object);
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(value);
        if (jsonElement.isJsonObject()) {
            // The tag is the Java toString() of the object, not its JSON text.
            if (!TextUtils.isEmpty(object.toString())) {
                list.add(object.toString());
            }
        } else if (jsonElement.isJsonArray()) {
            list.addAll(mGson.fromJson(jsonElement,
                    new TypeToken<List<String>>() {
                    }.getType()));
        } else if (jsonElement.isJsonPrimitive()) {
            String string = mGson.fromJson(jsonElement, String.class);
            if (!TextUtils.isEmpty(string)) {
                list.add(string);
            }
        } else {
            return null;
        }
        // For example, the list ["a","b"] becomes "#a#b#". An empty list, such as from [] or an
        // empty primitive, gives "" and never just "#".
        StringBuffer stringBuffer = new StringBuffer();
        if (list.size() > 0) {
            stringBuffer.append("#");
            for (String tags : list) {
                stringBuffer.append(tags);
                stringBuffer.append("#");
            }
        }
        return stringBuffer.toString();
    }

    /*
     * 设置信息长度处理
     * */
    public void onMessage(TextView tv, String message) {
        // Null or empty captions are replaced with fixed default text, so setMessage always has
        // something to show.
        if (message == null || message.isEmpty()) {
            message = "默认字符串";
        }
        // Captions longer than 24 characters start collapsed with the 全文 toggle, and shorter ones
        // are shown in full.
        if (message.length() > 24) {
            //第二个参数:1 正常显示, 2.有...全文, 3.有收起
            setMessage(tv, 2, message);
        } else {
            setMessage(tv, 1, message);
        }
    }

    /**
     * Type 1 is plain text, type 2 is truncated with a 全文 expander, and type 3 is full text with a
     * 收起 collapser. Any other type falls through to plain.
     */
    public void setMessage(TextView tv, int type, String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        // Forcing plain text for captions of 24 characters or fewer keeps substring(0, 24) in case
        // 2 inside the string's bounds.
        if (message.length() <= 24) {
            type = 1;
        }
        SpannableString spannableString;
        switch (type) {
            case 1://正常显示，无收起，无展开(一行显示完)
            default:
                spannableString = new SpannableString(message);
                break;
            case 2:// 截断后结尾显示 全文
                // For example, a 30-character caption becomes its first 24 characters plus "...
                // 全文", 30 characters in all. The spans from msg.length() - 2 to the end cover
                // exactly the two label characters.
                String msg = message.substring(0, 24) + "... " + "全文";
                spannableString = new SpannableString(msg);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Rebuilds the same TextView in expanded form. tv and message are
                        // captured, so the toggle can repeat any number of times.
                        setMessage(tv, 3, message);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the underline that ClickableSpan draws by default.
                        ds.setUnderlineText(false);
                    }
                }, msg.length() - 2, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // A rounded background span over the same two label characters marks them as a
                // button.
                RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(Color.parseColor("#333333")
                        , Color.parseColor("#ffffff"));
                spannableString.setSpan(span, msg.length() - 2, msg.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case 3:// 全文结尾显示 收起
                // Full caption, a space, then 收起. The last two characters are again the label that
                // the spans cover.
                msg = message + " " + "收起";
                spannableString = new SpannableString(msg);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Collapses back to the truncated form of case 2.
                        setMessage(tv, 2, message);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, msg.length() - 2, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                RoundBackgroundColorSpan span1 = new RoundBackgroundColorSpan(Color.parseColor("#333333")
                        , Color.parseColor("#ffffff"));
                spannableString.setSpan(span1, msg.length() - 2, msg.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
        }
        tv.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would never receive taps, so the toggle
        // would not work.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
