/*
 * Defines the Retrofit interface the app uses to reach its backend. Each method maps to one POST
 * endpoint whose relative ".do" path is resolved against the base URL of the Retrofit instance
 * that builds the implementation. Most arguments travel as URL query parameters, added in
 * declaration order and URL-encoded unless marked encoded. A few methods send form-encoded body
 * fields, and the head image upload sends one multipart part. Every call returns an RxJava 1
 * Observable whose request runs when it is subscribed; it emits the response converted into the
 * declared model type. The interface keeps no state of its own.
 */
package com.ixlelin.miaoba.net;

import okhttp3.MultipartBody;

import com.ixlelin.miaoba.ui.model.AdModle;
import com.ixlelin.miaoba.ui.model.AliPayModel;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.ui.model.AppStartImageEntity;
import com.ixlelin.miaoba.ui.model.AppVersionCheck;
import com.ixlelin.miaoba.ui.model.BankCardModel;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.BindPersonModel;
import com.ixlelin.miaoba.ui.model.BookDetailModel;
import com.ixlelin.miaoba.ui.model.BookingCaseState;
import com.ixlelin.miaoba.ui.model.BookingListModel;
import com.ixlelin.miaoba.ui.model.BookingModel;
import com.ixlelin.miaoba.ui.model.BrokerModel;
import com.ixlelin.miaoba.ui.model.ChatListModel;
import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.ui.model.CheckModel;
import com.ixlelin.miaoba.ui.model.CheckNumModel;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.ConturyModel;
import com.ixlelin.miaoba.ui.model.DelegateModel;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.model.DoWhatDetailBean;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.ui.model.GrapRedModel;
import com.ixlelin.miaoba.ui.model.GroupListHeadModel;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;
import com.ixlelin.miaoba.ui.model.HaveDelegateModel;
import com.ixlelin.miaoba.ui.model.HeadImgModel;
import com.ixlelin.miaoba.ui.model.HotModel;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.ui.model.InformationModel;
import com.ixlelin.miaoba.ui.model.KaquanModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.ui.model.MainNoticeModel;
import com.ixlelin.miaoba.ui.model.MessageModel;
import com.ixlelin.miaoba.ui.model.MineFgModel;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;
import com.ixlelin.miaoba.ui.model.MoreDeviceModel;
import com.ixlelin.miaoba.ui.model.NewsModel;
import com.ixlelin.miaoba.ui.model.NotifyModel;
import com.ixlelin.miaoba.ui.model.OpenRedModel;
import com.ixlelin.miaoba.ui.model.OrderRecordModel;
import com.ixlelin.miaoba.ui.model.OrderTypeModel;
import com.ixlelin.miaoba.ui.model.PotentialDetailModel;
import com.ixlelin.miaoba.ui.model.PreDetailModel;
import com.ixlelin.miaoba.ui.model.PreSaleModel;
import com.ixlelin.miaoba.ui.model.PriceTypeModel;
import com.ixlelin.miaoba.ui.model.RankModel;
import com.ixlelin.miaoba.ui.model.ReadMiaoShuoModel;
import com.ixlelin.miaoba.ui.model.RedDetailModel;
import com.ixlelin.miaoba.ui.model.RedRecordModel;
import com.ixlelin.miaoba.ui.model.RedTitleListModel;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.ui.model.RegistDexHxModel;
import com.ixlelin.miaoba.ui.model.ReplayModel;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.ui.model.SelectExperience;
import com.ixlelin.miaoba.ui.model.SendChatModel;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.ui.model.SetRedModel;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.ui.model.ShopListModel;
import com.ixlelin.miaoba.ui.model.SinaAccountModel;
import com.ixlelin.miaoba.ui.model.SinaBindCard;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.ui.model.SinaRechargeModel;
import com.ixlelin.miaoba.ui.model.SinaRecordModel;
import com.ixlelin.miaoba.ui.model.UnionModel;
import com.ixlelin.miaoba.ui.model.UpFavortModel;
import com.ixlelin.miaoba.ui.model.WeChatModel;
import com.ixlelin.miaoba.ui.young.model.AllVideoModel;
import com.ixlelin.miaoba.ui.young.model.GoodsModel;
import com.ixlelin.miaoba.ui.young.model.MoreVideoModel;
import com.ixlelin.miaoba.ui.young.model.ShopModel;
import com.ixlelin.miaoba.ui.young.model.YoungHomeModel;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 调用接口
 */
public interface ApiService {
    // 查询所有持仓产品
    @POST("queryAllPositionProduct.do")
    Observable<DepositoryModel> getAllPositionProducts();

    // 查询用户的优惠券
    @POST("queryUserFeeCoupon.do")
    Observable<FreeListModel> getUserFeeCoupons();

    // 查询总资产
    @POST("queryTotalWorth.do")
    Observable<MineFgModel> getTotalWorth();

    // 查询资金
    @POST("queryUserPurse.do")
    Observable<MoneyManagerModel> getUserPurse();

    // 启动页背景
    @POST("queryBootBackground.do")
    Observable<AppStartImageEntity> getBootBackground();

    // 登出
    @POST("userLogout.do")
    Observable<BaseModel> logoutUser();

    // 获取银行卡列表
    @POST("userBoundBankCardList.do")
    Observable<BankCardModel> getBoundBankCards();

    // 获取国籍
    @POST("queryCountryCode.do")
    Observable<ConturyModel> getCountryCodes();

    // 查询红包记录
    @POST("getRedEnvelopAnalyze.do")
    Observable<RedRecordModel> getRedEnvelopAnalysis(@Query("type") String type);

    // 获取直播间ID或者群组ID
    @POST("queryChatRoomId.do")
    Observable<SinaModel> getChatRoomId(@Query("investorsCode") String investorsCode);

    //发送喵说
    @FormUrlEncoded
    @POST("miaochatSend.do")
    Observable<SendChatModel> sendMiaochat(@Field("accepter") String accepter,
                                             @Field("messageId") String messageId,
                                             @Field("content") String content,
                                             @Field("type") String type,
                                             @Field("length") int length);

    // 添加评价
    @FormUrlEncoded
    @POST("InvestorsEvaluate.do")
    Observable<SinaModel> addInvestorsEvaluate(@Field("parentId") String parentId, @Field("replyToName") String replyToName, @Field("replyTo") String replyTo, @Field("investorsCode") String investorsCode, @Field("content") String content, @Field("images") String images, @Field("replyToId") String replyToId);

    // 获取红包图片
    @POST("getRedEnvelopImage.do")
    Observable<SinaModel> getRedEnvelopImage();

    // 获取红包标题
    @POST("getRedEnvelopTitle.do")
    Observable<SinaModel> getRedEnvelopTitle();

    // 删除用户在直播间
    @POST("deleteUserFromChatRoom.do")
    Observable<BaseModel> deleteUserFromChatRoom(@Query("roomId") String roomId);

    // 设置支付密码
    @POST("security/userPayPassword.do")
    Observable<BaseModel> setPayPassword(@Query("userPayPassword") String userPayPassword, @Query("type") String type);

    // 设置新支付密码
    @POST("newPayPassword.do")
    Observable<SetSinaModel> setNewPayPassword();

    // 激活
    @POST("activation.do")
    Observable<BaseModel> activateUser();

    // 提现
    @POST("security/userWithdraw.do")
    Observable<BaseModel> withdrawMoney(@Query("withdrawMoney") String withdrawMoney, @Query("withDrawBankId") String withDrawBankId, @Query("veryCode") String veryCode);

    // 修改支付密码
    @POST("modifyPayPassword.do")
    Observable<SetSinaModel> modifyPayPassword();

    // 修改认证手机号
    @POST("editCertificationPhone.do")
    Observable<SetSinaModel> editCertificationPhone();

    // 查询绑定状态
    @POST("queryBindingState.do")
    Observable<CheckModel> getBindingState();

    // 找回支付密码
    @POST("findPayPassword.do")
    Observable<SetSinaModel> findPayPassword();

    // 校验支付密码
    @POST("checkPayPassword.do")
    Observable<SetSinaModel> checkPayPassword();

    // 查看可用资金
    @POST("queryBalance.do")
    Observable<SetSinaModel> getBalance();

    // 查询我的评价回复
    @POST("queryMyEvaReply.do")
    Observable<ReplayModel> getMyEvaReplies(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 我的点赞
    @POST("queryMyEvaLiked.do")
    Observable<UpFavortModel> getMyEvaLiked(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 查询群成员
    @POST("queryGroupMember.do")
    Observable<GroupMemberModel> getGroupMembers(@Query("groupId") String groupId, @Query("num") String num);

    // 查询喵聊记录
    @POST("getMiaochatLog.do")
    Observable<ChatListModel> getMiaochatLog(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("investors_user_id") String investorsUserId);

    // 绑定经纪人
    @POST("addBroker.do")
    Observable<BrokerModel> addBroker(@Query("brokerNo") String brokerNo, @Query("platform") String platform, @Query("verCode") String verCode);

    // 修改用户信息
    @POST("userModifyMessage.do")
    Observable<BaseModel> modifyUserMessage(@Query("type") String type, @Query("content") String content);

    // 新浪提现记录
    @POST("querySinaWithdraw.do")
    Observable<SinaRecordModel> getSinaWithdrawRecords(@Query("pageNo") String pageNo);

    // 查询新浪充值记录
    @POST("querySinaDeposit.do")
    Observable<SinaRechargeModel> getSinaDepositRecords(@Query("pageNo") String pageNo);

    // 查询账户变动记录
    @POST("querySinaAcountDetail.do")
    Observable<SinaAccountModel> getSinaAccountDetails(@Query("pageNo") String pageNo);

    // 查询可购买时间
    @POST("newQueryCanBuyTime.do")
    Observable<CheckNumModel> getCanBuyTime(@Query("price") String price, @Query("investorsCode") String investorsCode);

    /**
     * Sends investorsCode as the only query parameter of a bodiless POST. SetSinaModel is also the
     * response type of checkOptional, bindBankCard and the pay password endpoints, so one class
     * parses responses from all these unrelated paths.
     */
    @POST("queryProductSeconds.do")
    Observable<SetSinaModel> getProductSeconds(@Query("investorsCode") String investorsCode);

    // 判断是否关注
    @POST("queryIsOptional.do")
    Observable<SetSinaModel> checkOptional(@Query("investorsCode") String investorsCode);

    // 获取预约案例详情
    @POST("getBookingCaseDetail.do")
    Observable<SelectExperience> getBookingCaseDetail(@Query("caseId") String caseId);

    // 搜索
    @POST("productSearch.do")
    Observable<SerachModel> searchProducts(@Query(value = "param", encoded = true) String param, @Query("type") String type);

    // 确认支付
    @POST("orderReservations.do")
    Observable<SetSinaModel> orderReservations(@Query("investorsCode") String investorsCode, @Query("buyerOrderPrice") String buyerOrderPrice, @Query("buyerOrderNum") String buyerOrderNum, @Query("userPayWord") String userPayWord, @Query("packetId") String packetId);

    /**
     * Retrofit URL-encodes the status before appending it. A value such as abc yields
     * queryExistingInvestors.do?investorsSaidStatus=abc. Passing null drops the parameter entirely
     * rather than sending an empty value.
     */
    @POST("queryExistingInvestors.do")
    Observable<HaveCodeModel> getExistingInvestors(@Query("investorsSaidStatus") String investorsSaidStatus);

    // 查询单个评价
    @POST("getInvestorsEvaById.do")
    Observable<CommentModel> getInvestorsEvaluateById(@Query("evaId") String evaId);

    // 更新喵说信息
    @POST("updateMiaoNoticeStatus.do")
    Observable<BaseModel> updateMiaoNoticeStatus(@Query("status") String status);

    // 更新喵聊信息
    @POST("updateMiaochatStatus.do")
    Observable<BaseModel> updateMiaochatStatus(@Query("status") String status, @Query("miaochatListId") String miaochatListId);

    //校验支付密码
    @POST("security/verifyPayPassword.do")
    Observable<BaseModel> verifyPayPassword(@Query("userPayPassWord") String userPayPassword);

    // 撤销列表
    @POST("queryEntrustedProduct.do")
    Observable<RevokeModel> getEntrustedProducts(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 提交撤单
    @POST("updateRevocationStatus.do")
    Observable<BaseModel> updateRevocationStatus(@Query("type") String type, @Query("orderId") String orderId);

    // 删除设备
    @POST("deleteDevice.do")
    Observable<BaseModel> deleteDevice(@Query("infoId") String infoId);

    // 备注设备
    @POST("remarkDevice.do")
    Observable<BaseModel> remarkDevice(@Query("infoId") String infoId, @Query("remark") String remark);

    // 获取已绑经纪人信息
    @POST("queryBrokerInfo.do")
    Observable<BindPersonModel> getBrokerInfo(@Query("brokerNo") String brokerNo);

    // 喵说开关
    @POST("modifyMiaochatAlert.do")
    Observable<BaseModel> modifyMiaochatAlert(@Query("type") String type);

    // 打开红包
    @POST("getRedEnvelop.do")
    Observable<OpenRedModel> getRedEnvelop(@Query("envelopId") String envelopId);

    /**
     * Takes no arguments, so this method puts nothing into the request beyond the path. Any
     * per-user context has to be supplied outside this method, for example by headers or cookies
     * the HTTP client attaches.
     */
    @POST("grabFreeSpecial.do")
    Observable<BaseModel> grabFreeSpecial();

    // 应用版本检测
    @POST("userCheckVersion.do")
    Observable<AppVersionCheck> checkAppVersion(@Query("clientVersion") String clientVersion, @Query("osType") String osType, @Query("uuid") String uuid, @Query("channel") String channel);

    // 预售提醒
    @POST("presellNotify.do")
    Observable<BaseModel> notifyPresell(@Query("investorsCode") String investorsCode, @Query("type") String type);

    // 查询单个企业
    @POST("queryInvestorsInfo.do")
    Observable<PreDetailModel> getInvestorsInfo(@Query("investorsCode") String investorsCode);

    // 自选置顶
    @POST("favorInvestorsTop.do")
    Observable<BaseModel> topFavorInvestors(@Query("investorsCode") String investorsCode);

    // 持仓置顶
    @POST("updatePositionTop.do")
    Observable<BaseModel> topPosition(@Query("investorsCode") String investorsCode);

    // 发布红包
    @POST("showRedEnvelop.do")
    Observable<SetRedModel> showRedEnvelop(@Query("title") String title, @Query("type") String type, @Query("amount") String amount, @Query("childrens") String childrens, @Query("investorsCode") String investorsCode, @Query("userPayWord") String userPayWord);

    // 预约评价
    @FormUrlEncoded
    @POST("bookingEvaluate.do")
    Observable<BaseModel> addBookingEvaluate(@Field("bookingId") String bookingId, @Field("investorsCode") String investorsCode, @Field("content") String content, @Field("images") String images);

    // 设置群禁言
    @POST("groupMute.do")
    Observable<BaseModel> muteGroupMember(@Query("groupId") String groupId, @Query("type") String type, @Query("userEasemobId") String userEasemobId, @Query("muteDuration") long muteDuration, @Query("nickName") String nickName, @Query("gagTime") String gagTime);

    /**
     * Both values are declared as strings and sent verbatim after URL-encoding. A caller holding a
     * numeric type must convert it to text first, and null omits that key.
     */
    @POST("transGroupActive.do")
    Observable<BaseModel> transferGroupActive(@Query("groupId") String groupId, @Query("type") String type);

    // 查询发红包记录
    @POST("queryRedEnvelopShowHis.do")
    Observable<RedDetailModel> getRedEnvelopShowHistory(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    // 头像上传
    @Multipart
    @POST("fileupload.do")
    Observable<HeadImgModel> uploadHeadImg(@Query("type") String type, @Part MultipartBody.Part file);

    /**
     * Returns PriceTypeModel for the single type filter. Like the other query-only methods, the
     * POST carries an empty body, and all data sits in the URL.
     */
    @POST("queryInvestorsType.do")
    Observable<PriceTypeModel> getInvestorsTypes(@Query("type") String type);

    // 获取微聊消息
    @POST("getMiaochatList.do")
    Observable<ChatModel> getMiaochatList();

    /**
     * The paging values are strings. With currentPage "2", pageSize "20", investorsCode X and type
     * T, the request becomes
     * queryPositionChart.do?currentPage=2&pageSize=20&investorsCode=X&type=T, with keys in
     * parameter order.
     */
    @POST("queryPositionChart.do")
    Observable<RankModel> getPositionChart(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("investorsCode") String investorsCode, @Query("type") String type);

    /**
     * Shares the ShopModel response type with getYoungGoodsList, so the by-code lookup and the
     * paged list both parse through one model class.
     */
    @POST("youngGoodsByCode.do")
    Observable<ShopModel> getYoungGoodsByCode(@Query("investorsCode") String investorsCode);

    // 查询商家信息
    @POST("queryShop.do")
    Observable<ShopListModel> getShops(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    // 快速预约
    @POST("fastBooking.do")
    Observable<SinaModel> fastBooking(@Query("userPayWord") String userPayWord, @Query("investorsCode") String investorsCode, @Query("goodsId") String goodsId, @Query("positionPrice") String positionPrice, @Query("bookingTimesSecondsLong") String bookingTimesSecondsLong, @Query("bookingMarker") String bookingMarker, @Query("bookingContent") String bookingContent, @Query("payType") String payType, @Query("userTel") String userTel);

    /**
     * Uses currentPage and pageSize paging keys. Its MainInformationModel response type is also
     * used by getIndexWelcome, which takes no parameters.
     */
    @POST("youngInfo.do")
    Observable<MainInformationModel> getYoungInfo(@Query("investorsCode") String investorsCode, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 按渠道获取红包标题
    @POST("getRedEnvelopTitleByChannel.do")
    Observable<RedTitleListModel> getRedEnvelopTitleByChannel(@Query("channel") String channel, @Query("envelopId") String envelopId);

    //查询所有商品列表
    @POST("youngGoodsList.do")
    Observable<ShopModel> getYoungGoodsList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("type") String type);

    // 预约商品
    @POST("youngGoodsBooking.do")
    Observable<BookingModel> bookYoungGoods(@Query("reservationId") String reservationId, @Query("userName") String userName, @Query("userTel") String userTel, @Query("bookingMarker") String bookingMarker, @Query("bookingCalendarDate") String bookingCalendarDate, @Query("bookingPlace") String bookingPlace);

    // 取消提现
    @POST("userWithdrawCancel.do")
    Observable<BaseModel> cancelUserWithdraw(@Query("withdrawId") String withdrawId);

    // 设置默认银行卡
    @POST("updateBankIsDefault.do")
    Observable<BankCardModel> updateBankIsDefault(@Query("bankId") String bankId);

    // 价格刷新
    @POST("queryProductByCode.do")
    Observable<RefreshPriceModel> getProductByCode(@Query("investorsCode") String investorsCode);

    /**
     * The amount is passed as a string exactly as the caller formats it. rechargeSina uses the
     * same key and the same SinaModel response type, but the path security/sinaRecharge.do is
     * different.
     */
    @POST("security/sinaDeposit.do")
    Observable<SinaModel> depositSina(@Query("rechargeMoney") String rechargeMoney);

    /**
     * Looks goods up by reservationId, the same key that bookYoungGoods sends and that
     * getEverySaysEvaluations pairs with investorsCode.
     */
    @POST("youngGoodsDetails.do")
    Observable<GoodsModel> getYoungGoodsDetails(@Query("reservationId") String reservationId);

    // 解绑银行卡
    @POST("unbindingBankCard.do")
    Observable<SetSinaModel> unbindBankCard(@Query("card_id") String cardId);

    // 获取商品详情
    @POST("getShopGoodsDetail.do")
    Observable<DoWhatDetailBean> getShopGoodsDetail(@Query("goodsId") String goodsId);

    // 删除自己的评价
    @POST("deleteInvestorsEvaluate.do")
    Observable<BaseModel> deleteInvestorsEvaluate(@Query("evaId") String evaId, @Query("investorsCode") String investorsCode);

    /**
     * Single-key lookup by investorsCode, returning PotentialDetailModel. A null code removes the
     * parameter from the URL.
     */
    @POST("getPotentialDetail.do")
    Observable<PotentialDetailModel> getPotentialDetail(@Query("investorsCode") String investorsCode);

    /**
     * Dates are plain strings, so their format is set entirely by the caller.
     * getSuccessTransactions takes the same four query keys but parses into HaveDelegateModel
     * instead of DelegateModel.
     */
    @POST("getAllStock.do")
    Observable<DelegateModel> getAllStock(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    // 查询订单信息
    @POST("newOrderRecord.do")
    Observable<OrderRecordModel> getOrderRecords(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("type") String type);

    // 查询预约详情
    @POST("bookingDetails.do")
    Observable<BookDetailModel> getBookingDetails(@Query("bookingId") String bookingId);

    // 查询预约类型
    @POST("queryBookingType.do")
    Observable<OrderTypeModel> getBookingTypes(@Query("investorsCode") String investorsCode);

    // 加入聊天室
    @POST("addChatroom.do")
    Observable<RegistDexHxModel> addChatroom(@Query("uuid") String uuid);

    // 绑定银行卡
    @POST("bindingBankCard.do")
    Observable<SetSinaModel> bindBankCard(@Query("bank_code") String bankCode, @Query("bank_account_no") String bankAccountNo, @Query("cert_no") String certNo, @Query("phone_no") String phoneNo, @Query("province") String province, @Query("city") String city);
    // 取消预约
    @POST("cancelBooking.do")
    Observable<BaseModel> cancelBooking(@Query("bookingId") String bookingId);

    // 创建新浪提现
    @POST("createHostingWithdraw.do")
    Observable<SinaModel> createHostingWithdraw(@Query("amount") String amount);

    // 确认交易
    @POST("sellOrder.do")
    Observable<SetSinaModel> sellOrder(@Query("investorsCode") String investorsCode, @Query("sellOrderPrice") String sellOrderPrice, @Query("sellOrderNum") String sellOrderNum, @Query("userPayWord") String userPayWord, @Query("packetId") String packetId);

    // 添加自选股
    @POST("favorInvestorsAdd.do")
    Observable<BaseModel> addFavorInvestors(@Query("investorsCode") String investorsCode);

    /**
     * Sends only the type filter and parses the chart into HotModel.
     */
    @POST("queryInvestorsChart.do")
    Observable<HotModel> getInvestorsChart(@Query("type") String type);

    // 查询活动列表
    @POST("queryActivityList.do")
    Observable<AdModle> getActivityList();

    // 查询banner弹出
    @POST("queryBannerScroll.do")
    Observable<MainNoticeModel> getBannerScroll();

    // 查询行情
    @POST("queryStockMarket.do")
    Observable<AllProductModel> getStockMarket(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("timeType") String timeType, @Query("sort") String sort, @Query("type") String type);

    /**
     * Pages with pageNo, while getInvestorsEvaluations pages with currentPage, although both
     * return CommentModel. Copying arguments between the two methods therefore changes which keys
     * reach the server.
     */
    @POST("queryEverySaysEva.do")
    Observable<CommentModel> getEverySaysEvaluations(@Query("reservationId") String reservationId, @Query("investorsCode") String investorsCode, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    // 重置支付密码
    @POST("security/userPayPassword.do")
    Observable<BaseModel> resetPayPassword(@Query("userPayPassword") String userPayPassword, @Query("veryCode") String veryCode, @Query("type") String type);

    // 获取消息列表
    @POST("queryPlatformInfomationNew.do")
    Observable<InformationModel> getPlatformInformation(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("infomationType") String infomationType);

    /**
     * Sends pcode and pushId as query keys. The response parses into DetailModel.
     */
    @POST("publishInformation.do")
    Observable<DetailModel> publishInformation(@Query("pcode") String pcode, @Query("pushId") String pushId);

    // 查询企业消息
    @POST("queryInvestorsMsg.do")
    Observable<NewsModel> getInvestorsMessages(@Query("type") String type, @Query("investorsId") String investorsId, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 查询持仓
    @POST("queryPositionProduct.do")
    Observable<DepositoryModel> getPositionProducts(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 查询所有视频
    @POST("moreYoungVideo.do")
    Observable<AllVideoModel> getAllYoungVideo(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    // 银联充值
    @POST("security/unionCharge.do")
    Observable<UnionModel> unionCharge(@Query("rechargeMoney") String money, @Query("platform") String platform);

    // 获取验证码
    @POST("userVerificationCode.do")
    Observable<MessageModel> requestVerificationCode(@Query("type") String type, @Query("userTel") String userTel, @Query("uuid") String uuid, @Query("mobileCountryCode") String mobileCountryCode);

    // 预约
    @POST("bookingInvestors.do")
    Observable<BookingModel> bookInvestors(@Query("reservationId") String reservationId, @Query("investorsCode") String investorsCode, @Query("positionPrice") String positionPrice, @Query("bookingTimesSecondsLong") String bookingTimesSecondsLong, @Query("bookingMarker") String bookingMarker, @Query("bookingContent") String bookingContent, @Query("userName") String userName, @Query("userTel") String userTel);

    /**
     * Takes no parameters and returns YoungHomeModel, so the same request is sent on every call.
     */
    @POST("youngHomePage.do")
    Observable<YoungHomeModel> getYoungHomePage();

    // 校验验证码
    @POST("checkVerificationCode.do")
    Observable<BaseModel> checkVerificationCode(@Query("veryCode") String veryCode);

    // 登录接口
    @POST("security/userLoginNew.do")
    Observable<LoginModel> loginUser(@Query("userTel") String userTel, @Query("userPassword") String userPassword, @Query("uuid") String uuid, @Query("veryCode") String veryCode, @Query("isAuto") String isAuto, @Query("platform") String platform, @Query("verCode") String verCode);

    // 短信登录
    @POST("security/userSMSLogin.do")
    Observable<LoginModel> loginBySms(@Query("mobileCountryCode") String mobileCountryCode, @Query("userTel") String userTel, @Query("veryCode") String veryCode, @Query("platform") String platform);

    // 查询抢红包记录
    @POST("queryRedEnvelopSantchHis.do")
    Observable<RedDetailModel> getRedEnvelopSnatchHistory(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    // 微信充值
    @POST("security/orderCharge.do")
    Observable<WeChatModel> rechargeByWeChat(@Query("rechargeMoney") String rechargeMoney);

    // 支付宝充值
    @POST("security/OrderReservationsCharge.do")
    Observable<AliPayModel> rechargeByAliPay(@Query("rechargeMoney") String rechargeMoney);

    // 校验银联签名
    @FormUrlEncoded
    @POST("validateUnionSign.do")
    Observable<BaseModel> validateUnionSign(@Field("sign") String sign, @Field("data") String data);

    // 查询预约列表
    @POST("queryBookings.do")
    Observable<BookingListModel> getBookings(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 支付预约
    @POST("paymentBooking.do")
    Observable<BaseModel> payBooking(@Query("bookingId") String bookingId, @Query("userPayWord") String userPayWord);

    // 实名认证
    @POST("certification.do")
    Observable<BaseModel> certify(@Query("cert_no") String certNo, @Query("real_name") String realName);

    /**
     * Query keys here are snake_case, ticket and valid_code, while the Java parameter is
     * camelCase. The annotation string is what goes on the wire.
     */
    @POST("bindingBankCardAdvance.do")
    Observable<SetSinaModel> bindBankCardAdvance(@Query("ticket") String ticket, @Query("valid_code") String validCode);

    /**
     * Has exactly the same parameters and response type as bindBankCardAdvance. Only the path
     * differs, so calling the wrong one still compiles and reaches the other endpoint.
     */
    @POST("unbindingBankCardAdvance.do")
    Observable<SetSinaModel> unbindBankCardAdvance(@Query("ticket") String ticket, @Query("valid_code") String validCode);

    /**
     * Pages with currentPage and pageSize and parses into NotifyModel.
     */
    @POST("getMiaoNoticeLog.do")
    Observable<NotifyModel> getMiaoNoticeLog(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 校验原支付密码
    @POST("security/userPayPassword.do")
    Observable<BaseModel> checkOldPayPassword(@Query("oldPayPassword") String oldPayPassword, @Query("type") String type);

    // 调整自选排序
    @POST("favorInvestorsMove.do")
    Observable<BaseModel> moveFavorInvestors(@Query("investorsCode") String investorsCode, @Query("newSort") String newSort);

    /**
     * The quantity travels as the string num, so any numeric validation must happen before the
     * call.
     */
    @POST("investorsCancelPosition.do")
    Observable<BaseModel> cancelInvestorsPosition(@Query("investorsCode") String investorsCode, @Query("num") String num);

    // 抢红包
    @POST("snatchRedEnvelop.do")
    Observable<GrapRedModel> snatchRedEnvelop(@Query("envelopId") String envelopId, @Query("groupId") String groupId);

    /**
     * Sends caseId plus a type flag. getBookingCaseLikeState reads back by the same caseId key.
     */
    @POST("bookingCaseLike.do")
    Observable<BaseModel> likeBookingCase(@Query("caseId") String caseId, @Query("type") String type);

    /**
     * Takes orderId and type, while cancelSeckillOrder sends only orderId. Both parse into
     * BaseModel.
     */
    @POST("paySeckillOrder.do")
    Observable<BaseModel> paySeckillOrder(@Query("orderId") String orderId, @Query("type") String type);

    // 查询卡券
    @POST("queryCoupons.do")
    Observable<KaquanModel> getCoupons(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 注册
    @POST("security/userRegister.do")
    Observable<LoginModel> registerUser(@Query("userTel") String userTel, @Query("userPassword") String userPassword, @Query("veryCode") String veryCode, @Query("mobileCountryCode") String mobileCountryCode, @Query("user_channel") String userChannel, @Query("uuid") String uuid, @Query("platform") String platform, @Query("verCode") String verCode);

    /**
     * The wire key is registrationID with capital ID, taken from the annotation and not from the
     * Java parameter name registrationId.
     */
    @POST("addNoLoginJPush.do")
    Observable<BaseModel> addNoLoginJPush(@Query("registrationID") String registrationId);

    // 删除银行卡
    @POST("deleteUserBankCard.do")
    Observable<BaseModel> deleteUserBankCard(@Query("bankId") String bankId);

    /**
     * Looks up by the caseId that likeBookingCase writes with, and returns BookingCaseState.
     */
    @POST("bookingCaseLikeState.do")
    Observable<BookingCaseState> getBookingCaseLikeState(@Query("caseId") String caseId);

    /**
     * Single investorsCode lookup returning PreSaleModel.
     */
    @POST("seckillSchedule.do")
    Observable<PreSaleModel> getSeckillSchedule(@Query("investorsCode") String investorsCode);

    /**
     * Sends only orderId, unlike paySeckillOrder, which also sends a type.
     */
    @POST("cancelSeckillOrder.do")
    Observable<BaseModel> cancelSeckillOrder(@Query("orderId") String orderId);

    /**
     * The coupon id is sent under the key userCouponId as a query parameter.
     */
    @POST("grabUserCoupons.do")
    Observable<BaseModel> grabUserCoupon(@Query("userCouponId") String userCouponId);

    /**
     * Returns MoreVideoModel for one investorsCode, whereas getAllYoungVideo pages across all
     * videos and returns AllVideoModel.
     */
    @POST("youngVideoByCode.do")
    Observable<MoreVideoModel> getYoungVideoByCode(@Query("investorsCode") String investorsCode);

    // 删除预约
    @POST("deleteBooking.do")
    Observable<BaseModel> deleteBooking(@Query("bookingId") String bookingId);

    /**
     * Uses the bookingId key shared with cancelBooking, deleteBooking, payBooking and
     * getBookingDetails. The path alone selects the action.
     */
    @POST("bookingNotify.do")
    Observable<BaseModel> notifyBooking(@Query("bookingId") String bookingId);

    /**
     * Same key and response type as depositSina, under the security/sinaRecharge.do path.
     */
    @POST("security/sinaRecharge.do")
    Observable<SinaModel> rechargeSina(@Query("rechargeMoney") String rechargeMoney);

    // 标记为已读
    @FormUrlEncoded
    @POST("miaochatRead.do")
    Observable<ReadMiaoShuoModel> readMiaochat(@Field("messageId") String messageId);

    // 取消自选
    @POST("favorInvestorsCancel.do")
    Observable<BaseModel> cancelFavorInvestors(@Query("investors") String investors);

    /**
     * Mirrors getStockMarket with the same five query keys and the same AllProductModel response.
     * Only the path differs.
     */
    @POST("youngMarket.do")
    Observable<AllProductModel> getYoungMarket(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("timeType") String timeType, @Query("sort") String sort, @Query("type") String type);

    // 忘记密码
    @POST("userForgetPassword.do")
    Observable<LoginModel> forgetPassword(@Query("userTel") String userTel, @Query("userPassword") String userPassword, @Query("veryCode") String veryCode, @Query("uuid") String uuid);

    /**
     * Pages with currentPage and pageSize, in contrast to getEverySaysEvaluations, which uses
     * pageNo.
     */
    @POST("queryInvestorsEva.do")
    Observable<CommentModel> getInvestorsEvaluations(@Query("investorsCode") String investorsCode, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    // 评价点赞
    @POST("likeInvestorsEvaluate.do")
    Observable<BaseModel> likeInvestorsEvaluate(@Query("investorsCode") String investorsCode, @Query("evaId") String evaId, @Query("type") String type);

    /**
     * Same query keys as getAllStock, with the date range passed as caller-formatted strings,
     * returning HaveDelegateModel.
     */
    @POST("querySuccessTransaction.do")
    Observable<HaveDelegateModel> getSuccessTransactions(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    /**
     * Uses camelCase keys bankId, bankCard and bankOwner, unlike bindBankCard, which sends
     * snake_case keys such as bank_account_no.
     */
    @POST("security/updateBankCard.do")
    Observable<BaseModel> updateBankCard(@Query("bankId") String bankId, @Query("bankCard") String bankCard, @Query("bankOwner") String bankOwner);

    /**
     * bankIsDefault is sent as a string flag. updateBankIsDefault changes the default afterwards
     * by bankId alone.
     */
    @POST("security/userBoundBankCard.do")
    Observable<BaseModel> addBankCard(@Query("bankCard") String bankCard, @Query("bankCardType") String bankCardType, @Query("bankOwner") String bankOwner, @Query("bankIsDefault") String bankIsDefault);

    /**
     * This is the fourth method on security/userPayPassword.do, after setPayPassword,
     * resetPayPassword and checkOldPayPassword. Requests differ only in their key set and the
     * caller's type value. verifyPayPassword uses a different path and the key userPayPassWord.
     */
    @POST("security/userPayPassword.do")
    Observable<BaseModel> changePayPassword(@Query("oldPayPassword") String oldPayPassword, @Query("newPayPassword") String newPayPassword, @Query("type") String type);

    /**
     * A generic update that sends groupId, a type selector and free-text content. The content is
     * URL-encoded by Retrofit.
     */
    @POST("updateGroupInfo.do")
    Observable<BaseModel> updateGroupInfo(@Query("groupId") String groupId, @Query("type") String type, @Query("content") String content);

    /**
     * The request path is the annotation string exactly as written, independent of the method
     * name. It pages with pageNo and pageSize for one envelopId.
     */
    @POST("getRedEnvelopWiners.do")
    Observable<RedDetailModel> getRedEnvelopWinners(@Query("envelopId") String envelopId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Returns SinaBindCard, a different model from the BankCardModel that getBoundBankCards and
     * updateBankIsDefault return.
     */
    @POST("queryBankCard.do")
    Observable<SinaBindCard> getBankCard();

    /**
     * Unpaged and parameterless, and it parses into the same AllProductModel as the paged market
     * queries.
     */
    @POST("queryAllFavorInvestors.do")
    Observable<AllProductModel> getAllFavorInvestors();

    /**
     * The url value is not marked encoded, so & and = inside it are percent-encoded. A url such as
     * p?a=1&b=2 stays one url parameter instead of splitting into a and b. searchProducts, by
     * contrast, passes its encoded param unchanged.
     */
    @POST("sharing.do")
    Observable<BaseModel> share(@Query("url") String url, @Query("target") String target, @Query("platform") String platform);

    // 设备列表
    @POST("deviceList.do")
    Observable<MoreDeviceModel> getDevices();

    /**
     * Parameterless fetch parsed into GroupListHeadModel.
     */
    @POST("queryBlockGroups.do")
    Observable<GroupListHeadModel> getBlockGroups();

    /**
     * Parameterless, sharing MainInformationModel with the paged getYoungInfo.
     */
    @POST("getIndexWelcome.do")
    Observable<MainInformationModel> getIndexWelcome();

    /**
     * Parameterless fetch parsed into IndexModel.
     */
    @POST("getMiaoAIndex.do")
    Observable<IndexModel> getMiaoIndex();

    /**
     * Sends buyerOrderNum, the key orderReservations also uses, together with investorsCode and a
     * type. The response is BaseModel.
     */
    @POST("seckill.do")
    Observable<BaseModel> seckill(@Query("investorsCode") String investorsCode, @Query("buyerOrderNum") String buyerOrderNum, @Query("type") String type);
}
