/*
 * Binds a list of coupon records to list rows. Each row shows one of four layout blocks, chosen by
 * the coupon's type string, and the coupon's status string sets its stamp and button. Rows are
 * recycled through a view holder stored as the view's tag, so getView first hides every block and
 * stamp, then shows only what the current coupon needs. Button clicks go to small listener classes
 * that hold this adapter. The receive button calls receiveCoupon, which sends a request through
 * addSubscription; CouponReceiveCallback then updates that coupon's status and refreshes the list.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.KaquanModel;
import com.ixlelin.miaoba.utils.StringUtils;

import rx.Observable;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    /**
     * Holder of the row bound by the most recent getView call. getView reassigns it on every call,
     * so it is only meaningful inside a single call.
     */
    private CouponViewHolder viewHolder;
    /**
     * Used to inflate rows and load background drawables. The listeners and the receive callback
     * also use it to start activities and show toasts.
     */
    Context context;
    /**
     * Listeners and the receive callback read this list by the row position captured when the row
     * was bound, and the callback writes a new status into the entry at that position. getCount
     * calls size on it, so it must not be null.
     */
    List<KaquanModel.LISTBean> coupons;

    @Override
    public Object getItem(int position) {
        // Delegates to getCouponItem, so a position outside the list throws from List.get.
        return getCouponItem(position);
    }

    public CouponAdapter(Context context, List<KaquanModel.LISTBean> coupons) {
        this.coupons = coupons;
        this.context = context;

    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    public KaquanModel.LISTBean getCouponItem(int posint) {
        return coupons.get(posint);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable when the list is reordered or
        // changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and looks up every child view once. A recycled row takes
        // the holder back from its tag.
        if (convertView == null) {
            // Inflated without a parent, so the root's layout attributes are not resolved against
            // the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_kaquan_item, null);
            viewHolder = new CouponViewHolder();
            viewHolder.redLayout = (LinearLayout) convertView.findViewById(R.id.red_linear);
            viewHolder.redStatus = (TextView) convertView.findViewById(R.id.red_stats);
            viewHolder.redTitle = (TextView) convertView.findViewById(R.id.red_title);
            viewHolder.redRule = (TextView) convertView.findViewById(R.id.red_ruler);
            viewHolder.redTime = (TextView) convertView.findViewById(R.id.red_time);
            viewHolder.redButton = (ImageView) convertView.findViewById(R.id.red_btn);
            viewHolder.redEnterIcon = (ImageView) convertView.findViewById(R.id.red_in);

            viewHolder.eduLayout = (LinearLayout) convertView.findViewById(R.id.edu_linear);
            viewHolder.eduTitle = (TextView) convertView.findViewById(R.id.edu_title);
            viewHolder.eduTime = (TextView) convertView.findViewById(R.id.edu_time);

            viewHolder.freeLayout = (LinearLayout) convertView.findViewById(R.id.free_linear);
            viewHolder.freeTitle = (TextView) convertView.findViewById(R.id.free_title);
            viewHolder.freeTime = (TextView) convertView.findViewById(R.id.free_time);
            viewHolder.freeEnterIcon= (ImageView) convertView.findViewById(R.id.free_in);

            viewHolder.dajianLayout = (LinearLayout) convertView.findViewById(R.id.dajian_linear);
            viewHolder.dajianTitle = (TextView) convertView.findViewById(R.id.dajian_title);
            viewHolder.dajianTime = (TextView) convertView.findViewById(R.id.dajian_time);
            viewHolder.dajianButton = (ImageView) convertView.findViewById(R.id.dajian_btn);

            viewHolder.usedMark = (TextView) convertView.findViewById(R.id.mark);
            viewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_state);
            // Storing the holder as the tag lets recycled rows skip every findViewById lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }


        // A recycled row may still show the block or stamp of an earlier coupon of a different
        // type. Hiding everything first means only the branch below decides what is visible.
        viewHolder.redLayout.setVisibility(View.GONE);
        viewHolder.eduLayout.setVisibility(View.GONE);
        viewHolder.freeLayout.setVisibility(View.GONE);
        viewHolder.dajianLayout.setVisibility(View.GONE);
        viewHolder.usedMark.setVisibility(View.GONE);
        viewHolder.stateIcon.setVisibility(View.GONE);
        //红包券
        if (!StringUtils.isEmpty(coupons.get(position).getCouponType()) &&( "1".equals(coupons.get(position).getCouponType())||"2".equals(coupons.get(position).getCouponType()))) {
            // Types "1" and "2" share the red block. With no rule, the enter icon is set INVISIBLE
            // rather than GONE, so it keeps its space.
            if(StringUtils.isEmpty(coupons.get(position).getCouponRule())){
                viewHolder.redEnterIcon.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.redEnterIcon.setVisibility(View.VISIBLE);
            }
            // The background cycles by position + 1, testing divisibility by 4, then 3, then 2.
            // Position 3 gives 4 and uses bg_01. Position 2 gives 3 and uses bg_02. Position 1
            // gives 2 and uses bg_03. Position 0 gives 1 and uses bg_04. Position 11 gives 12,
            // which matches 4 first, so it uses bg_01 and not bg_02.
            if ((position + 1) % 4 == 0) {
                viewHolder.redLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_01));
            } else if ((position + 1) % 3 == 0) {
                viewHolder.redLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_02));
            } else if ((position + 1) % 2 == 0) {
                viewHolder.redLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_03));
            } else {
                viewHolder.redLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_04));
            }
            viewHolder.redLayout.setVisibility(View.VISIBLE);
            // Status "0" offers activation, "1" offers receiving, and "3" and "4" show a stamp.
            // Any other status clears the status text and hides the button without a listener.
            if ("0".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.redStatus.setText("未\n激\n活");
                viewHolder.redButton.setVisibility(View.VISIBLE);
                viewHolder.redButton.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.jihuo_quan));
                // This listener takes no position, because opening the main screen does not depend
                // on which coupon was clicked.
                viewHolder.redButton.setOnClickListener(new CouponGoMainListener(this));
            } else if ("1".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.redStatus.setText("待\n领\n取");
                viewHolder.redButton.setVisibility(View.VISIBLE);
                viewHolder.redButton.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.linqu_quan));
                // The position is captured at bind time. Each bind replaces the button's listener,
                // so a recycled row never keeps an earlier row's position.
                viewHolder.redButton.setOnClickListener(new CouponReceiveListener(this, position));
            } else if ("3".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.redStatus.setText("已\n领\n取");
                viewHolder.redButton.setVisibility(View.GONE);
                // The stamp views are hidden at the top of getView, so they appear only in
                // branches that turn them on like this one.
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_linqu));
            } else if ("4".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.redStatus.setText("已\n过\n期");
                viewHolder.redButton.setVisibility(View.GONE);
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_guoqi));
            } else {
                viewHolder.redStatus.setText("");
                viewHolder.redButton.setVisibility(View.GONE);
                viewHolder.redButton.setOnClickListener(null);
            }
            viewHolder.redTitle.setText(coupons.get(position).getCouponName());
            viewHolder.redRule.setText(coupons.get(position).getCouponConditionStr());
            // A "start-end" range is shown only when both times are non-empty. Otherwise the start
            // time alone follows a fixed label.
            if (!StringUtils.isEmpty(coupons.get(position).getCouponEndTime()) && !StringUtils.isEmpty(coupons.get(position).getCouponStartTime())) {
                viewHolder.redTime.setText(coupons.get(position).getCouponStartTime() + "-" + coupons.get(position).getCouponEndTime());
            } else {
                viewHolder.redTime.setText("中奖日期: " + coupons.get(position).getCouponStartTime());
            }
            //教育券
        } else if (!StringUtils.isEmpty(coupons.get(position).getCouponType()) && "3".equals(coupons.get(position).getCouponType())) {
            // Type "3" uses the education block. Its background follows the same position + 1
            // rule, but with drawables 05 to 08.
            viewHolder.eduLayout.setVisibility(View.VISIBLE);
            if ((position + 1) % 4 == 0) {
                viewHolder.eduLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_05));
            } else if ((position + 1) % 3 == 0) {
                viewHolder.eduLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_06));
            } else if ((position + 1) % 2 == 0) {
                viewHolder.eduLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_07));
            } else {
                viewHolder.eduLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_08));
            }

            // For this block the stamp statuses are "4" and "5", not "3" and "4" as in the red
            // block. Status "4" here shows a different stamp drawable than status "4" there.
            if ("4".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_shiyong));
            }  else if ("5".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_guoqi));
            } else {
                viewHolder.usedMark.setVisibility(View.GONE);
                viewHolder.stateIcon.setVisibility(View.GONE);
            }
            viewHolder.eduTitle.setText(coupons.get(position).getCouponName());
            // Unlike the red block, no label is added when only the start time is used.
            if (!StringUtils.isEmpty(coupons.get(position).getCouponEndTime()) && !StringUtils.isEmpty(coupons.get(position).getCouponStartTime())) {
                viewHolder.eduTime.setText(coupons.get(position).getCouponStartTime() + "-" + coupons.get(position).getCouponEndTime());
            } else {
                viewHolder.eduTime.setText(coupons.get(position).getCouponStartTime());
            }
            //免费单
        }else if (!StringUtils.isEmpty(coupons.get(position).getCouponType()) && "5".equals(coupons.get(position).getCouponType())) {
            // Type "5" uses the free block. The enter icon follows whether a rule is present, the
            // same as in the red block.
            viewHolder.freeLayout.setVisibility(View.VISIBLE);
            if(StringUtils.isEmpty(coupons.get(position).getCouponRule())){
                viewHolder.freeEnterIcon.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.freeEnterIcon.setVisibility(View.VISIBLE);
            }
            // Uses the same position rule and drawables 05 to 08 as the education block.
            if ((position + 1) % 4 == 0) {
                viewHolder.freeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_05));
            } else if ((position + 1) % 3 == 0) {
                viewHolder.freeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_06));
            } else if ((position + 1) % 2 == 0) {
                viewHolder.freeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_07));
            } else {
                viewHolder.freeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_08));
            }

            if ("4".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_shiyong));

            }  else if ("5".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);

                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_guoqi));
            } else {
                viewHolder.usedMark.setVisibility(View.GONE);
                viewHolder.stateIcon.setVisibility(View.GONE);
            }
            viewHolder.freeTitle.setText(coupons.get(position).getCouponName());
            if (!StringUtils.isEmpty(coupons.get(position).getCouponEndTime()) && !StringUtils.isEmpty(coupons.get(position).getCouponStartTime())) {
                viewHolder.freeTime.setText(coupons.get(position).getCouponStartTime() + "-" + coupons.get(position).getCouponEndTime());
            } else {
                viewHolder.freeTime.setText(coupons.get(position).getCouponStartTime());
            }

        //营销券
        }else if (!StringUtils.isEmpty(coupons.get(position).getCouponType()) && "7".equals(coupons.get(position).getCouponType())) {

            // Type "7" uses one fixed background, whatever the position.
            viewHolder.dajianLayout.setVisibility(View.VISIBLE);

          viewHolder.dajianLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_09));
            // The button starts hidden and unclickable, and only statuses other than "4" and "5"
            // turn it back on. Without this reset, a recycled row could keep a clickable button on
            // a used or expired coupon.
            viewHolder.dajianButton.setClickable(false);
            viewHolder.dajianButton.setVisibility(View.INVISIBLE);

            if ("4".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_shiyong));

            }  else if ("5".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);

                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_guoqi));
            } else {
                viewHolder.dajianButton.setClickable(true);
                viewHolder.dajianButton.setVisibility(View.VISIBLE);
                viewHolder.usedMark.setVisibility(View.GONE);
                viewHolder.stateIcon.setVisibility(View.GONE);
            }
            viewHolder.dajianTitle.setText(coupons.get(position).getCouponName());
            if (!StringUtils.isEmpty(coupons.get(position).getCouponEndTime()) && !StringUtils.isEmpty(coupons.get(position).getCouponStartTime())) {
                viewHolder.dajianTime.setText(coupons.get(position).getCouponStartTime() + "-" + coupons.get(position).getCouponEndTime());
            } else {
                viewHolder.dajianTime.setText(coupons.get(position).getCouponStartTime());
            }

            // The listener is set for every status, but for "4" and "5" the button stays invisible
            // and unclickable, so it cannot fire.
            viewHolder.dajianButton.setOnClickListener(new CouponPromoClickListener(this));

        }else if (!StringUtils.isEmpty(coupons.get(position).getCouponType()) && "8".equals(coupons.get(position).getCouponType())) {
            // Type "8" reuses the free block with its own fixed background. It writes to the same
            // title, time and enter-icon views as type "5".
            viewHolder.freeLayout.setVisibility(View.VISIBLE);
            if(StringUtils.isEmpty(coupons.get(position).getCouponRule())){
                viewHolder.freeEnterIcon.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.freeEnterIcon.setVisibility(View.VISIBLE);
            }

            viewHolder.freeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.quan_bg_10));

            if ("4".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_shiyong));
            } else if ("5".equals(coupons.get(position).getCouponStatus())) {
                viewHolder.usedMark.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.state_guoqi));
            } else {
                viewHolder.usedMark.setVisibility(View.GONE);
                viewHolder.stateIcon.setVisibility(View.GONE);
            }
            viewHolder.freeTitle.setText(coupons.get(position).getCouponName());
            if (!StringUtils.isEmpty(coupons.get(position).getCouponEndTime()) && !StringUtils.isEmpty(coupons.get(position).getCouponStartTime())) {
                viewHolder.freeTime.setText(coupons.get(position).getCouponStartTime() + "-" + coupons.get(position).getCouponEndTime());
            } else {
                viewHolder.freeTime.setText(coupons.get(position).getCouponStartTime());
            }
        }
        // If the type is empty or not one of "1", "2", "3", "5", "7" or "8", no branch runs and
        // the row comes back with every block hidden.
        return convertView;
    }

    /**
     * Sends the grab request for the coupon's userCouponId. The position goes to the callback so
     * that, on success, it can update that same entry.
     */
    final void receiveCoupon(int position) {
        addSubscription(ApiClients.mainApi.grabUserCoupon(coupons.get(position).getUserCouponId()), new CouponReceiveCallback(this,position));

    }

    /**
     * Created on first use by addSubscription and collects each subscription this adapter starts.
     */
    private rx.subscriptions.CompositeSubscription mCompositeSubscription;

    /**
     * The request runs on the IO scheduler and the result is delivered on the Android main thread.
     * This lets the subscriber update views and show toasts directly. The composite is created the
     * first time this is called.
     */
    public void addSubscription(Observable observable, rx.Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new rx.subscriptions.CompositeSubscription();

        }
        mCompositeSubscription.add(observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber));

    }

    //卡券的 ViewHolder
    private static class CouponViewHolder {
        /**
         * Views of the red block, used by types "1" and "2".
         */
        LinearLayout redLayout;
        TextView redStatus;
        TextView redTitle;
        TextView redRule;
        TextView redTime;
        ImageView redButton;
        /**
         * Set VISIBLE when the coupon has a rule, and INVISIBLE when it does not.
         */
        ImageView redEnterIcon;

        /**
         * Views of the education block, used by type "3".
         */
        LinearLayout eduLayout;
        TextView eduTitle;
        TextView eduTime;

        /**
         * Views of the free block, shared by types "5" and "8".
         */
        LinearLayout freeLayout;
        TextView freeTitle;
        TextView freeTime;
        ImageView freeEnterIcon;

        /**
         * Views of the type "7" block, whose button opens the promotion page.
         */
        LinearLayout dajianLayout;
        TextView dajianTitle;
        TextView dajianTime;
        ImageView dajianButton;

        /**
         * Shared by all blocks: getView hides both on every bind, and a branch shows them only for
         * a stamped status.
         */
        TextView usedMark;
        ImageView stateIcon;

    }

}
