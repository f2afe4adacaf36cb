/*
 * Opens one screen per launch. The activity reads an integer id from its intent, builds the
 * matching BaseFragment, gives it the intent's extras as arguments and hands it to the inherited
 * replaceFragment. Callers get the intent from createIntent or one of its two delegating twins,
 * which pack the id under EXTRA_FRAGMENT; they may add their own extras before starting the
 * activity. The chosen fragment is kept in currentFragment, and key presses and window focus
 * changes are forwarded to it. An id with no case closes the activity at once and leaves
 * currentFragment null, and both forwarding methods check for that.
 */
package com.drararia.westore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.baidu.mapapi.SDKInitializer;
import com.drararia.westore.activity.account.AccountAddVipFragment;
import com.drararia.westore.activity.account.AccountFragment256;
import com.drararia.westore.activity.account.AccountFragment257;
import com.drararia.westore.activity.account.AccountFragment258;
import com.drararia.westore.activity.account.AccountFragment259;
import com.drararia.westore.activity.account.AccountFragment260;
import com.drararia.westore.activity.account.AccountFragment261;
import com.drararia.westore.activity.account.AccountFragment265;
import com.drararia.westore.activity.account.AccountFragment266;
import com.drararia.westore.activity.account.AccountFragment268;
import com.drararia.westore.activity.account.AccountFragment269;
import com.drararia.westore.activity.account.AccountFragment270;
import com.drararia.westore.activity.account.AccountFragment271;
import com.drararia.westore.activity.account.AccountFragment273;
import com.drararia.westore.activity.account.AccountFragment274;
import com.drararia.westore.activity.account.AccountFragment275;
import com.drararia.westore.activity.account.AccountFragment276;
import com.drararia.westore.activity.account.AccountFragment279;
import com.drararia.westore.activity.account.AccountFragment280;
import com.drararia.westore.activity.account.AccountFragment281;
import com.drararia.westore.activity.account.AccountFragment282;
import com.drararia.westore.activity.account.AccountFragment283;
import com.drararia.westore.activity.account.AccountFragment284;
import app.order.CustomerInfoFragment;
import com.drararia.westore.activity.account.AccountFragment287;
import com.drararia.westore.activity.account.AccountFragment288;
import com.drararia.westore.activity.account.AccountFragment290;
import com.drararia.westore.activity.account.AccountFragment1536;
import com.drararia.westore.activity.account.AccountFragment1537;
import com.drararia.westore.activity.account.AccountFragment1539;
import com.drararia.westore.activity.account.GesturePasswordFragment;
import com.drararia.westore.activity.common.LoginRegisterFragment;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.activity.common.MoreFragment;
import com.drararia.westore.activity.common.RegisterFragment;
import com.drararia.westore.activity.common.SettledFragment;
import com.drararia.westore.activity.other.OtherFragment161;
import com.drararia.westore.activity.shop.DecorationAdEditActivity;
import com.drararia.westore.activity.shop.DecorationFragment;
import com.drararia.westore.activity.shop.DecorationRecommendFragment;
import com.drararia.westore.activity.shop.NavigationEditFragment;
import com.drararia.westore.activity.shop.PromotionEditActivity;
import com.drararia.westore.activity.shop.ShopAddressFragment;
import com.drararia.westore.activity.shop.ShopFragment2304;
import com.drararia.westore.activity.shop.ShopFragment2306;
import com.drararia.westore.activity.shop.ShopFragment2309;
import com.drararia.westore.activity.shop.ShopFragment2311;
import com.drararia.westore.activity.shop.ShopFragment2313;
import com.drararia.westore.activity.shop.ShopFragment2314;
import com.drararia.westore.activity.shop.ShopFreightFragment;
import com.drararia.westore.activity.shop.ShopInfoFragment;
import com.drararia.westore.activity.shop.ShopInviteQrFragment;
import com.drararia.westore.activity.shop.ShopWechatSettingFragment;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.base.DoActivity;
import app.address.AddressListFragment;
import app.address.AddressPickerFragment;
import app.address.AgentFragment513;
import app.address.AgentFragment514;
import app.goods.AgentFragment2051;
import app.goods.AgentFragment2056;
import app.goods.AgentOrderFragment;
import app.goods.ArticleDetailFragment;
import app.goods.BatchGoodsFragment;
import app.goods.CategoryPickerFragment;
import app.goods.GoodsClassFragment;
import app.goods.GoodsClassifyFragment;
import app.goods.GoodsEditFragment;
import app.goods.GoodsEditFragment2;
import app.goods.GoodsListFragment;
import app.goods.GoodsListFragment2;
import app.goods.GoodsSearchFragment;
import app.goods.ProductListFragment;
import app.goods.SearchFragment;
import app.goods.ShopPreviewFragment;
import app.goods.SpecEditActivity;
import app.fragment.ArticleFragment;
import app.fragment.GoodsOffShelfFragment;
import app.fragment.MessageListFragment;
import app.fragment.PosterShareFragment;
import app.fragment.SchoolNewsFragment;
import app.fragment.WealthDetailFragment;
import app.help.HelpCentreFragment;
import app.member.MemberListFragment;
import app.order.AgentFragment1541;
import app.order.AgentFragment1542;
import app.order.AgentFragment1544;
import app.order.AgentFragment1545;
import app.order.AgentFragment1546;
import app.order.AgentFragment1549;
import app.order.AgentFragment1552;
import app.order.AgentFragment1553;
import app.order.CategoryFragment;
import app.order.ExpressSelectFragment;
import app.order.LogisticsFragment;
import app.order.OrderMainActivity;
import app.order.OrderSearchFragment;
import app.wealth.AgentFragment1792;
import app.wealth.AgentFragment1793;
import app.wealth.AgentFragment1794;
import app.wealth.AgentFragment1795;
import app.wealth.AgentFragment1799;
import app.wealth.AgentFragment1801;
import app.wealth.AgentFragment1803;
import app.wealth.AgentFragment1805;
import app.wealth.AgentFragment1806;
import app.wealth.AgentFragment1809;
import wealth.MyGoodsFragment;
import app.wealth.PaymentDetailFragment;
import app.wealth.VerifyCodeFragment;
import app.wealth.WalletFragment;
import app.wealth.WithdrawConfirmFragment;
import statistics.StatisticsFragment;

/**
 * 用于承载其他 Fragment
 */
public class AgentActivity extends DoActivity {
    /**
     * Screen ids carried under EXTRA_FRAGMENT. Most come in blocks that start at multiples of 256
     * (256, 512, 768, 1024, 1536, 1792, 2048, 2304). The cases in each block mostly build
     * fragments from one imported package, for example app.wealth for 1792 to 1809 and app.goods
     * for 2048 to 2064. Ids 1 to 6 sit below the blocks and build the common-package screens. A
     * value opens a screen only if onCreate has a case for it; any other value, declared here or
     * not, ends in the default branch.
     */
    public static final int FRAGMENT_TYPE_1 = 1;
    public static final int FRAGMENT_TYPE_2 = 2;
    public static final int FRAGMENT_TYPE_3 = 3;
    public static final int FRAGMENT_TYPE_4 = 4;
    public static final int FRAGMENT_TYPE_5 = 5;
    public static final int FRAGMENT_TYPE_6 = 6;
    public static final int FRAGMENT_TYPE_160 = 160;
    public static final int FRAGMENT_TYPE_161 = 161;
    public static final int FRAGMENT_TYPE_208 = 208;
    public static final int FRAGMENT_TYPE_256 = 256;
    public static final int FRAGMENT_TYPE_257 = 257;
    public static final int FRAGMENT_TYPE_258 = 258;
    public static final int FRAGMENT_TYPE_259 = 259;
    public static final int FRAGMENT_TYPE_260 = 260;
    public static final int FRAGMENT_TYPE_261 = 261;
    public static final int FRAGMENT_TYPE_265 = 265;
    public static final int FRAGMENT_TYPE_266 = 266;
    public static final int FRAGMENT_TYPE_267 = 267;
    public static final int FRAGMENT_TYPE_268 = 268;
    public static final int FRAGMENT_TYPE_269 = 269;
    public static final int FRAGMENT_TYPE_270 = 270;
    public static final int FRAGMENT_TYPE_271 = 271;
    public static final int FRAGMENT_TYPE_272 = 272;
    public static final int FRAGMENT_TYPE_273 = 273;
    public static final int FRAGMENT_TYPE_274 = 274;
    public static final int FRAGMENT_TYPE_275 = 275;
    public static final int FRAGMENT_TYPE_276 = 276;
    public static final int FRAGMENT_TYPE_277 = 277;
    public static final int FRAGMENT_TYPE_278 = 278;
    public static final int FRAGMENT_TYPE_279 = 279;
    public static final int FRAGMENT_TYPE_280 = 280;
    public static final int FRAGMENT_TYPE_281 = 281;
    public static final int FRAGMENT_TYPE_282 = 282;
    public static final int FRAGMENT_TYPE_283 = 283;
    public static final int FRAGMENT_TYPE_284 = 284;
    public static final int FRAGMENT_TYPE_285 = 285;
    public static final int FRAGMENT_TYPE_286 = 286;
    public static final int FRAGMENT_TYPE_287 = 287;
    public static final int FRAGMENT_TYPE_288 = 288;
    public static final int FRAGMENT_TYPE_289 = 289;
    public static final int FRAGMENT_TYPE_290 = 290;
    public static final int FRAGMENT_TYPE_512 = 512;
    public static final int FRAGMENT_TYPE_513 = 513;
    public static final int FRAGMENT_TYPE_514 = 514;
    public static final int FRAGMENT_TYPE_515 = 515;
    public static final int FRAGMENT_TYPE_516 = 516;
    public static final int FRAGMENT_TYPE_768 = 768;
    public static final int FRAGMENT_TYPE_1024 = 1024;
    public static final int FRAGMENT_TYPE_1025 = 1025;
    public static final int FRAGMENT_TYPE_1026 = 1026;
    /** The message centre; its rows open 1028 and 1029. Nothing in the code names an id for it. */
    public static final int FRAGMENT_TYPE_1027 = 1027;
    public static final int FRAGMENT_TYPE_1028 = 1028;
    public static final int FRAGMENT_TYPE_1029 = 1029;
    public static final int FRAGMENT_TYPE_1030 = 1030;
    public static final int FRAGMENT_TYPE_1281 = 1281;
    public static final int FRAGMENT_TYPE_1536 = 1536;
    public static final int FRAGMENT_TYPE_1537 = 1537;
    public static final int FRAGMENT_TYPE_1538 = 1538;
    public static final int FRAGMENT_TYPE_1539 = 1539;
    public static final int FRAGMENT_TYPE_1540 = 1540;
    public static final int FRAGMENT_TYPE_1541 = 1541;
    public static final int FRAGMENT_TYPE_1542 = 1542;
    public static final int FRAGMENT_TYPE_1543 = 1543;
    public static final int FRAGMENT_TYPE_1544 = 1544;
    public static final int FRAGMENT_TYPE_1545 = 1545;
    public static final int FRAGMENT_TYPE_1546 = 1546;
    public static final int FRAGMENT_TYPE_1547 = 1547;
    public static final int FRAGMENT_TYPE_1548 = 1548;
    public static final int FRAGMENT_TYPE_1549 = 1549;
    public static final int FRAGMENT_TYPE_1550 = 1550;
    public static final int FRAGMENT_TYPE_1551 = 1551;
    public static final int FRAGMENT_TYPE_1552 = 1552;
    public static final int FRAGMENT_TYPE_1553 = 1553;
    public static final int FRAGMENT_TYPE_1554 = 1554;
    public static final int FRAGMENT_TYPE_1555 = 1555;
    public static final int FRAGMENT_TYPE_1792 = 1792;
    public static final int FRAGMENT_TYPE_1793 = 1793;
    public static final int FRAGMENT_TYPE_1794 = 1794;
    public static final int FRAGMENT_TYPE_1795 = 1795;
    public static final int FRAGMENT_TYPE_1796 = 1796;
    public static final int FRAGMENT_TYPE_1797 = 1797;
    public static final int FRAGMENT_TYPE_1798 = 1798;
    public static final int FRAGMENT_TYPE_1799 = 1799;
    public static final int FRAGMENT_TYPE_1800 = 1800;
    public static final int FRAGMENT_TYPE_1801 = 1801;
    public static final int FRAGMENT_TYPE_1802 = 1802;
    public static final int FRAGMENT_TYPE_1803 = 1803;
    public static final int FRAGMENT_TYPE_1804 = 1804;
    public static final int FRAGMENT_TYPE_1805 = 1805;
    public static final int FRAGMENT_TYPE_1806 = 1806;
    public static final int FRAGMENT_TYPE_1807 = 1807;
    public static final int FRAGMENT_TYPE_1808 = 1808;
    public static final int FRAGMENT_TYPE_1809 = 1809;
    public static final int FRAGMENT_TYPE_2048 = 2048;
    public static final int FRAGMENT_TYPE_2049 = 2049;
    public static final int FRAGMENT_TYPE_2050 = 2050;
    public static final int FRAGMENT_TYPE_2051 = 2051;
    public static final int FRAGMENT_TYPE_2052 = 2052;
    public static final int FRAGMENT_TYPE_2053 = 2053;
    public static final int FRAGMENT_TYPE_2054 = 2054;
    public static final int FRAGMENT_TYPE_2055 = 2055;
    public static final int FRAGMENT_TYPE_2056 = 2056;
    public static final int FRAGMENT_TYPE_2057 = 2057;
    public static final int FRAGMENT_TYPE_2058 = 2058;
    public static final int FRAGMENT_TYPE_2059 = 2059;
    public static final int FRAGMENT_TYPE_2060 = 2060;
    public static final int FRAGMENT_TYPE_2061 = 2061;
    public static final int FRAGMENT_TYPE_2062 = 2062;
    public static final int FRAGMENT_TYPE_2063 = 2063;
    public static final int FRAGMENT_TYPE_2064 = 2064;
    public static final int FRAGMENT_TYPE_2304 = 2304;
    public static final int FRAGMENT_TYPE_2305 = 2305;
    public static final int FRAGMENT_TYPE_2306 = 2306;
    public static final int FRAGMENT_TYPE_2307 = 2307;
    public static final int FRAGMENT_TYPE_2308 = 2308;
    public static final int FRAGMENT_TYPE_2309 = 2309;
    public static final int FRAGMENT_TYPE_2310 = 2310;
    public static final int FRAGMENT_TYPE_2311 = 2311;
    public static final int FRAGMENT_TYPE_2313 = 2313;
    public static final int FRAGMENT_TYPE_2314 = 2314;
    public static final int FRAGMENT_TYPE_2315 = 2315;
    public static final int FRAGMENT_TYPE_2316 = 2316;
    public static final int FRAGMENT_TYPE_2317 = 2317;
    public static final int FRAGMENT_TYPE_4386 = 4386;
    /**
     * Declared after 2317, but the switch matches on value, so declaration order has no effect on
     * which fragment is built.
     */
    public static final int FRAGMENT_TYPE_2312 = 2312;
    public static final int FRAGMENT_TYPE_2318 = 2318;
    public static final int FRAGMENT_TYPE_2319 = 2319;

    /**
     * Intent extra key for the int screen id. createIntent writes it, and onCreate reads it with
     * -1 as the fallback, a value that no case matches.
     */
    public static final String EXTRA_FRAGMENT = "extra_fragment";
    /**
     * The fragment built for this launch, or null when the id had no case. It is set only in
     * onCreate and read by onKeyDown and onWindowFocusChanged, which forward events to it.
     */
    BaseFragment currentFragment = null;

    /**
     * Picks and shows the screen. The id comes from the intent, not from savedInstanceState, so
     * every run of onCreate builds a fresh fragment instance from the same intent;
     * savedInstanceState is only passed to super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android accepts window features only before content is added, so removing the title bar
        // comes before super.onCreate and everything else here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Starts the Baidu map SDK before any fragment is built, passing the application context,
        // which outlives this activity.
        SDKInitializer.initialize(getApplicationContext());
        // All extras go to the fragment as its arguments, including EXTRA_FRAGMENT and
        // EXTRA_SHOW_BACK. getExtras is null only when the intent has no extras at all. In that
        // case the id below is -1, no case matches and setArguments is never reached, so a
        // fragment that is created always gets a non-null bundle.
        Bundle args = getIntent().getExtras();
        // One case per supported id, and each case makes a new fragment. For example, an intent
        // from createIntent(ctx, FRAGMENT_TYPE_1547) reaches the 1547 case and builds
        // LogisticsFragment. A missing extra gives -1 and falls to default.
        switch (getIntent().getIntExtra(EXTRA_FRAGMENT, -1)) {
            case FRAGMENT_TYPE_1:
                currentFragment = new LoginRegisterFragment();
                break;
            // DialogUtils is assigned to the BaseFragment field, so it is a BaseFragment subtype,
            // and id 2 shows it like any other screen.
            case FRAGMENT_TYPE_2:
                currentFragment = new DialogUtils();
                break;
            case FRAGMENT_TYPE_3:
                currentFragment = new GesturePasswordFragment();
                break;
            case FRAGMENT_TYPE_4:
                currentFragment = new RegisterFragment();
                break;
            case FRAGMENT_TYPE_5:
                currentFragment = new SettledFragment();
                break;
            case FRAGMENT_TYPE_6:
                currentFragment = new MoreFragment();
                break;
            case FRAGMENT_TYPE_161:
                currentFragment = new OtherFragment161();
                break;
            case FRAGMENT_TYPE_208:
                currentFragment = new StatisticsFragment();
                break;
            case FRAGMENT_TYPE_256:
                currentFragment = new AccountFragment256();
                break;
            case FRAGMENT_TYPE_257:
                currentFragment = new AccountFragment257();
                break;
            case FRAGMENT_TYPE_258:
                currentFragment = new AccountFragment258();
                break;
            case FRAGMENT_TYPE_259:
                currentFragment = new AccountFragment259();
                break;
            case FRAGMENT_TYPE_260:
                currentFragment = new AccountFragment260();
                break;
            case FRAGMENT_TYPE_261:
                currentFragment = new AccountFragment261();
                break;
            case FRAGMENT_TYPE_265:
                currentFragment = new AccountFragment265();
                break;
            case FRAGMENT_TYPE_266:
                currentFragment = new AccountFragment266();
                break;
            case FRAGMENT_TYPE_268:
                currentFragment = new AccountFragment268();
                break;
            case FRAGMENT_TYPE_269:
                currentFragment = new AccountFragment269();
                break;
            case FRAGMENT_TYPE_270:
                currentFragment = new AccountFragment270();
                break;
            case FRAGMENT_TYPE_271:
                currentFragment = new AccountFragment271();
                break;
            // 272 builds AccountFragment270, the same type as 270, so both ids open that screen.
            // The fragment can tell them apart only by the EXTRA_FRAGMENT value in its arguments.
            case FRAGMENT_TYPE_272:
                currentFragment = new AccountFragment270();
                break;
            case FRAGMENT_TYPE_273:
                currentFragment = new AccountFragment273();
                break;
            case FRAGMENT_TYPE_274:
                currentFragment = new AccountFragment274();
                break;
            case FRAGMENT_TYPE_275:
                currentFragment = new AccountFragment275();
                break;
            case FRAGMENT_TYPE_276:
                currentFragment = new AccountFragment276();
                break;
            case FRAGMENT_TYPE_277:
                currentFragment = new AccountAddVipFragment();
                break;
            // 278 sits in the account block but builds GoodsEditFragment2 from app.goods, the same
            // type that 2054 builds.
            case FRAGMENT_TYPE_278:
                currentFragment = new GoodsEditFragment2();
                break;
            case FRAGMENT_TYPE_279:
                currentFragment = new AccountFragment279();
                break;
            case FRAGMENT_TYPE_280:
                currentFragment = new AccountFragment280();
                break;
            case FRAGMENT_TYPE_281:
                currentFragment = new AccountFragment281();
                break;
            case FRAGMENT_TYPE_282:
                currentFragment = new AccountFragment282();
                break;
            case FRAGMENT_TYPE_283:
                currentFragment = new AccountFragment283();
                break;
            case FRAGMENT_TYPE_284:
                currentFragment = new AccountFragment284();
                break;
            // Fully qualified because the simple name MemberListFragment is imported from
            // app.member for id 1281. This is the account package class of that name.
            case FRAGMENT_TYPE_285:
                currentFragment = new com.drararia.westore.activity.account.MemberListFragment();
                break;
            // CustomerInfoFragment is imported from app.order, although its id falls in the
            // account block.
            case FRAGMENT_TYPE_286:
                currentFragment = new CustomerInfoFragment();
                break;
            case FRAGMENT_TYPE_287:
                currentFragment = new AccountFragment287();
                break;
            case FRAGMENT_TYPE_288:
                currentFragment = new AccountFragment288();
                break;
            // 289 reuses AccountFragment265, so ids 265 and 289 show the same fragment type, told
            // apart only by the id in the arguments.
            case FRAGMENT_TYPE_289:
                currentFragment = new AccountFragment265();
                break;
            case FRAGMENT_TYPE_290:
                currentFragment = new AccountFragment290();
                break;

            // Address block: 512 to 516 build fragments from app.address.
            case FRAGMENT_TYPE_512:
                currentFragment = new AddressListFragment();
                break;
            case FRAGMENT_TYPE_513:
                currentFragment = new AgentFragment513();
                break;
            case FRAGMENT_TYPE_514:
                currentFragment = new AgentFragment514();
                break;
            case FRAGMENT_TYPE_515:
                currentFragment = new AddressPickerFragment();
                break;
            // 516 builds AddressListFragment just as 512 does; only the id in the arguments
            // differs.
            case FRAGMENT_TYPE_516:
                currentFragment = new AddressListFragment();
                break;

            case FRAGMENT_TYPE_768:
                currentFragment = new HelpCentreFragment();
                break;

            // 1024 to 1030 build app.fragment screens, except 1026, which needs a qualified name.
            case FRAGMENT_TYPE_1024:
                currentFragment = new ArticleFragment();
                break;
            case FRAGMENT_TYPE_1025:
                currentFragment = new SchoolNewsFragment();
                break;
            // Fully qualified because the simple name SearchFragment refers to the imported
            // app.goods class, which id 2059 builds. This one is fragment.SearchFragment.
            case FRAGMENT_TYPE_1026:
                currentFragment = new fragment.SearchFragment();
                break;
            case FRAGMENT_TYPE_1027:
                currentFragment = new MessageListFragment();
                break;
            case FRAGMENT_TYPE_1028:
                currentFragment = new GoodsOffShelfFragment();
                break;
            case FRAGMENT_TYPE_1029:
                currentFragment = new WealthDetailFragment();
                break;
            case FRAGMENT_TYPE_1030:
                currentFragment = new PosterShareFragment();
                break;
            case FRAGMENT_TYPE_1281:
                currentFragment = new MemberListFragment();
                break;

            // 1536, 1537 and 1539 build account package fragments; the rest of this block comes
            // from app.order.
            case FRAGMENT_TYPE_1536:
                currentFragment = new AccountFragment1536();
                break;
            case FRAGMENT_TYPE_1537:
                currentFragment = new AccountFragment1537();
                break;
            case FRAGMENT_TYPE_1538:
                currentFragment = new ExpressSelectFragment();
                break;
            case FRAGMENT_TYPE_1539:
                currentFragment = new AccountFragment1539();
                break;
            case FRAGMENT_TYPE_1541:
                currentFragment = new AgentFragment1541();
                break;
            case FRAGMENT_TYPE_1542:
                currentFragment = new AgentFragment1542();
                break;
            case FRAGMENT_TYPE_1543:
                currentFragment = new CategoryFragment();
                break;
            case FRAGMENT_TYPE_1544:
                currentFragment = new AgentFragment1544();
                break;
            case FRAGMENT_TYPE_1545:
                currentFragment = new AgentFragment1545();
                break;
            case FRAGMENT_TYPE_1546:
                currentFragment = new AgentFragment1546();
                break;
            case FRAGMENT_TYPE_1547:
                currentFragment = new LogisticsFragment();
                break;
            case FRAGMENT_TYPE_1549:
                currentFragment = new AgentFragment1549();
                break;
            // OrderMainActivity is assigned to the BaseFragment field, so despite its name it is a
            // BaseFragment subtype. It is shown as a fragment, not started as an activity.
            case FRAGMENT_TYPE_1550:
                currentFragment = new OrderMainActivity();
                break;
            // Fully qualified for the same reason: app.member.MemberListFragment is imported and
            // serves id 1281. This one, app.order.MemberListFragment, is a different class that only
            // shares the name.
            case FRAGMENT_TYPE_1551:
                currentFragment = new app.order.MemberListFragment();
                break;
            case FRAGMENT_TYPE_1552:
                currentFragment = new AgentFragment1552();
                break;
            case FRAGMENT_TYPE_1553:
                currentFragment = new AgentFragment1553();
                break;
            // order.OrderSearchFragment is written out because the imported
            // app.order.OrderSearchFragment, which 1555 builds, takes the simple name.
            case FRAGMENT_TYPE_1554:
                currentFragment = new order.OrderSearchFragment();
                break;
            case FRAGMENT_TYPE_1555:
                currentFragment = new OrderSearchFragment();
                break;

            case FRAGMENT_TYPE_1792:
                currentFragment = new AgentFragment1792();
                break;
            case FRAGMENT_TYPE_1793:
                currentFragment = new AgentFragment1793();
                break;
            case FRAGMENT_TYPE_1794:
                currentFragment = new AgentFragment1794();
                break;
            case FRAGMENT_TYPE_1795:
                currentFragment = new AgentFragment1795();
                break;
            case FRAGMENT_TYPE_1796:
                currentFragment = new PaymentDetailFragment();
                break;
            case FRAGMENT_TYPE_1798:
                currentFragment = new VerifyCodeFragment();
                break;
            case FRAGMENT_TYPE_1799:
                currentFragment = new AgentFragment1799();
                break;
            case FRAGMENT_TYPE_1801:
                currentFragment = new AgentFragment1801();
                break;
            case FRAGMENT_TYPE_1802:
                currentFragment = new WithdrawConfirmFragment();
                break;
            case FRAGMENT_TYPE_1803:
                currentFragment = new AgentFragment1803();
                break;
            // 1804 builds PaymentDetailFragment, as 1796 does; the two differ only in the id
            // carried in the arguments.
            case FRAGMENT_TYPE_1804:
                currentFragment = new PaymentDetailFragment();
                break;
            case FRAGMENT_TYPE_1805:
                currentFragment = new AgentFragment1805();
                break;
            case FRAGMENT_TYPE_1806:
                currentFragment = new AgentFragment1806();
                break;
            case FRAGMENT_TYPE_1807:
                currentFragment = new WalletFragment();
                break;
            // MyGoodsFragment is imported from the wealth package, not from app.wealth like the
            // rest of this block.
            case FRAGMENT_TYPE_1808:
                currentFragment = new MyGoodsFragment();
                break;
            case FRAGMENT_TYPE_1809:
                currentFragment = new AgentFragment1809();
                break;

            case FRAGMENT_TYPE_2048:
                currentFragment = new AgentOrderFragment();
                break;
            case FRAGMENT_TYPE_2049:
                currentFragment = new GoodsListFragment();
                break;
            case FRAGMENT_TYPE_2050:
                currentFragment = new GoodsListFragment2();
                break;
            case FRAGMENT_TYPE_2051:
                currentFragment = new AgentFragment2051();
                break;
            case FRAGMENT_TYPE_2052:
                currentFragment = new GoodsClassifyFragment();
                break;
            case FRAGMENT_TYPE_2053:
                currentFragment = new GoodsClassFragment();
                break;
            // Same type as the 278 case, reached here from the goods block.
            case FRAGMENT_TYPE_2054:
                currentFragment = new GoodsEditFragment2();
                break;
            case FRAGMENT_TYPE_2055:
                currentFragment = new BatchGoodsFragment();
                break;
            case FRAGMENT_TYPE_2056:
                currentFragment = new AgentFragment2056();
                break;
            case FRAGMENT_TYPE_2057:
                currentFragment = new GoodsSearchFragment();
                break;
            case FRAGMENT_TYPE_2058:
                currentFragment = new ProductListFragment();
                break;
            case FRAGMENT_TYPE_2059:
                currentFragment = new SearchFragment();
                break;
            case FRAGMENT_TYPE_2060:
                currentFragment = new ShopPreviewFragment();
                break;
            case FRAGMENT_TYPE_2061:
                currentFragment = new GoodsEditFragment();
                break;
            case FRAGMENT_TYPE_2062:
                currentFragment = new ArticleDetailFragment();
                break;
            case FRAGMENT_TYPE_2063:
                currentFragment = new CategoryPickerFragment();
                break;
            // SpecEditActivity is assigned to the BaseFragment field, so it is a BaseFragment
            // subtype shown as a fragment, whatever its name says.
            case FRAGMENT_TYPE_2064:
                currentFragment = new SpecEditActivity();
                break;

            case FRAGMENT_TYPE_2304:
                currentFragment = new ShopFragment2304();
                break;
            case FRAGMENT_TYPE_2305:
                currentFragment = new ShopInfoFragment();
                break;
            case FRAGMENT_TYPE_2306:
                currentFragment = new ShopFragment2306();
                break;
            case FRAGMENT_TYPE_2307:
                currentFragment = new ShopInviteQrFragment();
                break;
            case FRAGMENT_TYPE_2308:
                currentFragment = new DecorationFragment();
                break;
            case FRAGMENT_TYPE_2309:
                currentFragment = new ShopFragment2309();
                break;
            case FRAGMENT_TYPE_2310:
                currentFragment = new ShopAddressFragment();
                break;
            case FRAGMENT_TYPE_2311:
                currentFragment = new ShopFragment2311();
                break;
            case FRAGMENT_TYPE_2312:
                currentFragment = new ShopWechatSettingFragment();
                break;
            case FRAGMENT_TYPE_2313:
                currentFragment = new ShopFragment2313();
                break;
            case FRAGMENT_TYPE_2314:
                currentFragment = new ShopFragment2314();
                break;
            case FRAGMENT_TYPE_2315:
                currentFragment = new ShopFreightFragment();
                break;
            // DecorationAdEditActivity, like PromotionEditActivity below, must be a BaseFragment
            // subtype to be assigned here, so both open as fragments inside this activity.
            case FRAGMENT_TYPE_2316:
                currentFragment = new DecorationAdEditActivity();
                break;
            case FRAGMENT_TYPE_2317:
                currentFragment = new NavigationEditFragment();
                break;
            case FRAGMENT_TYPE_2318:
                currentFragment = new PromotionEditActivity();
                break;
            case FRAGMENT_TYPE_2319:
                currentFragment = new DecorationRecommendFragment();
                break;
            // Reached for -1 and for every value without a case. finish only marks the activity to
            // close and does not return from onCreate, so execution continues past the switch with
            // currentFragment still null.
            default:
                finish();
                break;
        }

        // The null check keeps the default branch away from setArguments. Android requires
        // arguments to be set before a fragment is attached, so setArguments comes before the call
        // to replaceFragment, which is inherited from DoActivity.
        if (currentFragment != null) {
            currentFragment.setArguments(args);
            replaceFragment(currentFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the launch intent for a screen id. Besides the id, it always sets EXTRA_SHOW_BACK to
     * true. This class never reads that flag, but it travels in the extras that onCreate hands to
     * the fragment. Callers can add more extras to the returned intent before starting it, and
     * those reach the fragment too. An id without a case yields an activity that finishes during
     * onCreate.
     */
    public static Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, AgentActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, id);
        intent.putExtra("EXTRA_SHOW_BACK", true);
        return intent;
    }

    /**
     * Delegates to createIntent, so it returns the same kind of intent, with the id and
     * EXTRA_SHOW_BACK set.
     */
    public static Intent newIntent(Context context, int id) {
        return createIntent(context, id);
    }

    /**
     * A second alias for createIntent, with the same result as newIntent.
     */
    public static Intent getLaunchIntent(Context context, int id) {
        return createIntent(context, id);
    }

    /**
     * Gives the current fragment the first chance at every key. If its onKeyDown returns true, the
     * key counts as handled here. If it returns false, or there is no fragment, the inherited
     * super.onKeyDown decides instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // currentFragment is null for an id with no case, whose activity is closing.
        return currentFragment != null && currentFragment.onKeyDown(keyCode,event) ?  true : super.onKeyDown(keyCode, event);
    }

    /**
     * Lets super handle the focus change first, then passes the same flag to the fragment. For
     * example, the flag is false while a dialog covers this window and true again when the dialog
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Like onKeyDown, an id with no case has no fragment.
        if (currentFragment != null) {
            currentFragment.onWindowFocusChanged(hasFocus);
        }
    }

}
