/*
 * Applies the first batch of comments to CommentListPresenter: it refills the shared comments
 * list, adds the footer views once per presenter and switches the status view between content,
 * empty, error and no-network. The footer flags on the presenter keep repeated loads from stacking
 * duplicate footers, and the footers' click listeners hold this callback to reach the presenter's
 * name and code.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.view.LayoutInflater;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

class CommentListCallback extends HttpCallback {
    final CommentListPresenter presenter;

    CommentListCallback(CommentListPresenter commentActivityPresenter) {
        super();
        this.presenter = commentActivityPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure always shows the toast; connectivity then picks the status page, the error
        // page when connected and the no-network page when offline.
        ToastUtils.showShort(this.presenter.mContext, "网络拥堵,请稍后重试");
        if (NetConnectedUtils.isConnected(this.presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        }
        else {
            presenter.getView().getStatusView().showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object model) {
        this.showComments(((CommentModel) model));
    }

    public void showComments(CommentModel model) {
        // Content is shown before the status is checked, so a non-"0" status ends with the old
        // list still visible plus a toast.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            // Clearing happens before the size check, so an empty reply also empties the list
            // before showEmpty.
            if (presenter.comments.size() > 0) {
                presenter.comments.clear();
            }

            if (model.getLIST().size() > 0) {
                if (!presenter.hasPromptFooter) {
                    // The prompt footer is inflated only once; it invites a comment on mName and
                    // shows the user's avatar or a default image.
                    View promptFooter = LayoutInflater.from(presenter.mContext).inflate(R.layout.list_item_detail_comment_footer1, null);
                    presenter.promptView = promptFooter.findViewById(R.id.show_more);
                    presenter.headImage = promptFooter.findViewById(R.id.head);
                    presenter.promptView.setText("聊聊你对" + presenter.mName + "的看法");
                    if (MyApplication.getInstance().isLoggedIn()) {
                        // The avatar URL is AppConfig.imageBaseUrl followed by the logged-in
                        // user's avatar path; the default head image covers both loading and
                        // errors.
                        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(presenter.headImage, AppConfig.imageBaseUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar())
                                .placeholder(R.mipmap.no_default_head_img)
                                .error(R.mipmap.no_default_head_img)
                                .transformation(new GlideRoundTransform(presenter.mContext, 2))
                                .build());
                    }
                    else {
                        presenter.headImage.setBackgroundDrawable(presenter.mContext.getResources().getDrawable(R.mipmap.no_default_head_img));
                    }
                    presenter.promptView.setOnClickListener(new WriteCommentClickListener(this));
                    presenter.getView().getListView().addFooterView(promptFooter);
                    presenter.hasPromptFooter = true;
                }
                // The more footer appears only when exactly 6 comments arrive, the value
                // loadComments passes as its last request argument; for example 5 comments means
                // no footer.
                if ((model.getLIST().size() == 6) && (!presenter.hasLoadMoreFooter)) {
                    View footer = LayoutInflater.from(presenter.mContext).inflate(R.layout.list_item_detail_comment_footer, null);
                    presenter.loadMoreView = footer.findViewById(R.id.show_more);
                    presenter.loadMoreView.setOnClickListener(new CommentMoreClickListener(this));
                    presenter.getView().getListView().addFooterView(footer);
                    presenter.hasLoadMoreFooter = true;
                }

                presenter.comments.addAll(model.getLIST());
                presenter.commentAdapter.notifyDataSetChanged();
            }
            else {
                presenter.commentAdapter.notifyDataSetChanged();
                presenter.getView().getStatusView().showEmpty();
            }
        }
        else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }
}
