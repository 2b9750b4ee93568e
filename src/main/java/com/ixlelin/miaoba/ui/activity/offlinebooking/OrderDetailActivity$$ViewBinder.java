/*
 * Binds OrderDetailActivity's forty-seven views by id into its package-visible fields and attaches
 * click listeners to two of them: the back row and orderContactMiaoa. Every lookup uses
 * findRequiredView, which throws with the field's description when an id is absent. castView
 * throws likewise when a view is not of the field's type, so bind either fills every field or
 * stops at the first failure. unbind nulls the same forty-seven fields.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * The type parameter lets this binder bind a subclass of OrderDetailActivity too, since it only
 * touches fields declared there.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Apart from the two views that get listeners, each view is bound in one inline expression
     * whose description names exactly the field being bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is needed only here and at orderContactMiaoa, where the found view
        // also receives a listener.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Both listener classes are built with this binder and the target activity.
        view.setOnClickListener(new OrderDetailFirstClickListener(this, target));
        // The five views yuyue, yizhifu, faxingrenqueren, jianmian and pingjia are bound one after
        // another. castView's return type is inferred from each field, so changing a field's
        // declared type changes the check made here without editing this line.
        target.yuyue = finder.castView(finder.findRequiredView(source, R.id.yuyue, "field 'yuyue'"), R.id.yuyue, "field 'yuyue'");
        target.yizhifu = finder.castView(finder.findRequiredView(source, R.id.yizhifu, "field 'yizhifu'"), R.id.yizhifu, "field 'yizhifu'");
        target.faxingrenqueren = finder.castView(finder.findRequiredView(source, R.id.faxingrenqueren, "field 'faxingrenqueren'"), R.id.faxingrenqueren, "field 'faxingrenqueren'");
        target.jianmian = finder.castView(finder.findRequiredView(source, R.id.jianmian, "field 'jianmian'"), R.id.jianmian, "field 'jianmian'");
        target.pingjia = finder.castView(finder.findRequiredView(source, R.id.pingjia, "field 'pingjia'"), R.id.pingjia, "field 'pingjia'");
        // The status image and its row come next, then the two cancel texts, then the compensate
        // row and its text.
        target.ivOrderStatusImg = finder.castView(finder.findRequiredView(source, R.id.iv_order_status_img, "field 'ivOrderStatusImg'"), R.id.iv_order_status_img, "field 'ivOrderStatusImg'");
        target.llOrderStatus = finder.castView(finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus'"), R.id.ll_order_status, "field 'llOrderStatus'");
        target.tvOrderCancle = finder.castView(finder.findRequiredView(source, R.id.tv_order_cancle, "field 'tvOrderCancle'"), R.id.tv_order_cancle, "field 'tvOrderCancle'");
        target.tvOrderCancleBelow = finder.castView(finder.findRequiredView(source, R.id.tv_order_cancle_below, "field 'tvOrderCancleBelow'"), R.id.tv_order_cancle_below, "field 'tvOrderCancleBelow'");
        target.llOrderCompensate = finder.castView(finder.findRequiredView(source, R.id.ll_order_compensate, "field 'llOrderCompensate'"), R.id.ll_order_compensate, "field 'llOrderCompensate'");
        target.tvOrderCompensate = finder.castView(finder.findRequiredView(source, R.id.tv_order_compensate, "field 'tvOrderCompensate'"), R.id.tv_order_compensate, "field 'tvOrderCompensate'");
        // The person detail block: the row, the head view, and the name, detail and type texts.
        target.llOrderPersonDetail = finder.castView(finder.findRequiredView(source, R.id.ll_order_person_detail, "field 'llOrderPersonDetail'"), R.id.ll_order_person_detail, "field 'llOrderPersonDetail'");
        target.orderPresonHead = finder.castView(finder.findRequiredView(source, R.id.order_preson_head, "field 'orderPresonHead'"), R.id.order_preson_head, "field 'orderPresonHead'");
        target.tvOrderName = finder.castView(finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'"), R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderDetail = finder.castView(finder.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail'"), R.id.tv_order_detail, "field 'tvOrderDetail'");
        target.tvOrderType = finder.castView(finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'"), R.id.tv_order_type, "field 'tvOrderType'");
        // Three rows follow the same pattern of row layout, xian view and text: lllianxiren with
        // tvOrderContact, llshoujihao with tvOrderPhone, and llbeizhu with tvOrderRemark.
        target.lllianxiren = finder.castView(finder.findRequiredView(source, R.id.lllianxiren, "field 'lllianxiren'"), R.id.lllianxiren, "field 'lllianxiren'");
        target.xian1 = finder.castView(finder.findRequiredView(source, R.id.xian1, "field 'xian1'"), R.id.xian1, "field 'xian1'");
        target.tvOrderContact = finder.castView(finder.findRequiredView(source, R.id.tv_order_contact, "field 'tvOrderContact'"), R.id.tv_order_contact, "field 'tvOrderContact'");
        target.llshoujihao = finder.castView(finder.findRequiredView(source, R.id.llshoujihao, "field 'llshoujihao'"), R.id.llshoujihao, "field 'llshoujihao'");
        target.xian2 = finder.castView(finder.findRequiredView(source, R.id.xian2, "field 'xian2'"), R.id.xian2, "field 'xian2'");
        target.tvOrderPhone = finder.castView(finder.findRequiredView(source, R.id.tv_order_phone, "field 'tvOrderPhone'"), R.id.tv_order_phone, "field 'tvOrderPhone'");
        target.llbeizhu = finder.castView(finder.findRequiredView(source, R.id.llbeizhu, "field 'llbeizhu'"), R.id.llbeizhu, "field 'llbeizhu'");
        target.xian3 = finder.castView(finder.findRequiredView(source, R.id.xian3, "field 'xian3'"), R.id.xian3, "field 'xian3'");
        target.tvOrderRemark = finder.castView(finder.findRequiredView(source, R.id.tv_order_remark, "field 'tvOrderRemark'"), R.id.tv_order_remark, "field 'tvOrderRemark'");
        // The payment, worth, number and creation date texts; none of them gets a listener here.
        target.tvOrderPay = finder.castView(finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay'"), R.id.tv_order_pay, "field 'tvOrderPay'");
        target.tvOrderWorth = finder.castView(finder.findRequiredView(source, R.id.tv_order_worth, "field 'tvOrderWorth'"), R.id.tv_order_worth, "field 'tvOrderWorth'");
        target.tvOrderNumber = finder.castView(finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderCreatedate = finder.castView(finder.findRequiredView(source, R.id.tv_order_createdate, "field 'tvOrderCreatedate'"), R.id.tv_order_createdate, "field 'tvOrderCreatedate'");
        // The success block with the meet time and location, followed by the evaluation block with
        // the evaluation and reply texts.
        target.llOrderSucceed = finder.castView(finder.findRequiredView(source, R.id.ll_order_succeed, "field 'llOrderSucceed'"), R.id.ll_order_succeed, "field 'llOrderSucceed'");
        target.orderMeetTime = finder.castView(finder.findRequiredView(source, R.id.order_meet_time, "field 'orderMeetTime'"), R.id.order_meet_time, "field 'orderMeetTime'");
        target.orderMeetLocation = finder.castView(finder.findRequiredView(source, R.id.order_meet_location, "field 'orderMeetLocation'"), R.id.order_meet_location, "field 'orderMeetLocation'");
        target.llOrderEvaluate = finder.castView(finder.findRequiredView(source, R.id.ll_order_evaluate, "field 'llOrderEvaluate'"), R.id.ll_order_evaluate, "field 'llOrderEvaluate'");
        target.orderEvaluate = finder.castView(finder.findRequiredView(source, R.id.order_evaluate, "field 'orderEvaluate'"), R.id.order_evaluate, "field 'orderEvaluate'");
        target.orderReplay = finder.castView(finder.findRequiredView(source, R.id.order_replay, "field 'orderReplay'"), R.id.order_replay, "field 'orderReplay'");
        // The image row and each of its six images are required, so a layout with fewer than six
        // image ids makes bind throw at the first one missing.
        target.llEvaluateImg = finder.castView(finder.findRequiredView(source, R.id.ll_evaluate_img, "field 'llEvaluateImg'"), R.id.ll_evaluate_img, "field 'llEvaluateImg'");
        target.evaluateImg1 = finder.castView(finder.findRequiredView(source, R.id.evaluate_img1, "field 'evaluateImg1'"), R.id.evaluate_img1, "field 'evaluateImg1'");
        target.evaluateImg2 = finder.castView(finder.findRequiredView(source, R.id.evaluate_img2, "field 'evaluateImg2'"), R.id.evaluate_img2, "field 'evaluateImg2'");
        target.evaluateImg3 = finder.castView(finder.findRequiredView(source, R.id.evaluate_img3, "field 'evaluateImg3'"), R.id.evaluate_img3, "field 'evaluateImg3'");
        target.evaluateImg4 = finder.castView(finder.findRequiredView(source, R.id.evaluate_img4, "field 'evaluateImg4'"), R.id.evaluate_img4, "field 'evaluateImg4'");
        target.evaluateImg5 = finder.castView(finder.findRequiredView(source, R.id.evaluate_img5, "field 'evaluateImg5'"), R.id.evaluate_img5, "field 'evaluateImg5'");
        target.evaluateImg6 = finder.castView(finder.findRequiredView(source, R.id.evaluate_img6, "field 'evaluateImg6'"), R.id.evaluate_img6, "field 'evaluateImg6'");
        // The only clickable view besides back.
        view = finder.findRequiredView(source, R.id.order_contact_miaoa, "field 'orderContactMiaoa' and method 'onClick'");
        target.orderContactMiaoa = finder.castView(view, R.id.order_contact_miaoa, "field 'orderContactMiaoa'");
        view.setOnClickListener(new OrderDetailSecondClickListener(this, target));
        // orderNotify, orderCancleBtn and orderPayBtn are bound without listeners in this binder.
        target.orderNotify = finder.castView(finder.findRequiredView(source, R.id.order_notify, "field 'orderNotify'"), R.id.order_notify, "field 'orderNotify'");
        target.orderCancleBtn = finder.castView(finder.findRequiredView(source, R.id.order_cancle_btn, "field 'orderCancleBtn'"), R.id.order_cancle_btn, "field 'orderCancleBtn'");
        // This is the last lookup; bind completes only once all forty-seven views have been found
        // and cast.
        target.orderPayBtn = finder.castView(finder.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn'"), R.id.order_pay_btn, "field 'orderPayBtn'");
    }

    /**
     * Clears every field bind assigned, in the same order, so the activity keeps no view
     * references after unbinding. The views themselves keep their listeners.
     */
    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.yuyue = null;
        target.yizhifu = null;
        target.faxingrenqueren = null;
        target.jianmian = null;
        target.pingjia = null;
        target.ivOrderStatusImg = null;
        target.llOrderStatus = null;
        target.tvOrderCancle = null;
        target.tvOrderCancleBelow = null;
        target.llOrderCompensate = null;
        target.tvOrderCompensate = null;
        target.llOrderPersonDetail = null;
        target.orderPresonHead = null;
        target.tvOrderName = null;
        target.tvOrderDetail = null;
        target.tvOrderType = null;
        target.lllianxiren = null;
        target.xian1 = null;
        target.tvOrderContact = null;
        target.llshoujihao = null;
        target.xian2 = null;
        target.tvOrderPhone = null;
        target.llbeizhu = null;
        target.xian3 = null;
        target.tvOrderRemark = null;
        target.tvOrderPay = null;
        target.tvOrderWorth = null;
        target.tvOrderNumber = null;
        target.tvOrderCreatedate = null;
        target.llOrderSucceed = null;
        target.orderMeetTime = null;
        target.orderMeetLocation = null;
        target.llOrderEvaluate = null;
        target.orderEvaluate = null;
        target.orderReplay = null;
        target.llEvaluateImg = null;
        target.evaluateImg1 = null;
        target.evaluateImg2 = null;
        target.evaluateImg3 = null;
        target.evaluateImg4 = null;
        target.evaluateImg5 = null;
        target.evaluateImg6 = null;
        // The field is cleared, but its listener stays attached to the view itself.
        target.orderContactMiaoa = null;
        target.orderNotify = null;
        target.orderCancleBtn = null;
        target.orderPayBtn = null;
    }
}
