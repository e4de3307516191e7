/*
 * Binds each CommentBean to the item_video_comment row: the nickname and text go into tv_title and
 * tv_content, and each loaded reply becomes a TextView added to ll_child. The adapter does no work
 * on clicks itself. It hands them to the Child and Del listeners set from outside, passing the
 * comment's adapter position as it is at click time.
 */
package com.ixvera.lib.tiktok.comment.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.comment.CommentPop;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;

/**
 * Video comments with their loaded replies. A tap on a reply goes to Child.child, "展开更多回复" to
 * Child.more, "删除" to Del.del.
 */
public class VideoCommentAdapter extends CommonQuickAdapter<CommentBean> {

    public interface Child {
        void child(int position, int childPosition);

        void more(int position, int option);
    }

    public interface Del {
        void del(int position);
    }

    private Child mChild;
    private Del mDel;

    public VideoCommentAdapter() {
        super(R.layout.item_video_comment);
    }

    public void setChild(Child child) {
        mChild = child;
    }

    public void setDel(Del del) {
        mDel = del;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.tv_title, item.nickname);
        helper.setText(R.id.tv_content, item.content);
        LinearLayout llChild = helper.getView(R.id.ll_child);
        // Rows are recycled, so the reply views of the comment this row showed before must be
        // cleared, or they would pile up under the new one.
        llChild.removeAllViews();
        for (int i = 0; i < item.child.size(); i++) {
            CommentChildBean childBean = item.child.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(childBean.nickname + "：" + childBean.content);
            // A final copy of i is captured so each listener reports its own reply index; a tap on
            // the third reply passes 2.
            final int childPosition = i;
            tv.setOnClickListener(v -> {
                if (mChild != null) {
                    // getItemPosition(item) is looked up on each click, so a row shifted by
                    // inserts or removals above it still reports its current index.
                    mChild.child(getItemPosition(item), childPosition);
                }
            });
            llChild.addView(tv);
        }
        helper.getView(R.id.tv_more).setOnClickListener(v -> {
            if (mChild != null) {
                mChild.more(getItemPosition(item), CommentPop.OPTION_LOADING);
            }
        });
        helper.getView(R.id.tv_del).setOnClickListener(v -> {
            if (mDel != null) {
                mDel.del(getItemPosition(item));
            }
        });
    }
}
