/*
 * Supplies rows for a list of comments. getView inflates or reuses a row, looks up its views
 * through ViewHolder, and fills avatar, name, time, text, image grid, likes and replies from the
 * CommentModel.LISTBean at that position. Images are loaded through ImageLoaderManager with
 * AppConfig.imageBaseUrl prefixed to each stored path, and the nested ImageGridAdapter lays out
 * each comment's image paths. String flags of "1" and "0" from the model decide visibility, icons
 * and how many replies show.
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

public class BookingDetailListAdapter extends BaseAdapter {
    /**
     * Holder of the row most recently bound by getView; it is reassigned on each call and refers
     * to the current row only during that call.
     */
    private ViewHolder holder;
    Context context;
    /**
     * Backing list kept by reference, not copied; getCount, getComment and getView index it
     * directly, so it must not be null.
     */
    List<CommentModel.LISTBean> comments;
    /**
     * When this equals the fixed label checked in getView, comment text gets no click listener.
     */
    String name;
    /**
     * Replaced each time a row with images is bound, so it holds only the grid adapter of the last
     * such row.
     */
    private ImageGridAdapter imageAdapter;
    String code;

    /**
     * 存放评论
     *
     * @param comments 评论集合
     */
    public BookingDetailListAdapter(Context context, List<CommentModel.LISTBean> comments, String name, String code) {
        this.comments = comments;
        this.context = context;
        this.name = name;
        this.code = code;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    /**
     * Positions outside the list throw IndexOutOfBoundsException from List.get.
     */
    public CommentModel.LISTBean getComment(int position) {
        return comments.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With no recycled row, a new row is inflated and its holder stored as the tag; otherwise
        // the tag's holder is reused. Inflating with a null parent means the root's XML layout
        // params are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.list_item_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each visibility below is set in both branches because a reused row still shows the state
        // of the comment it held before.
        if ("1".equals(comments.get(position).getHasInvestorsTag())) {
            holder.isShow.setVisibility(View.VISIBLE);
        } else {
            holder.isShow.setVisibility(View.GONE);
        }

        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.commentHead, AppConfig.imageBaseUrl + comments.get(position).getHeadURL())
                .placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img)
                .transformation(new GlideRoundTransform(context, 2)).build());

        // Own comments show a fixed label instead of the user name; the delete view stays hidden
        // in both cases and is also made unclickable for other users' comments.
        if ("1".equals(comments.get(position).getIfIsSelf())) {
            holder.userName.setText("我自己");
            holder.mDeleteTv.setVisibility(View.GONE);
        } else {
            holder.userName.setText(comments.get(position).getUserName());
            holder.mDeleteTv.setVisibility(View.GONE);
            holder.mDeleteTv.setClickable(false);
        }

        // A null like count is shown as "0"; the count view is then hidden, although its icon is
        // still chosen from isLiked.
        if (comments.get(position).getLikeNum() != null) {
            holder.commentUpnum.setText(comments.get(position).getLikeNum());
        } else {
            holder.commentUpnum.setText("0");
        }
        holder.commentUpnum.setVisibility(View.GONE);
        if ("1".equals(comments.get(position).getIsLiked())) {
            // setCompoundDrawables draws nothing without bounds, so the bounds are first set to
            // the drawable's minimum size.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_click);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        }

        holder.commentNum.setText(comments.get(position).getCommentNum());
        holder.commentNum.setVisibility(View.GONE);
        holder.commentTime.setText(comments.get(position).getPostTime());

        holder.commrntDetail.setText(comments.get(position).getContent());

        // Only screens whose name differs from the fixed label get a click handler on the text;
        // the long-press handler is attached on every screen and receives the row position.
        if (!"预约评论".equals(name)) {
            holder.commrntDetail.setOnClickListener(new CommentDetailClickListener(this));
        }
        holder.commrntDetail.setOnLongClickListener(new CopyContentLongClickListener(this, position));

        // Images arrive as one comma-separated string. Example: "a.jpg,b.jpg" becomes two paths,
        // each later prefixed with imageBaseUrl by ImageGridAdapter; copying into an ArrayList
        // gives a resizable list that the grid adapter and the click listener share.
        if (comments.get(position).getImages() != null && !"".equals(comments.get(position).getImages())) {
            holder.commentImage.setVisibility(View.VISIBLE);
            List<String> split = Arrays.asList(comments.get(position).getImages().split(","));
            ArrayList<String> imgurl = new ArrayList<String>();
            imgurl.addAll(split);
            imageAdapter = new ImageGridAdapter(context, imgurl);
            holder.commentImage.setAdapter(imageAdapter);
            holder.commentImage.setOnItemClickListener(new ImageItemClickListener2(this, imgurl));
        } else {
            holder.commentImage.setVisibility(View.GONE);
        }

        // The divider shows only when the comment has both replies and likes, while the block
        // below shows when it has either one.
        if (comments.get(position).getUserCommentList() != null && comments.get(position).getUserCommentList().size() > 0 && comments.get(position).getLikedPeople() != null && comments.get(position).getLikedPeople().size() > 0) {
            holder.linDig.setVisibility(View.VISIBLE);
        } else {
            holder.linDig.setVisibility(View.GONE);
        }

        if ((comments.get(position).getUserCommentList() != null && comments.get(position).getUserCommentList().size() > 0) || (comments.get(position).getLikedPeople() != null && comments.get(position).getLikedPeople().size() > 0)) {
            if (comments.get(position).getLikedPeople() != null && comments.get(position).getLikedPeople().size() > 0) {
                holder.praiseListView.setDatas(comments.get(position).getLikedPeople());
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }

            if (comments.get(position).getUserCommentList() != null && comments.get(position).getUserCommentList().size() > 0) {
                // Example: with 5 replies and isShowAll "0", the first two are shown with the link
                // text "共5条回复>"; with "1", all 5 are shown with a collapse label. Two or fewer
                // replies are always shown in full with no link.
                if (comments.get(position).getUserCommentList().size() > 2) {
                    holder.totalComment.setVisibility(View.VISIBLE);
                    List<CommentModel.LISTBean.UserCommentListBean> data = new ArrayList<>();
                    data.add(comments.get(position).getUserCommentList().get(0));
                    data.add(comments.get(position).getUserCommentList().get(1));
                    if ("0".equals(comments.get(position).getIsShowAll())) {
                        holder.commentList.setDatas(data);
                        holder.totalComment.setText("共" + comments.get(position).getUserCommentList().size() + "条回复>");
                    } else if ("1".equals(comments.get(position).getIsShowAll())) {
                        holder.totalComment.setText("收起>");
                        holder.commentList.setDatas(comments.get(position).getUserCommentList());
                    }
                } else {
                    holder.totalComment.setVisibility(View.GONE);
                    holder.commentList.setDatas(comments.get(position).getUserCommentList());
                }
                holder.commentList.setVisibility(View.VISIBLE);
            } else {
                holder.commentList.setVisibility(View.GONE);
                holder.totalComment.setVisibility(View.GONE);
            }
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Grid adapter over one comment's image paths; each cell loads imageBaseUrl plus the path,
     * showing the failure image both while loading and on error.
     */
    class ImageGridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<String> imageUrls;

        public ImageGridAdapter(Context context, List<String> imageUrls) {
            this.imageUrls = imageUrls;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageGridViewHolder viewHolder;
            // Reuses the cell's ImageView from the tag, so findViewById runs only when a cell is
            // first inflated.
            if (convertView == null) {
                viewHolder = new ImageGridViewHolder();
                convertView = inflater.inflate(R.layout.comment_img_gridview_item, null);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.item_img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ImageGridViewHolder) convertView.getTag();
            }
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(viewHolder.image, AppConfig.imageBaseUrl + imageUrls.get(position))
                    .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                    .transformation(new GlideRoundTransform(context, 2)).build());

            return convertView;
        }

        class ImageGridViewHolder {
            ImageView image;
        }
    }

    /**
     * Row views filled by ButterKnife in the constructor; the field names must match those that
     * the row binder class assigns and clears.
     */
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
}
