/*
 * Shows a popup listing a video's comments, with pull-to-refresh, page-by-page loading, paged
 * replies under each comment, and an input box for sending a comment or a reply. Constructor
 * arguments fill the video and reply-target fields before initView wires the views, adapter and
 * listeners. Tapping a comment or reply rewrites videoId, parentId and toUserId, and sendComment
 * posts to whatever target those fields hold, then reloads page 1. mCommentList backs the adapter
 * and nowPage records the last page loaded. getCommentList passes its results to loadDataSuccess,
 * which either replaces the list or appends to it depending on the option. The constructors fetch
 * nothing, so the public getCommentList must be called to fill the list.
 */
package com.ixvera.lib.tiktok.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.pickmdia.base.http.MyBaseResponse;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.base.AppConfig;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.comment.adapter.VideoCommentAdapter;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;
import com.ixvera.lib.tiktok.util.DensityUtil;
import com.ixvera.lib.tiktok.util.ScreenUtils;
import com.ixvera.lib.tiktok.widget.CircleImageView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommentPop extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView rvComment;
    public EditText etInputComment;
    private Activity context;
    private SmartRefreshLayout smartRefreshLayout;
    private VideoCommentAdapter videoCommnetAdapter;

    /**
     * Option codes carried from getCommentList to loadDataSuccess: first load and refresh both
     * replace the list, while load-more appends to it.
     */
    public static final int OPTION_FIRST_LOADING = 1;//初次加载
    public static final int OPTION_REFRESH = 2;//刷新
    public static final int OPTION_LOADING = 3;//加载更多
    /**
     * Backs the adapter, and adapter positions are used as indexes into it. A refresh swaps in the
     * server's list by reference rather than copying rows.
     */
    private List<CommentBean> mCommentList = new ArrayList<>();
    /**
     * Last page loaded successfully, and 0 until the first load. Example: after a refresh it is 1,
     * so load-more asks for page 2. It becomes 2 only if page 2 returns rows, so an empty page
     * leaves it at 1 and the next load-more asks for page 2 again.
     */
    private int nowPage = 0;
    private TextView tvComment;
    private TextView tvMsg;
    private int commentNum = 0;
    private String videoId;
    private VideoItemBean videoBean;
    /**
     * Reply target for the next sendComment. These fields persist after a send, so later comments
     * go to the same target until another comment or reply is tapped.
     */
    private String toUserId;
    private String parentId;
    private String mUserId;
    private String mAvatar;
    /**
     * Layout resource id for the adapter's empty state; 0 means no empty view is installed.
     */
    private int emptyView;

    /**
     * Sets no video or reply target, so videoId, parentId and toUserId stay null until a comment
     * is tapped.
     */
    public CommentPop(Activity context) {
        super(context);
        RxBus.get().register(this);
        this.context = context;
        initView();
    }

    /**
     * Every field is assigned before initView, because initView reads mAvatar for the avatar image
     * and emptyView for the adapter. videoBean must be non-null, since its fields are read here.
     */
    public CommentPop(Activity context, TextView tvMsg, int emptyView, VideoItemBean videoBean, String mUserId, String mAvatar) {
        super(context);
        RxBus.get().register(this);
        this.context = context;
        this.tvMsg = tvMsg;
        this.videoBean = videoBean;
        this.videoId = videoBean.video_id + "";
        this.toUserId = videoBean.user_id;
        // Starts the reply target at "0" with the video's owner as recipient, until a comment is
        // tapped.
        this.parentId = "0";
        this.mUserId = mUserId;
        this.mAvatar = mAvatar;
        this.emptyView = emptyView;
        initView();
    }

    private void initView() {
        View contentView = getContentView();
        ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
        tvComment = contentView.findViewById(R.id.tv_comment_num);
        rvComment = contentView.findViewById(R.id.rv_comment);
        CircleImageView ivSelfHead = contentView.findViewById(R.id.iv_self_head);
        TextView tvSend = contentView.findViewById(R.id.tv_send);
        etInputComment = contentView.findViewById(R.id.et_input_comment);
        smartRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        LinearLayout rlParent = contentView.findViewById(R.id.rl_parent);
        ViewGroup.LayoutParams layoutParams = rlParent.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Fixes the panel at 60% of the screen height; for example, a 2000 px screen gives 1200
        // px.
        layoutParams.height = (int) (DensityUtil.getScreenHeight(context) * 0.6);
        rlParent.setLayoutParams(layoutParams);
        etInputComment.setHint("快来发表你的评论吧");
        ImageLoader.loadNetImage(getContext(), mAvatar, R.mipmap.ava_default, ivSelfHead);


        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        etInputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled and consumed by returning true; any
                // other action returns false so default handling runs. This path checks the text
                // untrimmed, while the send button trims first.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String comment = v.getText().toString();
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtils.showCustom(context, "评论内容不能为空");
                    } else {

                        sendComment(comment);

                        ScreenUtils.closeKeybord(etInputComment, context);

                        // Clears the box right away, before the request returns; the success
                        // callback clears it again.
                        etInputComment.setText("");
                        etInputComment.setHint("快来发表你的评论吧");
                    }

                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, and loadDataSuccess then resets nowPage to 1.
                getCommentList(1, OPTION_REFRESH);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded; nowPage advances only when that
                // page returns rows.
                getCommentList(nowPage + 1, OPTION_LOADING);
            }
        });
        initCommentRV();
        ivDelete.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }

    private void initCommentRV() {
        videoCommnetAdapter = new VideoCommentAdapter();
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(videoCommnetAdapter);
        // Skips setting an empty view when no layout id was given.
        if (emptyView != 0) {
            videoCommnetAdapter.setEmptyView(emptyView);
        }
        videoCommnetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Assumes the adapter position matches mCommentList order. Tapping a top-level
                // comment makes the next send a reply under that comment's id, addressed to its
                // author.
                CommentBean commentBean = mCommentList.get(position);
                videoId = commentBean.video_id + "";
                parentId = commentBean.id + "";
                toUserId = commentBean.uid + "";
                etInputComment.setHint("回复" + commentBean.nickname + ":");
                KeyboardUtils.showSoftInput(etInputComment);

            }
        });
        videoCommnetAdapter.setChild(new VideoCommentAdapter.Child() {
            @Override
            public void child(int position, int childPosition) {
                // Tapping a reply inside a comment's child list looks it up by parent and child
                // position, and points the next send at that reply's author.
                CommentBean commentBean = mCommentList.get(position);
                CommentChildBean commentChildBean = commentBean.child.get(childPosition);
                videoId = commentBean.video_id + "";
                parentId = commentBean.parent_id + "";
                toUserId = commentChildBean.uid + "";

                etInputComment.setHint("回复" + commentChildBean.nickname + ":");
                KeyboardUtils.showSoftInput(etInputComment);
            }

            @Override
            public void more(int position, int option) {
                // The post-increment passes the current childPage and then advances it. For
                // example, if childPage is 1, page 1 is requested and the field becomes 2, whether
                // or not the request succeeds.
                int page = mCommentList.get(position).childPage++;
                getReplyCommentList(page, option, position);
            }
        });
        videoCommnetAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        videoCommnetAdapter.setDel(new VideoCommentAdapter.Del() {
            @Override
            public void del(int position) {

            }
        });


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            String comment = etInputComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtils.showCustom(context, "评论内容不能为空");
            } else {
                sendComment(comment);
                ScreenUtils.closeKeybord(etInputComment, context);

            }
        } else if (v.getId() == R.id.iv_delete) {
            etInputComment.setHint("快来发表你的评论吧");
            dismiss();
        }
    }

    /**
     * @param option 1 2 ：添加 3：加载
     */
    private void loadDataSuccess(List<CommentBean> commentBeans, int option) {
        // OPTION_FIRST_LOADING has no break, so it runs the refresh branch: stop the refresh
        // indicator, set nowPage to 1 and replace the list.
        switch (option) {
            case OPTION_FIRST_LOADING:

            case OPTION_REFRESH:
                smartRefreshLayout.finishRefresh();
                nowPage = 1;
                // Empties the old list object before the field is pointed at the new one.
                this.mCommentList.clear();
                this.mCommentList = commentBeans;
                videoCommnetAdapter.setList(this.mCommentList);
                videoCommnetAdapter.notifyDataSetChanged();
                break;
            case OPTION_LOADING:
                // The load-more indicator is stopped even when the page is empty; only a non-empty
                // page advances nowPage and extends the list.
                smartRefreshLayout.finishLoadMore();
                if (commentBeans != null && commentBeans.size() > 0) {
                    nowPage++;
                    this.mCommentList.addAll(commentBeans);
                    videoCommnetAdapter.setList(this.mCommentList);
                    videoCommnetAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    //发送评论
    private void sendComment(String content) {
        // Posts the comment to the target held in videoId, parentId and toUserId. On success it
        // clears the input and reloads page 1 in refresh mode, so the new comment appears.
        ProRequest.get(context)
                .setUrl(AppConfig.getUrl(AppConfig.URL_SEND_COMMENT))
                .addParam("video_id", videoId)
                .addParam("parent_id", parentId)
                .addParam("to_user_id", toUserId)
                .addParam("content", content)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> response) {
                        // The server rejected the comment: its message is shown and the typed text
                        // is kept.
                        if (!response.isSucc()) {
                            ToastUtils.showCustom(context, response.getMsg());
                            return;
                        }
                        etInputComment.setText("");
                        etInputComment.setHint("快来发表你的评论吧");
                        getCommentList(1, OPTION_REFRESH);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtils.showCustom(context, errorMsg);
                    }
                });
    }


    /**
     * Requests one page of top-level comments for videoId, and both result paths stop the refresh
     * and load-more indicators.
     */
    public void getCommentList(int page, int option) {
        ProRequest.get(context)
                .setUrl(AppConfig.getUrl(AppConfig.URL_COMMENT_LIST))
                .addParam("video_id", videoId)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<CommentBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<CommentBean>> response) {
                        // A non-success response stops both indicators and leaves the list
                        // unchanged.
                        if (!response.isSucc(true)) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // Null data becomes an empty list. A refresh that returns null therefore
                        // clears the shown comments, while a load-more that returns null changes
                        // nothing.
                        loadDataSuccess(response.data == null ? new ArrayList<>() : response.data, option);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        ToastUtils.showCustom(context, errorMsg);
                    }
                });
    }

    /**
     * 获取二级评论
     */
    public void getReplyCommentList(final int page, final int option, int parentPosition) {
        // Captures the parent bean before the request, so the callback adds replies to that same
        // object and redraws the row at parentPosition.
        CommentBean commentBean = mCommentList.get(parentPosition);
        ProRequest.get(context)
                .setUrl(AppConfig.getUrl(AppConfig.URL_COMMENT_LIST))
                .addParam("video_id", commentBean.video_id)
                .addParam("parent_id", commentBean.id)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<CommentChildBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<CommentChildBean>> response) {
                        // Nothing changes unless the response succeeds and carries data.
                        if (response.isSucc(true) && response.data != null) {
                            // Page 1 replaces the replies shown; later pages add to them.
                            if (page == 1) {
                                commentBean.child.clear();
                            }
                            commentBean.child.addAll(response.data);
                            // Redraws only the parent row, so the rest of the list and its scroll
                            // position are untouched.
                            videoCommnetAdapter.notifyItemChanged(parentPosition);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // On failure the error is shown and the parent's reply list is left as it
                        // was.
                        ToastUtils.showCustom(context, errorMsg);
                    }
                });
    }


}
