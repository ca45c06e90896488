/*
 * Maps this module's layout resources to their ViewDataBinding classes for the androidx data
 * binding library. The single-view getDataBinder turns an R.layout id into a local id from 1 to 62
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected
 * string, and constructs the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string back to an R.layout id, and convertBrIdToString turns a binding variable id into its
 * name; both read tables held in nested classes that fill on first use. The tag strings in the
 * switch and the keys of InnerLayoutIdLookup must name the same 62 layouts, or a layout resolves
 * in one direction but not the other. collectDependencies supplies three further mappers for the
 * library to consult alongside this one.
 */
package com.braranor.elder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranor.elder.databinding.ActivityMainBindingImpl;
import com.braranor.elder.databinding.ActivitySettingBindingImpl;
import com.braranor.elder.databinding.ActivitySplashDetailWebLayoutBindingImpl;
import com.braranor.elder.databinding.ActivityStartBindingImpl;
import com.braranor.elder.databinding.AdapterCashOutDetailLayoutBindingImpl;
import com.braranor.elder.databinding.AdapterDownLoadLayoutBindingImpl;
import com.braranor.elder.databinding.AdapterGoldDetailLayoutBindingImpl;
import com.braranor.elder.databinding.AdapterItemSearchRecordBindingImpl;
import com.braranor.elder.databinding.AdapterItemSearchRecordHeadBindingImpl;
import com.braranor.elder.databinding.AdapterSearchItemBindingImpl;
import com.braranor.elder.databinding.AdapterTaskItemLayoutBindingImpl;
import com.braranor.elder.databinding.AdapterVideoNativeItemBindingImpl;
import com.braranor.elder.databinding.DialogAgreementBindingImpl;
import com.braranor.elder.databinding.DialogChannelEditBindingImpl;
import com.braranor.elder.databinding.DialogClearFileLayoutBindingImpl;
import com.braranor.elder.databinding.DialogCollectionLayoutBindingImpl;
import com.braranor.elder.databinding.DialogDownLoadLayoutBindingImpl;
import com.braranor.elder.databinding.DialogNormalLayoutBindingImpl;
import com.braranor.elder.databinding.DialogSignInLayoutBindingImpl;
import com.braranor.elder.databinding.DialogWarmPromptBindingImpl;
import com.braranor.elder.databinding.DialogWatchVideoSuccessLayoutBindingImpl;
import com.braranor.elder.databinding.DialogWifiLayoutBindingImpl;
import com.braranor.elder.databinding.DialogWxShareBindingImpl;
import com.braranor.elder.databinding.ExchangeDialogLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentAboutBindingImpl;
import com.braranor.elder.databinding.FragmentBindWechatLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentCashOutAccountLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentCashOutDetailLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentCashOutLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentDownLoadLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentFontSetLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentGoldDetailLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentLoginLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentMainBindingImpl;
import com.braranor.elder.databinding.FragmentMakeMoneyLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentNewsDetailBindingImpl;
import com.braranor.elder.databinding.FragmentNewsItemBindingImpl;
import com.braranor.elder.databinding.FragmentNewsLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentPhoneLoginLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentPrivacyInformationLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentRuleLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentSearchDetailBindingImpl;
import com.braranor.elder.databinding.FragmentSearchLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentSettingPrivacyLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentStartBindingImpl;
import com.braranor.elder.databinding.FragmentVideoH5BindingImpl;
import com.braranor.elder.databinding.FragmentVideoLayoutBindingImpl;
import com.braranor.elder.databinding.FragmentVideoNativeBindingImpl;
import com.braranor.elder.databinding.FragmentVideoNativeItemBindingImpl;
import com.braranor.elder.databinding.FragmentWatchVideoLayoutBindingImpl;
import com.braranor.elder.databinding.ItemEditChannelBindingImpl;
import com.braranor.elder.databinding.ItemEditChannelTitleBindingImpl;
import com.braranor.elder.databinding.MusicFloatLayoutBindingImpl;
import com.braranor.elder.databinding.MusicFloatTotalLayoutBindingImpl;
import com.braranor.elder.databinding.NewsImageGroupItemBindingImpl;
import com.braranor.elder.databinding.NewsItemAdContainerBindingImpl;
import com.braranor.elder.databinding.NewsItemImageGroupBindingImpl;
import com.braranor.elder.databinding.NewsItemImageLargeBindingImpl;
import com.braranor.elder.databinding.NewsItemImageSmallBindingImpl;
import com.braranor.elder.databinding.NewsItemTextBindingImpl;
import com.braranor.elder.databinding.NewsListItemCommonBindingImpl;
import com.braranor.elder.databinding.RefreshFloatLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every lookup reads static tables, so any number of
 * instances behave the same and share one copy of each table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are private to this class and exist only to drive the switch in getDataBinder. Ids 1
   * to 52 follow the alphabetical order of the layout names, and 53 to 62 form a second
   * alphabetical run. The order carries no meaning for lookup: each value only has to be unique,
   * positive, and used by exactly one case label.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ADAPTERCASHOUTDETAILLAYOUT = 3;

  private static final int LAYOUT_ADAPTERDOWNLOADLAYOUT = 4;

  private static final int LAYOUT_ADAPTERGOLDDETAILLAYOUT = 5;

  private static final int LAYOUT_ADAPTERITEMSEARCHRECORD = 6;

  private static final int LAYOUT_ADAPTERITEMSEARCHRECORDHEAD = 7;

  private static final int LAYOUT_ADAPTERSEARCHITEM = 8;

  private static final int LAYOUT_ADAPTERTASKITEMLAYOUT = 9;

  private static final int LAYOUT_DIALOGAGREEMENT = 10;

  private static final int LAYOUT_DIALOGCHANNELEDIT = 11;

  private static final int LAYOUT_DIALOGCLEARFILELAYOUT = 12;

  private static final int LAYOUT_DIALOGCOLLECTIONLAYOUT = 13;

  private static final int LAYOUT_DIALOGDOWNLOADLAYOUT = 14;

  private static final int LAYOUT_DIALOGNORMALLAYOUT = 15;

  private static final int LAYOUT_DIALOGSIGNINLAYOUT = 16;

  private static final int LAYOUT_DIALOGWARMPROMPT = 17;

  private static final int LAYOUT_DIALOGWATCHVIDEOSUCCESSLAYOUT = 18;

  private static final int LAYOUT_DIALOGWIFILAYOUT = 19;

  private static final int LAYOUT_DIALOGWXSHARE = 20;

  private static final int LAYOUT_EXCHANGEDIALOGLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTABOUT = 22;

  private static final int LAYOUT_FRAGMENTBINDWECHATLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTCASHOUTACCOUNTLAYOUT = 24;

  private static final int LAYOUT_FRAGMENTCASHOUTDETAILLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTCASHOUTLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTDOWNLOADLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTFONTSETLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTGOLDDETAILLAYOUT = 29;

  private static final int LAYOUT_FRAGMENTLOGINLAYOUT = 30;

  /**
   * Used in the worked trace below: fragment_main maps to 31, and case 31 builds
   * FragmentMainBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMAKEMONEYLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 33;

  private static final int LAYOUT_FRAGMENTNEWSITEM = 34;

  private static final int LAYOUT_FRAGMENTNEWSLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTPHONELOGINLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTSEARCHDETAIL = 37;

  private static final int LAYOUT_FRAGMENTSEARCHLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTSETTINGPRIVACYLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTSTART = 40;

  private static final int LAYOUT_FRAGMENTVIDEOLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTWATCHVIDEOLAYOUT = 42;

  private static final int LAYOUT_ITEMEDITCHANNEL = 43;

  private static final int LAYOUT_ITEMEDITCHANNELTITLE = 44;

  private static final int LAYOUT_MUSICFLOATLAYOUT = 45;

  private static final int LAYOUT_NEWSIMAGEGROUPITEM = 46;

  private static final int LAYOUT_NEWSITEMIMAGEGROUP = 47;

  private static final int LAYOUT_NEWSITEMIMAGELARGE = 48;

  private static final int LAYOUT_NEWSITEMIMAGESMALL = 49;

  private static final int LAYOUT_NEWSITEMTEXT = 50;

  private static final int LAYOUT_NEWSLISTITEMCOMMON = 51;

  private static final int LAYOUT_REFRESHFLOATLAYOUT = 52;

  /**
   * A second alphabetical run starts here at 53, so a new layout is not slotted in by name but
   * takes the next free number after the current highest.
   */
  private static final int LAYOUT_ACTIVITYSPLASHDETAILWEBLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYSTART = 54;

  private static final int LAYOUT_ADAPTERVIDEONATIVEITEM = 55;

  private static final int LAYOUT_FRAGMENTPRIVACYINFORMATIONLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTRULELAYOUT = 57;

  private static final int LAYOUT_FRAGMENTVIDEOH5 = 58;

  private static final int LAYOUT_FRAGMENTVIDEONATIVE = 59;

  private static final int LAYOUT_FRAGMENTVIDEONATIVEITEM = 60;

  /**
   * Second to last of the second run; the final id, 62, follows.
   */
  private static final int LAYOUT_MUSICFLOATTOTALLAYOUT = 61;

  /**
   * The highest local id. It equals the table capacity and the entry count, so a new layout would
   * take 63 and raise those sizes with it.
   */
  private static final int LAYOUT_NEWSITEMADCONTAINER = 62;

  /**
   * The capacity of 62 matches the number of put calls below. The values are the LAYOUT_ constants
   * 1..62, which must stay unique and positive because the switch in getDataBinder dispatches on
   * them and 0 is reserved for "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put uses the generated R.layout id as the key and the local id as the value.
    // SparseIntArray keeps keys sorted and finds them by binary search, so the order of these
    // calls does not affect lookups. A second put with the same key would replace the first value
    // rather than add an entry, so each layout must appear here once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cash_out_detail_layout, LAYOUT_ADAPTERCASHOUTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_down_load_layout, LAYOUT_ADAPTERDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gold_detail_layout, LAYOUT_ADAPTERGOLDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_search_record, LAYOUT_ADAPTERITEMSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_search_record_head, LAYOUT_ADAPTERITEMSEARCHRECORDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_item, LAYOUT_ADAPTERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_item_layout, LAYOUT_ADAPTERTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_edit, LAYOUT_DIALOGCHANNELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_file_layout, LAYOUT_DIALOGCLEARFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection_layout, LAYOUT_DIALOGCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_load_layout, LAYOUT_DIALOGDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_layout, LAYOUT_DIALOGNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_layout, LAYOUT_DIALOGSIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_prompt, LAYOUT_DIALOGWARMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video_success_layout, LAYOUT_DIALOGWATCHVIDEOSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_layout, LAYOUT_DIALOGWIFILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_share, LAYOUT_DIALOGWXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_dialog_layout, LAYOUT_EXCHANGEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_wechat_layout, LAYOUT_FRAGMENTBINDWECHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_account_layout, LAYOUT_FRAGMENTCASHOUTACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_detail_layout, LAYOUT_FRAGMENTCASHOUTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_layout, LAYOUT_FRAGMENTCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_load_layout, LAYOUT_FRAGMENTDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_set_layout, LAYOUT_FRAGMENTFONTSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_detail_layout, LAYOUT_FRAGMENTGOLDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_layout, LAYOUT_FRAGMENTLOGINLAYOUT);
    // Example entry: the key is R.layout.fragment_main and the value is 31, which the switch
    // matches at LAYOUT_FRAGMENTMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_money_layout, LAYOUT_FRAGMENTMAKEMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_item, LAYOUT_FRAGMENTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_layout, LAYOUT_FRAGMENTNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login_layout, LAYOUT_FRAGMENTPHONELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_detail, LAYOUT_FRAGMENTSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_layout, LAYOUT_FRAGMENTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_privacy_layout, LAYOUT_FRAGMENTSETTINGPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_layout, LAYOUT_FRAGMENTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_video_layout, LAYOUT_FRAGMENTWATCHVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_channel, LAYOUT_ITEMEDITCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_channel_title, LAYOUT_ITEMEDITCHANNELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_float_layout, LAYOUT_MUSICFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_image_group_item, LAYOUT_NEWSIMAGEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_image_group, LAYOUT_NEWSITEMIMAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_image_large, LAYOUT_NEWSITEMIMAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_image_small, LAYOUT_NEWSITEMIMAGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_text, LAYOUT_NEWSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_common, LAYOUT_NEWSLISTITEMCOMMON);
    // After this block the array holds exactly 62 mappings. Lookups for any other resource id
    // return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_float_layout, LAYOUT_REFRESHFLOATLAYOUT);
    // From here the values run 53 to 62, matching the second block of constants and the second
    // block of switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_detail_web_layout, LAYOUT_ACTIVITYSPLASHDETAILWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_native_item, LAYOUT_ADAPTERVIDEONATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_information_layout, LAYOUT_FRAGMENTPRIVACYINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_layout, LAYOUT_FRAGMENTRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_h5, LAYOUT_FRAGMENTVIDEOH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_native, LAYOUT_FRAGMENTVIDEONATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_native_item, LAYOUT_FRAGMENTVIDEONATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_float_total_layout, LAYOUT_MUSICFLOATTOTALLAYOUT);
    // This static block runs once, when the outer class initializes, so the table is complete
    // before any instance can call getDataBinder. Nothing writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_ad_container, LAYOUT_NEWSITEMADCONTAINER);
  }

  /**
   * Builds the binding for one inflated root view. The caller passes the R.layout id; the method
   * looks up the local id, reads the root view's tag, and either returns a new BindingImpl for the
   * matching case or throws when the tag is absent or wrong. Layouts from other modules are not in
   * this table and return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Because every internal id is 1 or
    // higher, 0 means the layout is not one of this module's 62, and the method falls through to
    // return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch, so a view from a layout this module does not know
    // returns null even when it has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case the switch picks.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag fails here with a RuntimeException, before the
        // switch. A tag that is present but does not match ends in an IllegalArgumentException
        // instead, so the two failures differ by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Because INTERNAL_LAYOUT_ID_LOOKUP only ever yields the 62
      // constants below or 0, every positive value reaches a case, and each case either returns or
      // throws.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one expected string, return the
        // binding on a match, throw otherwise. A new layout needs a constant, a put in each of the
        // two lookup tables, and a case here, with the same tag string used in the case and in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so the comparison cannot throw. The tag is an
          // Object, and a tag of any other type, such as an Integer, compares false and leads to
          // the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found, for example "Received: layout/activity_setting_0" when a view from
          // activity_setting reaches this case.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASHOUTDETAILLAYOUT: {
          if ("layout/adapter_cash_out_detail_layout_0".equals(tag)) {
            return new AdapterCashOutDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cash_out_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOWNLOADLAYOUT: {
          if ("layout/adapter_down_load_layout_0".equals(tag)) {
            return new AdapterDownLoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_down_load_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOLDDETAILLAYOUT: {
          if ("layout/adapter_gold_detail_layout_0".equals(tag)) {
            return new AdapterGoldDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gold_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSEARCHRECORD: {
          if ("layout/adapter_item_search_record_0".equals(tag)) {
            return new AdapterItemSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSEARCHRECORDHEAD: {
          if ("layout/adapter_item_search_record_head_0".equals(tag)) {
            return new AdapterItemSearchRecordHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_search_record_head is invalid. Received: " + tag);
        }
        // The comparison is exact, so "layout/adapter_search_item_0" matches only here and not the
        // similar adapter_item_search_record keys above, and a case or suffix difference such as
        // "_1" fails.
        case  LAYOUT_ADAPTERSEARCHITEM: {
          if ("layout/adapter_search_item_0".equals(tag)) {
            return new AdapterSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTASKITEMLAYOUT: {
          if ("layout/adapter_task_item_layout_0".equals(tag)) {
            return new AdapterTaskItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_task_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANNELEDIT: {
          if ("layout/dialog_channel_edit_0".equals(tag)) {
            return new DialogChannelEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARFILELAYOUT: {
          if ("layout/dialog_clear_file_layout_0".equals(tag)) {
            return new DialogClearFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTIONLAYOUT: {
          if ("layout/dialog_collection_layout_0".equals(tag)) {
            return new DialogCollectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADLAYOUT: {
          if ("layout/dialog_down_load_layout_0".equals(tag)) {
            return new DialogDownLoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_load_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALLAYOUT: {
          if ("layout/dialog_normal_layout_0".equals(tag)) {
            return new DialogNormalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINLAYOUT: {
          if ("layout/dialog_sign_in_layout_0".equals(tag)) {
            return new DialogSignInLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARMPROMPT: {
          if ("layout/dialog_warm_prompt_0".equals(tag)) {
            return new DialogWarmPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHVIDEOSUCCESSLAYOUT: {
          if ("layout/dialog_watch_video_success_layout_0".equals(tag)) {
            return new DialogWatchVideoSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFILAYOUT: {
          if ("layout/dialog_wifi_layout_0".equals(tag)) {
            return new DialogWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXSHARE: {
          if ("layout/dialog_wx_share_0".equals(tag)) {
            return new DialogWxShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_share is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCHANGEDIALOGLAYOUT: {
          if ("layout/exchange_dialog_layout_0".equals(tag)) {
            return new ExchangeDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDWECHATLAYOUT: {
          if ("layout/fragment_bind_wechat_layout_0".equals(tag)) {
            return new FragmentBindWechatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_wechat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTACCOUNTLAYOUT: {
          if ("layout/fragment_cash_out_account_layout_0".equals(tag)) {
            return new FragmentCashOutAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTDETAILLAYOUT: {
          if ("layout/fragment_cash_out_detail_layout_0".equals(tag)) {
            return new FragmentCashOutDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTLAYOUT: {
          if ("layout/fragment_cash_out_layout_0".equals(tag)) {
            return new FragmentCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLAYOUT: {
          if ("layout/fragment_down_load_layout_0".equals(tag)) {
            return new FragmentDownLoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_load_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTSETLAYOUT: {
          if ("layout/fragment_font_set_layout_0".equals(tag)) {
            return new FragmentFontSetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_set_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDDETAILLAYOUT: {
          if ("layout/fragment_gold_detail_layout_0".equals(tag)) {
            return new FragmentGoldDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLAYOUT: {
          if ("layout/fragment_login_layout_0".equals(tag)) {
            return new FragmentLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_layout is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.fragment_main) looks up 31, takes
        // this case, and returns a FragmentMainBindingImpl if the view's tag is
        // "layout/fragment_main_0". Any other non-null tag throws.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEMONEYLAYOUT: {
          if ("layout/fragment_make_money_layout_0".equals(tag)) {
            return new FragmentMakeMoneyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        // fragment_news_item and fragment_news_layout are separate layouts. A view tagged
        // "layout/fragment_news_layout_0" passed with R.layout.fragment_news_item throws here,
        // even though that tag is valid for case 35, because each case accepts only its own
        // string.
        case  LAYOUT_FRAGMENTNEWSITEM: {
          if ("layout/fragment_news_item_0".equals(tag)) {
            return new FragmentNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLAYOUT: {
          if ("layout/fragment_news_layout_0".equals(tag)) {
            return new FragmentNewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGINLAYOUT: {
          if ("layout/fragment_phone_login_layout_0".equals(tag)) {
            return new FragmentPhoneLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDETAIL: {
          if ("layout/fragment_search_detail_0".equals(tag)) {
            return new FragmentSearchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLAYOUT: {
          if ("layout/fragment_search_layout_0".equals(tag)) {
            return new FragmentSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPRIVACYLAYOUT: {
          if ("layout/fragment_setting_privacy_layout_0".equals(tag)) {
            return new FragmentSettingPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLAYOUT: {
          if ("layout/fragment_video_layout_0".equals(tag)) {
            return new FragmentVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHVIDEOLAYOUT: {
          if ("layout/fragment_watch_video_layout_0".equals(tag)) {
            return new FragmentWatchVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_video_layout is invalid. Received: " + tag);
        }
        // item_edit_channel and item_edit_channel_title share a prefix, but the exact equals keeps
        // them apart: the title's tag fails this case and is accepted only by case 44.
        case  LAYOUT_ITEMEDITCHANNEL: {
          if ("layout/item_edit_channel_0".equals(tag)) {
            return new ItemEditChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITCHANNELTITLE: {
          if ("layout/item_edit_channel_title_0".equals(tag)) {
            return new ItemEditChannelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_channel_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICFLOATLAYOUT: {
          if ("layout/music_float_layout_0".equals(tag)) {
            return new MusicFloatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_float_layout is invalid. Received: " + tag);
        }
        // news_image_group_item at 46 and news_item_image_group at 47 use the same words in
        // different orders. Each binds only its own tag, so passing the wrong R.layout id for a
        // view throws rather than building the other binding.
        case  LAYOUT_NEWSIMAGEGROUPITEM: {
          if ("layout/news_image_group_item_0".equals(tag)) {
            return new NewsImageGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_image_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGEGROUP: {
          if ("layout/news_item_image_group_0".equals(tag)) {
            return new NewsItemImageGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_image_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGELARGE: {
          if ("layout/news_item_image_large_0".equals(tag)) {
            return new NewsItemImageLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_image_large is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGESMALL: {
          if ("layout/news_item_image_small_0".equals(tag)) {
            return new NewsItemImageSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_image_small is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMTEXT: {
          if ("layout/news_item_text_0".equals(tag)) {
            return new NewsItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMCOMMON: {
          if ("layout/news_list_item_common_0".equals(tag)) {
            return new NewsListItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHFLOATLAYOUT: {
          if ("layout/refresh_float_layout_0".equals(tag)) {
            return new RefreshFloatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_float_layout is invalid. Received: " + tag);
        }
        // The cases from here to the end serve local ids 53 to 62, the second run of constants,
        // and follow the same compare, return, or throw pattern.
        case  LAYOUT_ACTIVITYSPLASHDETAILWEBLAYOUT: {
          if ("layout/activity_splash_detail_web_layout_0".equals(tag)) {
            return new ActivitySplashDetailWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_detail_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEONATIVEITEM: {
          if ("layout/adapter_video_native_item_0".equals(tag)) {
            return new AdapterVideoNativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_native_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYINFORMATIONLAYOUT: {
          if ("layout/fragment_privacy_information_layout_0".equals(tag)) {
            return new FragmentPrivacyInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULELAYOUT: {
          if ("layout/fragment_rule_layout_0".equals(tag)) {
            return new FragmentRuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOH5: {
          if ("layout/fragment_video_h5_0".equals(tag)) {
            return new FragmentVideoH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEONATIVE: {
          if ("layout/fragment_video_native_0".equals(tag)) {
            return new FragmentVideoNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEONATIVEITEM: {
          if ("layout/fragment_video_native_item_0".equals(tag)) {
            return new FragmentVideoNativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_native_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICFLOATTOTALLAYOUT: {
          if ("layout/music_float_total_layout_0".equals(tag)) {
            return new MusicFloatTotalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_float_total_layout is invalid. Received: " + tag);
        }
        // Last case, local id 62, the highest value the lookup can return. A layout added after it
        // needs its case placed in this switch, or its view would fall through to return null.
        case  LAYOUT_NEWSITEMADCONTAINER: {
          if ("layout/news_item_ad_container_0".equals(tag)) {
            return new NewsItemAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_ad_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every positive value returns or throws inside the
    // switch. Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard keeps views[0] from being read on a null or empty array; both give null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root view's tag back into an R.layout id, the reverse of the check in
   * getDataBinder. For example, "layout/fragment_main_0" gives R.layout.fragment_main, and passing
   * that id to getDataBinder reaches case 31. The first call loads InnerLayoutIdLookup and builds
   * its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Android resource ids are never 0, so 0 can
    // mean no layout.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only when it is not null; a tag that is not a key, including one from
    // another module's layout, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For example, 22 gives "title" and 0 gives "_all".
   * The first call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0..27 and 37 yields null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding three further mappers. Each covers layouts and
   * variables this mapper answers with null or 0 for, so layouts from those packages resolve
   * through their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper that ships with the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the umelibrary package, constructed fresh here like the others.
    result.add(new com.braranor.umelibrary.DataBinderMapperImpl());
    // Mapper of the umewebview package, the last of the three.
    result.add(new com.braranor.umewebview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled when InnerBrLookup is first used, by
   * convertBrIdToString, not when the outer class loads. The capacity of 29 matches the ids 0..27
   * and 37 put below.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. A SparseArray keeps the keys in
     * ascending order: the contiguous 0..27 range, then 37.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is the library's reserved _all id, the one that signals a change to every bindable
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "countDownNum");
      // data at 3 and dataBean at 4 are separate names, so a binding expecting one does not
      // receive the other.
      sKeys.put(3, "data");
      sKeys.put(4, "dataBean");
      sKeys.put(5, "dialogClick");
      sKeys.put(6, "dialogTitle");
      sKeys.put(7, "dialogValue");
      sKeys.put(8, "disAgree");
      sKeys.put(9, "downFileBean");
      sKeys.put(10, "fileTitle");
      sKeys.put(11, "forwardStatus");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "isShow");
      sKeys.put(14, "isSuccessFlag");
      sKeys.put(15, "mobileNumber");
      // Example: convertBrIdToString(16) looks up this entry and returns "myClick".
      sKeys.put(16, "myClick");
      sKeys.put(17, "netState");
      sKeys.put(18, "newsItemBean");
      sKeys.put(19, "progressState");
      sKeys.put(20, "size");
      sKeys.put(21, "suggestWord");
      sKeys.put(22, "title");
      sKeys.put(23, "tvTitle");
      sKeys.put(24, "value");
      sKeys.put(25, "viewClick");
      sKeys.put(26, "viewModel");
      // Ids run contiguously from 0 to 27 in alphabetical order of name. Past 27 only 37 has a
      // name here.
      sKeys.put(27, "word");
      // No puts cover 28 to 36, so those ids return null and only 37 has a name beyond the
      // contiguous run.
      sKeys.put(37, "visibleTab");
    }
  }

  /**
   * Held in a nested class so this map is built only on the first getLayoutId call. The capacity
   * of 62 equals the entry count, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity is passed as 62, the entry count. Lookups compare strings exactly, so case or
     * suffix differences miss and give 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is a tag string and each value the R.layout id, the same id
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so getLayoutId's result can be passed straight
      // to getDataBinder. Each key must match the string in that layout's switch case exactly.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/adapter_cash_out_detail_layout_0", R.layout.adapter_cash_out_detail_layout);
      sKeys.put("layout/adapter_down_load_layout_0", R.layout.adapter_down_load_layout);
      sKeys.put("layout/adapter_gold_detail_layout_0", R.layout.adapter_gold_detail_layout);
      sKeys.put("layout/adapter_item_search_record_0", R.layout.adapter_item_search_record);
      sKeys.put("layout/adapter_item_search_record_head_0", R.layout.adapter_item_search_record_head);
      sKeys.put("layout/adapter_search_item_0", R.layout.adapter_search_item);
      sKeys.put("layout/adapter_task_item_layout_0", R.layout.adapter_task_item_layout);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_channel_edit_0", R.layout.dialog_channel_edit);
      sKeys.put("layout/dialog_clear_file_layout_0", R.layout.dialog_clear_file_layout);
      sKeys.put("layout/dialog_collection_layout_0", R.layout.dialog_collection_layout);
      sKeys.put("layout/dialog_down_load_layout_0", R.layout.dialog_down_load_layout);
      sKeys.put("layout/dialog_normal_layout_0", R.layout.dialog_normal_layout);
      sKeys.put("layout/dialog_sign_in_layout_0", R.layout.dialog_sign_in_layout);
      sKeys.put("layout/dialog_warm_prompt_0", R.layout.dialog_warm_prompt);
      sKeys.put("layout/dialog_watch_video_success_layout_0", R.layout.dialog_watch_video_success_layout);
      sKeys.put("layout/dialog_wifi_layout_0", R.layout.dialog_wifi_layout);
      sKeys.put("layout/dialog_wx_share_0", R.layout.dialog_wx_share);
      sKeys.put("layout/exchange_dialog_layout_0", R.layout.exchange_dialog_layout);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_bind_wechat_layout_0", R.layout.fragment_bind_wechat_layout);
      sKeys.put("layout/fragment_cash_out_account_layout_0", R.layout.fragment_cash_out_account_layout);
      sKeys.put("layout/fragment_cash_out_detail_layout_0", R.layout.fragment_cash_out_detail_layout);
      sKeys.put("layout/fragment_cash_out_layout_0", R.layout.fragment_cash_out_layout);
      sKeys.put("layout/fragment_down_load_layout_0", R.layout.fragment_down_load_layout);
      sKeys.put("layout/fragment_font_set_layout_0", R.layout.fragment_font_set_layout);
      sKeys.put("layout/fragment_gold_detail_layout_0", R.layout.fragment_gold_detail_layout);
      sKeys.put("layout/fragment_login_layout_0", R.layout.fragment_login_layout);
      // Round trip: this key gives R.layout.fragment_main, which the outer table maps to 31, whose
      // case accepts this same string as the view's tag.
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_make_money_layout_0", R.layout.fragment_make_money_layout);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_item_0", R.layout.fragment_news_item);
      sKeys.put("layout/fragment_news_layout_0", R.layout.fragment_news_layout);
      sKeys.put("layout/fragment_phone_login_layout_0", R.layout.fragment_phone_login_layout);
      sKeys.put("layout/fragment_search_detail_0", R.layout.fragment_search_detail);
      sKeys.put("layout/fragment_search_layout_0", R.layout.fragment_search_layout);
      sKeys.put("layout/fragment_setting_privacy_layout_0", R.layout.fragment_setting_privacy_layout);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_video_layout_0", R.layout.fragment_video_layout);
      sKeys.put("layout/fragment_watch_video_layout_0", R.layout.fragment_watch_video_layout);
      sKeys.put("layout/item_edit_channel_0", R.layout.item_edit_channel);
      sKeys.put("layout/item_edit_channel_title_0", R.layout.item_edit_channel_title);
      sKeys.put("layout/music_float_layout_0", R.layout.music_float_layout);
      sKeys.put("layout/news_image_group_item_0", R.layout.news_image_group_item);
      sKeys.put("layout/news_item_image_group_0", R.layout.news_item_image_group);
      sKeys.put("layout/news_item_image_large_0", R.layout.news_item_image_large);
      sKeys.put("layout/news_item_image_small_0", R.layout.news_item_image_small);
      sKeys.put("layout/news_item_text_0", R.layout.news_item_text);
      sKeys.put("layout/news_list_item_common_0", R.layout.news_list_item_common);
      // The last entry pairs with LAYOUT_NEWSITEMADCONTAINER, the highest local id, 62. The three
      // tables end on the same layout.
      sKeys.put("layout/refresh_float_layout_0", R.layout.refresh_float_layout);
      // The second run starts here, in the same order as the second block of constants, 53 to 62.
      sKeys.put("layout/activity_splash_detail_web_layout_0", R.layout.activity_splash_detail_web_layout);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/adapter_video_native_item_0", R.layout.adapter_video_native_item);
      sKeys.put("layout/fragment_privacy_information_layout_0", R.layout.fragment_privacy_information_layout);
      sKeys.put("layout/fragment_rule_layout_0", R.layout.fragment_rule_layout);
      sKeys.put("layout/fragment_video_h5_0", R.layout.fragment_video_h5);
      sKeys.put("layout/fragment_video_native_0", R.layout.fragment_video_native);
      sKeys.put("layout/fragment_video_native_item_0", R.layout.fragment_video_native_item);
      sKeys.put("layout/music_float_total_layout_0", R.layout.music_float_total_layout);
      // The last key, for news_item_ad_container, is the one whose outer-table value is 62 and
      // whose case closes the switch.
      sKeys.put("layout/news_item_ad_container_0", R.layout.news_item_ad_container);
    }
  }
}
