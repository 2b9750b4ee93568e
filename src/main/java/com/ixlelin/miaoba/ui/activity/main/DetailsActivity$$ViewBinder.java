/*
 * Ties a DetailsActivity to the views of its layout, and later releases them. bind looks up each
 * required id through the ButterKnife finder. It casts the result to the type of the matching
 * field on the target and stores it there. For clickable ids it also attaches a numbered listener
 * built from this binder and the target. unbind sets those same fields back to null. So bind must
 * run before any of the fields are read, and after unbind every one of them reads as null again.
 * The view references live on the target activity, and the binder keeps no state of its own.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * The type parameter lets one binder serve DetailsActivity or any subclass of it. The binder
 * writes the target's fields directly from outside the class, so those fields cannot be private.
 * The binder has no fields of its own, so nothing on it changes between bind and unbind.
 */
public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Walks the layout ids in a fixed order, and every lookup is required. If an id is absent, the
     * finder throws and bind stops at that point, leaving earlier fields set and later ones still
     * null. castView throws as well if a found view does not fit the field's type. The description
     * string passed with each call is used only to word that error, naming the field and, where
     * given, the 'onClick' method.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch local reused for every id that also needs a listener. It keeps the untyped View
        // from the lookup, so setOnClickListener can be called on it after castView has stored the
        // typed reference on the target.
        View view;
        // Pattern for clickable ids: find the view once, cast it into the field, then attach a
        // listener to that same View. The listener suffixes do not follow registration order: 01
        // sits here, 12 on detail_chart and 02 on prebuy_confim. To see which class handles an id,
        // read the line that constructs it rather than counting. Across the method, the suffixes
        // 01 through 23 each appear exactly once.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new DetailsViewClickListener01(this, target));
        // Plain field binding in one expression, with no listener. The field's declared type
        // drives the generic cast in castView. Changing a field's type in the activity therefore
        // changes what this line demands of the layout without any edit here, and a mismatch shows
        // up only when bind runs.
        target.detailsTv = finder.castView(finder.findRequiredView(source, R.id.details_tv, "field 'detailsTv'"), R.id.details_tv, "field 'detailsTv'");
        target.tvTopNewPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_new_price, "field 'tvTopNewPrice'"), R.id.tv_top_new_price, "field 'tvTopNewPrice'");
        target.tvTopUpnumPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'"), R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'");
        target.tvTopUpradioPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'"), R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'");
        target.tvHeightPrice = finder.castView(finder.findRequiredView(source, R.id.tv_height_price, "field 'tvHeightPrice'"), R.id.tv_height_price, "field 'tvHeightPrice'");
        target.tvLowPrice = finder.castView(finder.findRequiredView(source, R.id.tv_low_price, "field 'tvLowPrice'"), R.id.tv_low_price, "field 'tvLowPrice'");
        target.tvTodayPrice = finder.castView(finder.findRequiredView(source, R.id.tv_today_price, "field 'tvTodayPrice'"), R.id.tv_today_price, "field 'tvTodayPrice'");
        target.tvChangeNum = finder.castView(finder.findRequiredView(source, R.id.tv_change_num, "field 'tvChangeNum'"), R.id.tv_change_num, "field 'tvChangeNum'");
        target.tvAveragePrice = finder.castView(finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'"), R.id.tv_average_price, "field 'tvAveragePrice'");
        target.tvNewPrice = finder.castView(finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'"), R.id.tv_new_price, "field 'tvNewPrice'");
        target.tvChangePrice = finder.castView(finder.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice'"), R.id.tv_change_price, "field 'tvChangePrice'");
        // detail_chart is both stored and clickable, and it gets listener 12. The plain lookups
        // that follow, through id_viewpager, have no listeners of their own.
        view = finder.findRequiredView(source, R.id.detail_chart, "field 'detailChart' and method 'onClick'");
        target.detailChart = finder.castView(view, R.id.detail_chart, "field 'detailChart'");
        view.setOnClickListener(new DetailsViewClickListener12(this, target));
        // The trade, sell and buy lists are bound in that order, each as a plain field. Their
        // content and adapters are left to the activity.
        target.detailsTradeList = finder.castView(finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'"), R.id.details_trade_list, "field 'detailsTradeList'");
        target.detailsSellList = finder.castView(finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'"), R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsBuyList = finder.castView(finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'"), R.id.details_buy_list, "field 'detailsBuyList'");
        target.detailsScrollview = finder.castView(finder.findRequiredView(source, R.id.details_scrollview, "field 'detailsScrollview'"), R.id.details_scrollview, "field 'detailsScrollview'");
        target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        target.llDetailTrade = finder.castView(finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'"), R.id.ll_detail_trade, "field 'llDetailTrade'");
        // Field names and ids do not always match. barChart comes from detail_bar, detailMore from
        // details_more and clickOption from details_evaluate. When tracing a layout element to its
        // field, search by the id rather than by the field name.
        target.barChart = finder.castView(finder.findRequiredView(source, R.id.detail_bar, "field 'barChart'"), R.id.detail_bar, "field 'barChart'");
        target.refreshView = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'"), R.id.refresh_view, "field 'refreshView'");
        target.topGroup = finder.castView(finder.findRequiredView(source, R.id.top_group, "field 'topGroup'"), R.id.top_group, "field 'topGroup'");
        target.llChart = finder.castView(finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'"), R.id.ll_chart, "field 'llChart'");
        target.llMinuteline = finder.castView(finder.findRequiredView(source, R.id.ll_minuteline, "field 'llMinuteline'"), R.id.ll_minuteline, "field 'llMinuteline'");
        target.detailGroup = finder.castView(finder.findRequiredView(source, R.id.detail_group, "field 'detailGroup'"), R.id.detail_group, "field 'detailGroup'");
        target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
        view = finder.findRequiredView(source, R.id.details_more, "field 'detailMore' and method 'onClick'");
        target.detailMore = finder.castView(view, R.id.details_more, "field 'detailMore'");
        view.setOnClickListener(new DetailsViewClickListener17(this, target));
        // clickOption is bound from details_evaluate and gets listener 18. The id and the field
        // name share no words, so rename either one with care.
        view = finder.findRequiredView(source, R.id.details_evaluate, "field 'clickOption' and method 'onClick'");
        target.clickOption = finder.castView(view, R.id.details_evaluate, "field 'clickOption'");
        view.setOnClickListener(new DetailsViewClickListener18(this, target));
        target.tvPersonPrice = finder.castView(finder.findRequiredView(source, R.id.tv_person_price, "field 'tvPersonPrice'"), R.id.tv_person_price, "field 'tvPersonPrice'");
        target.tvLiutongTime = finder.castView(finder.findRequiredView(source, R.id.tv_liutong_time, "field 'tvLiutongTime'"), R.id.tv_liutong_time, "field 'tvLiutongTime'");
        target.tvTradeNum = finder.castView(finder.findRequiredView(source, R.id.tv_trade_num, "field 'tvTradeNum'"), R.id.tv_trade_num, "field 'tvTradeNum'");
        target.bottomWave = finder.castView(finder.findRequiredView(source, R.id.bottom_wave, "field 'bottomWave'"), R.id.bottom_wave, "field 'bottomWave'");
        // prebuy_close opens the run of pre-buy controls, and gets listener 19. The ids from here
        // down to prebuy_ll are bound in layout order, not grouped by kind.
        view = finder.findRequiredView(source, R.id.prebuy_close, "field 'prebuyClose' and method 'onClick'");
        target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
        view.setOnClickListener(new DetailsViewClickListener19(this, target));
        target.popTotalPrice = finder.castView(finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
        // The price and time steppers each come as a reduce/add pair around a plain view.
        // price_reduce and price_add get listeners 20 and 21, and time_reduce and time_add get 22
        // and 23. The price and time views between them are stored without a listener.
        view = finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
        target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
        view.setOnClickListener(new DetailsViewClickListener20(this, target));
        target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
        target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
        view.setOnClickListener(new DetailsViewClickListener21(this, target));
        view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
        target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        view.setOnClickListener(new DetailsViewClickListener22(this, target));
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
        target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
        view.setOnClickListener(new DetailsViewClickListener23(this, target));
        target.tenlowPrice = finder.castView(finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'"), R.id.tenlow_price, "field 'tenlowPrice'");
        target.tenupPrice = finder.castView(finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'"), R.id.tenup_price, "field 'tenupPrice'");
        target.sellBuyNumTxt = finder.castView(finder.findRequiredView(source, R.id.sell_buy_num_txt, "field 'sellBuyNumTxt'"), R.id.sell_buy_num_txt, "field 'sellBuyNumTxt'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.llCanbuynum = finder.castView(finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'"), R.id.ll_canbuynum, "field 'llCanbuynum'");
        target.detailBuyLinear = finder.castView(finder.findRequiredView(source, R.id.detail_buy_linear, "field 'detailBuyLinear'"), R.id.detail_buy_linear, "field 'detailBuyLinear'");
        // prebuy_confim gets listener 02 and is bound before its container prebuy_ll. Binding
        // order does not depend on nesting, because each lookup searches from source rather than
        // from a parent field.
        view = finder.findRequiredView(source, R.id.prebuy_confim, "field 'prebuyConfim' and method 'onClick'");
        target.prebuyConfim = finder.castView(view, R.id.prebuy_confim, "field 'prebuyConfim'");
        view.setOnClickListener(new DetailsViewClickListener02(this, target));
        target.prebuyLl = finder.castView(finder.findRequiredView(source, R.id.prebuy_ll, "field 'prebuyLl'"), R.id.prebuy_ll, "field 'prebuyLl'");
        // confirm_backimg (03) and container_more (04) are the clickable ids in the confirmation
        // block. The pre_buy_* price, time and fee fields and person_money are plain.
        view = finder.findRequiredView(source, R.id.confirm_backimg, "field 'confirmBackimg' and method 'onClick'");
        target.confirmBackimg = finder.castView(view, R.id.confirm_backimg, "field 'confirmBackimg'");
        view.setOnClickListener(new DetailsViewClickListener03(this, target));
        target.fanName = finder.castView(finder.findRequiredView(source, R.id.fan_name, "field 'fanName'"), R.id.fan_name, "field 'fanName'");
        view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
        target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
        view.setOnClickListener(new DetailsViewClickListener04(this, target));
        target.preBuyPrice = finder.castView(finder.findRequiredView(source, R.id.pre_buy_price, "field 'preBuyPrice'"), R.id.pre_buy_price, "field 'preBuyPrice'");
        target.preBuyTime = finder.castView(finder.findRequiredView(source, R.id.pre_buy_time, "field 'preBuyTime'"), R.id.pre_buy_time, "field 'preBuyTime'");
        target.preBuyJinge = finder.castView(finder.findRequiredView(source, R.id.pre_buy_jinge, "field 'preBuyJinge'"), R.id.pre_buy_jinge, "field 'preBuyJinge'");
        target.preBuyShouxufei = finder.castView(finder.findRequiredView(source, R.id.pre_buy_shouxufei, "field 'preBuyShouxufei'"), R.id.pre_buy_shouxufei, "field 'preBuyShouxufei'");
        target.personMoney = finder.castView(finder.findRequiredView(source, R.id.person_money, "field 'personMoney'"), R.id.person_money, "field 'personMoney'");
        // buy_check is stored without a listener. Only its wrapper ll_buy_check, next, gets one
        // (05).
        target.buyCheck = finder.castView(finder.findRequiredView(source, R.id.buy_check, "field 'buyCheck'"), R.id.buy_check, "field 'buyCheck'");
        view = finder.findRequiredView(source, R.id.ll_buy_check, "field 'llBuyCheck' and method 'onClick'");
        target.llBuyCheck = finder.castView(view, R.id.ll_buy_check, "field 'llBuyCheck'");
        view.setOnClickListener(new DetailsViewClickListener05(this, target));
        // tv_fenxiang (06), tv_chengnuo (07) and buy_confim (08) each keep both a field and a
        // listener, bound one after another.
        view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onClick'");
        target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
        view.setOnClickListener(new DetailsViewClickListener06(this, target));
        view = finder.findRequiredView(source, R.id.tv_chengnuo, "field 'tvChengnuo' and method 'onClick'");
        target.tvChengnuo = finder.castView(view, R.id.tv_chengnuo, "field 'tvChengnuo'");
        view.setOnClickListener(new DetailsViewClickListener07(this, target));
        view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
        target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
        view.setOnClickListener(new DetailsViewClickListener08(this, target));
        target.confirmLl = finder.castView(finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'"), R.id.confirm_ll, "field 'confirmLl'");
        target.freeTxt = finder.castView(finder.findRequiredView(source, R.id.free_txt, "field 'freeTxt'"), R.id.free_txt, "field 'freeTxt'");
        // Within the free_* group, free_shouxufei (09), free_backimg (10) and free_linear_txt (11)
        // are clickable. free_txt, freetxt_select_img, free_list and free_linear are plain fields.
        view = finder.findRequiredView(source, R.id.free_shouxufei, "field 'freeShouxufei' and method 'onClick'");
        target.freeShouxufei = finder.castView(view, R.id.free_shouxufei, "field 'freeShouxufei'");
        view.setOnClickListener(new DetailsViewClickListener09(this, target));
        view = finder.findRequiredView(source, R.id.free_backimg, "field 'freeBackimg' and method 'onClick'");
        target.freeBackimg = finder.castView(view, R.id.free_backimg, "field 'freeBackimg'");
        view.setOnClickListener(new DetailsViewClickListener10(this, target));
        view = finder.findRequiredView(source, R.id.free_linear_txt, "field 'freeLinearTxt' and method 'onClick'");
        target.freeLinearTxt = finder.castView(view, R.id.free_linear_txt, "field 'freeLinearTxt'");
        view.setOnClickListener(new DetailsViewClickListener11(this, target));
        target.freetxtSelectImg = finder.castView(finder.findRequiredView(source, R.id.freetxt_select_img, "field 'freetxtSelectImg'"), R.id.freetxt_select_img, "field 'freetxtSelectImg'");
        target.freeList = finder.castView(finder.findRequiredView(source, R.id.free_list, "field 'freeList'"), R.id.free_list, "field 'freeList'");
        target.freeLinear = finder.castView(finder.findRequiredView(source, R.id.free_linear, "field 'freeLinear'"), R.id.free_linear, "field 'freeLinear'");
        // kchart_viewpager is a second pager field, separate from idViewpager, which was bound
        // from id_viewpager. Each is tied to its own id, so the two cannot be swapped by accident
        // here.
        target.kchartViewpager = finder.castView(finder.findRequiredView(source, R.id.kchart_viewpager, "field 'kchartViewpager'"), R.id.kchart_viewpager, "field 'kchartViewpager'");
        target.tvMarkerPrice = finder.castView(finder.findRequiredView(source, R.id.tv_marker_price, "field 'tvMarkerPrice'"), R.id.tv_marker_price, "field 'tvMarkerPrice'");
        target.tvMarkerNum = finder.castView(finder.findRequiredView(source, R.id.tv_marker_num, "field 'tvMarkerNum'"), R.id.tv_marker_num, "field 'tvMarkerNum'");
        target.tvMarkerRadio = finder.castView(finder.findRequiredView(source, R.id.tv_marker_radio, "field 'tvMarkerRadio'"), R.id.tv_marker_radio, "field 'tvMarkerRadio'");
        target.markerLinear = finder.castView(finder.findRequiredView(source, R.id.marker_linear, "field 'markerLinear'"), R.id.marker_linear, "field 'markerLinear'");
        // From k_ll to k_money, the nine k_* fields are plain lookups with no listeners. Names are
        // kept exactly as the activity declares them, underscore included.
        target.k_ll = finder.castView(finder.findRequiredView(source, R.id.k_ll, "field 'k_ll'"), R.id.k_ll, "field 'k_ll'");
        target.kOpen = finder.castView(finder.findRequiredView(source, R.id.k_open, "field 'kOpen'"), R.id.k_open, "field 'kOpen'");
        target.kHigh = finder.castView(finder.findRequiredView(source, R.id.k_high, "field 'kHigh'"), R.id.k_high, "field 'kHigh'");
        target.kLow = finder.castView(finder.findRequiredView(source, R.id.k_low, "field 'kLow'"), R.id.k_low, "field 'kLow'");
        target.kClose = finder.castView(finder.findRequiredView(source, R.id.k_close, "field 'kClose'"), R.id.k_close, "field 'kClose'");
        target.kIncrease = finder.castView(finder.findRequiredView(source, R.id.k_increase, "field 'kIncrease'"), R.id.k_increase, "field 'kIncrease'");
        target.kVolume = finder.castView(finder.findRequiredView(source, R.id.k_volume, "field 'kVolume'"), R.id.k_volume, "field 'kVolume'");
        target.kTime = finder.castView(finder.findRequiredView(source, R.id.k_time, "field 'kTime'"), R.id.k_time, "field 'kTime'");
        // This is the last field assignment, the 83rd in bind. The four listener-only
        // registrations that close the method come after it, so a missing id among them throws
        // only once all 83 fields are already set. Those four ids (details_booking,
        // details_buy_tv, details_sell_tv and ll_refresh) get listeners 13 to 16 and no field. The
        // activity therefore hears their clicks but holds no reference to those views.
        target.kMoney = finder.castView(finder.findRequiredView(source, R.id.k_money, "field 'kMoney'"), R.id.k_money, "field 'kMoney'");
        ((View) finder.findRequiredView(source, R.id.details_booking, "method 'onClick'")).setOnClickListener(new DetailsViewClickListener13(this, target));
        ((View) finder.findRequiredView(source, R.id.details_buy_tv, "method 'onClick'")).setOnClickListener(new DetailsViewClickListener14(this, target));
        ((View) finder.findRequiredView(source, R.id.details_sell_tv, "method 'onClick'")).setOnClickListener(new DetailsViewClickListener15(this, target));
        ((View) finder.findRequiredView(source, R.id.ll_refresh, "method 'onClick'")).setOnClickListener(new DetailsViewClickListener16(this, target));
    }

    /**
     * Sets each of the 83 fields assigned in bind to null, in the same order. It does not detach
     * any listener, including the four on listener-only ids, so the views keep theirs. On a target
     * that was never bound, it just writes nulls without any check.
     */
    @Override
    public void unbind(T target) {
        // This list must mirror bind. A field added there without a matching line here keeps its
        // view referenced from the target after unbind, and a line for a field removed from the
        // activity stops the code compiling.
        target.llBackimg = null;
        target.detailsTv = null;
        target.tvTopNewPrice = null;
        target.tvTopUpnumPrice = null;
        target.tvTopUpradioPrice = null;
        target.tvHeightPrice = null;
        target.tvLowPrice = null;
        target.tvTodayPrice = null;
        target.tvChangeNum = null;
        target.tvAveragePrice = null;
        target.tvNewPrice = null;
        target.tvChangePrice = null;
        target.detailChart = null;
        target.detailsTradeList = null;
        target.detailsSellList = null;
        target.detailsBuyList = null;
        target.detailsScrollview = null;
        target.group = null;
        target.llDetailTrade = null;
        target.barChart = null;
        target.refreshView = null;
        target.topGroup = null;
        target.llChart = null;
        target.llMinuteline = null;
        target.detailGroup = null;
        target.idViewpager = null;
        target.detailMore = null;
        target.clickOption = null;
        target.tvPersonPrice = null;
        target.tvLiutongTime = null;
        target.tvTradeNum = null;
        target.bottomWave = null;
        target.prebuyClose = null;
        target.popTotalPrice = null;
        target.priceReduce = null;
        target.price = null;
        target.priceAdd = null;
        target.timeReduce = null;
        target.time = null;
        target.timeAdd = null;
        target.tenlowPrice = null;
        target.tenupPrice = null;
        target.sellBuyNumTxt = null;
        target.tvNum = null;
        target.llCanbuynum = null;
        target.detailBuyLinear = null;
        target.prebuyConfim = null;
        target.prebuyLl = null;
        target.confirmBackimg = null;
        target.fanName = null;
        target.containerMore = null;
        target.preBuyPrice = null;
        target.preBuyTime = null;
        target.preBuyJinge = null;
        target.preBuyShouxufei = null;
        target.personMoney = null;
        target.buyCheck = null;
        target.llBuyCheck = null;
        target.tvFenxiang = null;
        target.tvChengnuo = null;
        target.buyConfim = null;
        target.confirmLl = null;
        target.freeTxt = null;
        target.freeShouxufei = null;
        target.freeBackimg = null;
        target.freeLinearTxt = null;
        target.freetxtSelectImg = null;
        target.freeList = null;
        target.freeLinear = null;
        target.kchartViewpager = null;
        target.tvMarkerPrice = null;
        target.tvMarkerNum = null;
        target.tvMarkerRadio = null;
        target.markerLinear = null;
        target.k_ll = null;
        target.kOpen = null;
        target.kHigh = null;
        target.kLow = null;
        target.kClose = null;
        target.kIncrease = null;
        target.kVolume = null;
        target.kTime = null;
        target.kMoney = null;
    }
}
