/*
 * Renders a list of comments. Each row shows an avatar, a name, the like count and liked state,
 * the reply count, the time and the text, an image grid built from a comma-separated string, and a
 * lower block with liked people and replies. getView binds one CommentModel.LISTBean into a
 * recycled row through ViewHolder, whose fields ButterKnife fills. More than two replies are
 * folded to the first two unless the item's isShowAll flag is "1", and the label text follows that
 * flag, which is read only at bind time.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;
import com.ixlelin.miaoba.widget.comment.CommentListView;
import com.ixlelin.miaoba.widget.comment.JoyGridView;
import com.ixlelin.miaoba.widget.comment.PraiseListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评论适配器
 */

public class PreDetailListAdapter extends BaseAdapter {

    Context context;
    List<CommentModel.LISTBean> comments;
    /**
     * Overwritten each time a row with images is bound, so it only holds the adapter created most
     * recently.
     */
    private CommentImageAdapter commentImageAdapter;
    String name;
    String code;

    public PreDetailListAdapter(Context context, List<CommentModel.LISTBean> comments, String name, String code) {
        this.comments = comments;
        this.context = context;
        this.name = name;
        this.code = code;
    }

    @Override
    public int getCount() {
        // comments must be non-null, since size is called on it with no null check.
        return comments.size();
    }

    @Override
    public CommentModel.LISTBean getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared holder field reassigned on every getView call; it is only meaningful for the row
     * currently being bound.
     */
    private ViewHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder is kept in the tag; recycled rows reuse the holder,
        // so every branch below sets both outcomes to clear state from the previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only an investor tag of "1" shows the isShow image; null or any other value hides it.
        if ("1".equals(comments.get(position).getHasInvestorsTag())) {
            viewHolder.isShow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isShow.setVisibility(View.GONE);
        }
        // The avatar URL is AppConfig.imageBaseUrl followed by the item's headURL, rounded by
        // GlideRoundTransform, with the default head image used both while loading and on error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(viewHolder.commentHead, AppConfig.imageBaseUrl + comments.get(position).getHeadURL())
                .placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .transformation(new GlideRoundTransform(context, 2))
                .build());
        // An ifIsSelf of "1" shows "我自己" instead of the user name; both branches hide mDeleteTv.
        if("1".equals(comments.get(position).getIfIsSelf())){//本人
            viewHolder.userName.setText("我自己");
            viewHolder.mDeleteTv.setVisibility(View.GONE);
        } else {
            viewHolder.userName.setText(comments.get(position).getUserName());
            viewHolder.mDeleteTv.setVisibility(View.GONE);
        }

        // A null like count is shown as "0".
        viewHolder.commentUpnum.setText(comments.get(position).getLikeNum() != null ? comments.get(position).getLikeNum() : "0");
        //判断是否点过赞，1：点过赞
        String isLike = comments.get(position).getIsLiked();
        // An isLiked of "1" picks the highlighted thumb icon. setBounds is needed because
        // setCompoundDrawables draws with the drawable's current bounds rather than its intrinsic
        // size.
        if("1".equals(isLike)){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_click);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        }

        viewHolder.commentNum.setText(comments.get(position).getCommentNum()); //评论数量
        viewHolder.commentTime.setText(comments.get(position).getPostTime());
        viewHolder.commrntDetail.setText(comments.get(position).getContent());
        // The long-click listener gets the position, so it refers to this row even after the view
        // is recycled for another item.
        viewHolder.commrntDetail.setOnClickListener(new CommentClickListener(this));
        viewHolder.commrntDetail.setOnLongClickListener(new CommentLongClickListener(this, position));

        // Example: images "a.jpg,b.jpg" splits into two entries, each later loaded from
        // imageBaseUrl plus the entry. A trailing comma adds nothing, because split drops trailing
        // empty strings.
        if (comments.get(position).getImages() != null && !"".equals(comments.get(position).getImages())) {
            viewHolder.commentImage.setVisibility(View.VISIBLE);
            List<String> imageUrls = Arrays.asList(comments.get(position).getImages().split(","));
            final ArrayList<String> list = new ArrayList<>();
            // The fixed-size list from Arrays.asList is copied into an ArrayList that the grid
            // adapter and the item click listener then share.
            list.addAll(imageUrls);
            commentImageAdapter = new CommentImageAdapter(context, list);
            viewHolder.commentImage.setAdapter(commentImageAdapter);
            viewHolder.commentImage.setOnItemClickListener(new ImageItemClickListener(this, list));
        } else {
            viewHolder.commentImage.setVisibility(View.GONE);
        }
        // linDig is visible only when both the reply list and the liked-people list are non-empty.
        if ((comments.get(position).getUserCommentList() != null && comments.get(position).getUserCommentList().size() > 0)
                && (comments.get(position).getLikedPeople() != null && comments.get(position).getLikedPeople().size() > 0)) {
            viewHolder.linDig.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linDig.setVisibility(View.GONE);
        }
        // The lower block appears when either list is non-empty; inside it, each list is shown or
        // hidden on its own.
        if ((comments.get(position).getUserCommentList() != null && comments.get(position).getUserCommentList().size() > 0)
                || (comments.get(position).getLikedPeople() != null && comments.get(position).getLikedPeople().size() > 0)) {
            if (comments.get(position).getLikedPeople() != null && comments.get(position).getLikedPeople().size() > 0) {
                viewHolder.praiseListView.setDatas(comments.get(position).getLikedPeople());
                viewHolder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.praiseListView.setVisibility(View.GONE);
            }
            if (comments.get(position).getUserCommentList() != null && comments.get(position).getUserCommentList().size() > 0) {
                // With more than two replies, the first two are copied into a short list and the
                // count label is shown.
                if (comments.get(position).getUserCommentList().size() > 2) {
                    viewHolder.totalComment.setVisibility(View.VISIBLE);
                    List<CommentModel.LISTBean.UserCommentListBean> userCommentBeen = new ArrayList<>();
                    userCommentBeen.add(comments.get(position).getUserCommentList().get(0));
                    userCommentBeen.add(comments.get(position).getUserCommentList().get(1));
                    // Example with 5 replies: "0" shows two and the label "共5条回复>", and "1" shows
                    // all five with "收起>". Any other value sets neither the list nor the label
                    // text in this call.
                    if ("0".equals(comments.get(position).getIsShowAll())) {
                        //部分，只显示前两条
                        viewHolder.commentList.setDatas(userCommentBeen);
                        viewHolder.totalComment.setText("共" + comments.get(position).getUserCommentList().size() + "条回复>");
                    } else if ("1".equals(comments.get(position).getIsShowAll())) {
                        //全部
                        viewHolder.totalComment.setText("收起>");
                        viewHolder.commentList.setDatas(comments.get(position).getUserCommentList());
                    }
                } else {
                    // With one or two replies, all of them are shown and no count label is needed.
                    viewHolder.totalComment.setVisibility(View.GONE);
                    viewHolder.commentList.setDatas(comments.get(position).getUserCommentList());
                }
                viewHolder.commentList.setVisibility(View.VISIBLE);
            } else {
                // No replies: both the reply list and its label are hidden, even when liked people
                // keep the block visible.
                viewHolder.commentList.setVisibility(View.GONE);
                viewHolder.totalComment.setVisibility(View.GONE);
            }
            viewHolder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            viewHolder.digCommentBody.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.comment_head)
        ImageView commentHead;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.comment_upnum)
        TextView commentUpnum;
        @Bind(R.id.comment_num)
        TextView commentNum;
        @Bind(R.id.comment_time)
        TextView commentTime;
        @Bind(R.id.commrnt_detail)
        TextView commrntDetail;
        @Bind(R.id.img_gridview)
        JoyGridView commentImage;
        @Bind(R.id.praiseListView)
        PraiseListView praiseListView;
        @Bind(R.id.lin_dig)
        View linDig;
        @Bind(R.id.commentList)
        CommentListView commentList;
        @Bind(R.id.total_comment)
        TextView totalComment;
        @Bind(R.id.digCommentBody)
        LinearLayout digCommentBody;
        @Bind(R.id.comment_delete)
        TextView mDeleteTv;
        @Bind(R.id.is_inverstor)
        ImageView isShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner class, so the context used by GlideRoundTransform in getView is the outer adapter's
     * field, not the constructor argument, which only supplies the inflater.
     */
    class CommentImageAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> imageUrls;

        public CommentImageAdapter(Context context, List<String> urls) {
            imageUrls = urls;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return imageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageHolder holder;
            if (convertView == null) {
                holder = new ImageHolder();
                convertView = inflater.inflate(R.layout.comment_img_gridview_item, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.item_img);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }
            // Each image URL is AppConfig.imageBaseUrl followed by the entry, with fail_image
            // shown both while loading and on error.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.imageView,
                    AppConfig.imageBaseUrl + imageUrls.get(position))
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image)
                    .transformation(new GlideRoundTransform(context, 2))
                    .build());
            return convertView;
        }

        /**
         * Cached in the grid cell's tag so recycled cells skip findViewById.
         */
        class ImageHolder {
            ImageView imageView;
        }
    }
}
