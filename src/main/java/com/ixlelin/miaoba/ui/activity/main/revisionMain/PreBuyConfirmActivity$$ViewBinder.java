/*
 * Binds the views of the pre-buy confirm screen to the activity's fields and sets click listeners
 * on them. bind runs once, given a Finder and the source object it searches. For each id it finds
 * the view, casts it to the field's type, stores it on the target, and for sixteen ids also sets a
 * new listener built from this binder and the target. unbind then nulls the same 35 fields. The
 * fields stay null until bind has run, so no activity code may read them before that.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * T is bounded by PreBuyConfirmActivity so that bind can write the activity's package-private
 * fields directly. This compiles only because the binder is in the same package as the activity.
 */
public class PreBuyConfirmActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.revisionMain.PreBuyConfirmActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is not in source. A layout
        // that lacks any of these ids therefore stops at bind time, and the error quotes the
        // description string passed here.
        view = finder.findRequiredView(source, R.id.prebuy_close,
                "field 'prebuyClose' and method 'onViewClicked'");
        target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
        // Listener class numbers do not follow the order of the ids. Listener 1 goes to
        // prebuy_close, 9 to 16 go to time_reduce through tv_fenxiang, and 2 to 8 go to
        // tv_chengnuo through free_linear_txt.
        view.setOnClickListener(new PreBuyClickListener1(this, target));
        // popTotalPrice is display-only, so it gets no listener.
        target.popTotalPrice = finder.castView(finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
        view = finder.findRequiredView(source, R.id.time_reduce,
                "field 'timeReduce' and method 'onViewClicked'");
        target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        // The two stepper images get listeners but the EditText time between them does not. The
        // activity watches its text with a text watcher instead.
        view.setOnClickListener(new PreBuyClickListener9(this, target));
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onViewClicked'");
        target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
        view.setOnClickListener(new PreBuyClickListener10(this, target));
        // tvNum has no listener of its own; clicks arrive through ll_canbuynum, bound next.
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.ll_canbuynum,
                "field 'llCanbuynum' and method 'onViewClicked'");
        target.llCanbuynum = finder.castView(view, R.id.ll_canbuynum, "field 'llCanbuynum'");
        view.setOnClickListener(new PreBuyClickListener11(this, target));
        view = finder.findRequiredView(source, R.id.prebuy_confim,
                "field 'prebuyConfim' and method 'onViewClicked'");
        target.prebuyConfim = finder.castView(view, R.id.prebuy_confim, "field 'prebuyConfim'");
        view.setOnClickListener(new PreBuyClickListener12(this, target));
        // prebuyLl, confirmLl, payLl and freeLinear are the panels the activity switches between
        // by visibility. They are bound without listeners.
        target.prebuyLl = finder.castView(finder.findRequiredView(source, R.id.prebuy_ll, "field 'prebuyLl'"), R.id.prebuy_ll, "field 'prebuyLl'");
        view = finder.findRequiredView(source, R.id.ll_backimg,
                "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new PreBuyClickListener13(this, target));
        view = finder.findRequiredView(source, R.id.container_more,
                "field 'containerMore' and method 'onViewClicked'");
        target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
        view.setOnClickListener(new PreBuyClickListener14(this, target));
        target.preBuyPrice = finder.castView(finder.findRequiredView(source, R.id.pre_buy_price, "field 'preBuyPrice'"), R.id.pre_buy_price, "field 'preBuyPrice'");
        target.preBuyTime = finder.castView(finder.findRequiredView(source, R.id.pre_buy_time, "field 'preBuyTime'"), R.id.pre_buy_time, "field 'preBuyTime'");
        target.preBuyJinge = finder.castView(finder.findRequiredView(source, R.id.pre_buy_jinge, "field 'preBuyJinge'"), R.id.pre_buy_jinge, "field 'preBuyJinge'");
        target.preBuyShouxufei = finder.castView(finder.findRequiredView(source, R.id.pre_buy_shouxufei, "field 'preBuyShouxufei'"), R.id.pre_buy_shouxufei, "field 'preBuyShouxufei'");
        // buyCheck only displays the agreement state; the listener that toggles it is set on
        // ll_buy_check.
        target.buyCheck = finder.castView(finder.findRequiredView(source, R.id.buy_check, "field 'buyCheck'"), R.id.buy_check, "field 'buyCheck'");
        view = finder.findRequiredView(source, R.id.ll_buy_check,
                "field 'llBuyCheck' and method 'onViewClicked'");
        target.llBuyCheck = finder.castView(view, R.id.ll_buy_check, "field 'llBuyCheck'");
        view.setOnClickListener(new PreBuyClickListener15(this, target));
        view = finder.findRequiredView(source, R.id.tv_fenxiang,
                "field 'tvFenxiang' and method 'onViewClicked'");
        target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
        view.setOnClickListener(new PreBuyClickListener16(this, target));
        view = finder.findRequiredView(source, R.id.tv_chengnuo,
                "field 'tvChengnuo' and method 'onViewClicked'");
        target.tvChengnuo = finder.castView(view, R.id.tv_chengnuo, "field 'tvChengnuo'");
        view.setOnClickListener(new PreBuyClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.buy_confim,
                "field 'buyConfim' and method 'onViewClicked'");
        target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
        view.setOnClickListener(new PreBuyClickListener3(this, target));
        target.confirmLl = finder.castView(finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'"), R.id.confirm_ll, "field 'confirmLl'");
        view = finder.findRequiredView(source, R.id.pay_backimg,
                "field 'payBackimg' and method 'onViewClicked'");
        target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
        view.setOnClickListener(new PreBuyClickListener4(this, target));
        // payEditText and keyboard are declared as custom widget types. The cast only works if the
        // layout element with each id is that widget.
        target.payEditText = finder.castView(finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'"), R.id.PayEditText_pay, "field 'payEditText'");
        target.personMoney = finder.castView(finder.findRequiredView(source, R.id.person_money, "field 'personMoney'"), R.id.person_money, "field 'personMoney'");
        target.textPrice = finder.castView(finder.findRequiredView(source, R.id.text_price, "field 'textPrice'"), R.id.text_price, "field 'textPrice'");
        view = finder.findRequiredView(source, R.id.forget_password,
                "field 'forgetPassword' and method 'onViewClicked'");
        target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
        view.setOnClickListener(new PreBuyClickListener5(this, target));
        target.keyboard = finder.castView(finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'"), R.id.Keyboard_pay, "field 'keyboard'");
        target.payLl = finder.castView(finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'"), R.id.pay_ll, "field 'payLl'");
        target.freeTxt = finder.castView(finder.findRequiredView(source, R.id.free_txt, "field 'freeTxt'"), R.id.free_txt, "field 'freeTxt'");
        view = finder.findRequiredView(source, R.id.free_shouxufei,
                "field 'freeShouxufei' and method 'onViewClicked'");
        target.freeShouxufei = finder.castView(view, R.id.free_shouxufei, "field 'freeShouxufei'");
        view.setOnClickListener(new PreBuyClickListener6(this, target));
        view = finder.findRequiredView(source, R.id.free_backimg,
                "field 'freeBackimg' and method 'onViewClicked'");
        target.freeBackimg = finder.castView(view, R.id.free_backimg, "field 'freeBackimg'");
        view.setOnClickListener(new PreBuyClickListener7(this, target));
        view = finder.findRequiredView(source, R.id.free_linear_txt,
                "field 'freeLinearTxt' and method 'onViewClicked'");
        target.freeLinearTxt = finder.castView(view, R.id.free_linear_txt, "field 'freeLinearTxt'");
        view.setOnClickListener(new PreBuyClickListener8(this, target));
        // The coupon list and its container get no listeners here. Item clicks on freeList are
        // registered by the activity in initData.
        target.freetxtSelectImg = finder.castView(finder.findRequiredView(source, R.id.freetxt_select_img, "field 'freetxtSelectImg'"), R.id.freetxt_select_img, "field 'freetxtSelectImg'");
        target.freeList = finder.castView(finder.findRequiredView(source, R.id.free_list, "field 'freeList'"), R.id.free_list, "field 'freeList'");
        target.freeLinear = finder.castView(finder.findRequiredView(source, R.id.free_linear, "field 'freeLinear'"), R.id.free_linear, "field 'freeLinear'");
    }

    /**
     * Nulls exactly the 35 fields that bind assigns, in the same order. Listeners already set on
     * the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.prebuyClose = null;
        target.popTotalPrice = null;
        target.timeReduce = null;
        target.time = null;
        target.timeAdd = null;
        target.tvNum = null;
        target.llCanbuynum = null;
        target.prebuyConfim = null;
        target.prebuyLl = null;
        target.llBackimg = null;
        target.containerMore = null;
        target.preBuyPrice = null;
        target.preBuyTime = null;
        target.preBuyJinge = null;
        target.preBuyShouxufei = null;
        target.buyCheck = null;
        target.llBuyCheck = null;
        target.tvFenxiang = null;
        target.tvChengnuo = null;
        target.buyConfim = null;
        target.confirmLl = null;
        target.payBackimg = null;
        target.payEditText = null;
        target.personMoney = null;
        target.textPrice = null;
        target.forgetPassword = null;
        target.keyboard = null;
        target.payLl = null;
        target.freeTxt = null;
        target.freeShouxufei = null;
        target.freeBackimg = null;
        target.freeLinearTxt = null;
        target.freetxtSelectImg = null;
        target.freeList = null;
        target.freeLinear = null;
    }
}
