/*
 * Routes Android data binding requests for this app's layouts to the binding class built for each
 * layout. A layout resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number from 1 to 41. That number picks a case in getDataBinder, which checks the root
 * view's tag string and then constructs the matching binding with the given component and view.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a numeric bindable-property id into its name. All tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies returns one further mapper from
 * the data binding library's base adapters package for the caller.
 */
package com.selvanor.aichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.databinding.ActivityAboutUsBindingImpl;
import com.selvanor.aichat.databinding.ActivityAgreementBindingImpl;
import com.selvanor.aichat.databinding.ActivityAssistantChatBindingImpl;
import com.selvanor.aichat.databinding.ActivityBindAccountBindingImpl;
import com.selvanor.aichat.databinding.ActivityComplaintBindingImpl;
import com.selvanor.aichat.databinding.ActivityCreativeBindingImpl;
import com.selvanor.aichat.databinding.ActivityCreativeConfigBindingImpl;
import com.selvanor.aichat.databinding.ActivityEssayDetailsBindingImpl;
import com.selvanor.aichat.databinding.ActivityEssayHistoryBindingImpl;
import com.selvanor.aichat.databinding.ActivityGuideBindingImpl;
import com.selvanor.aichat.databinding.ActivityHomeBindingImpl;
import com.selvanor.aichat.databinding.ActivityLoginBindingImpl;
import com.selvanor.aichat.databinding.ActivitySettingBindingImpl;
import com.selvanor.aichat.databinding.ActivityStartBindingImpl;
import com.selvanor.aichat.databinding.ActivitySubscriptionBindingImpl;
import com.selvanor.aichat.databinding.ActivityUserInfoBindingImpl;
import com.selvanor.aichat.databinding.ActivityWebViewBindingImpl;
import com.selvanor.aichat.databinding.DialogAgreeBindingImpl;
import com.selvanor.aichat.databinding.DialogChatItemMenuBindingImpl;
import com.selvanor.aichat.databinding.DialogOpenVipBindingImpl;
import com.selvanor.aichat.databinding.DialogSubscriptionCardBindingImpl;
import com.selvanor.aichat.databinding.DialogTipBindingImpl;
import com.selvanor.aichat.databinding.DialogVoiceInputBindingImpl;
import com.selvanor.aichat.databinding.FragmentAssistantBindingImpl;
import com.selvanor.aichat.databinding.FragmentCreativeWorkBindingImpl;
import com.selvanor.aichat.databinding.FragmentMainBindingImpl;
import com.selvanor.aichat.databinding.IncludeEditMsgBindingImpl;
import com.selvanor.aichat.databinding.IncludeSendMsgEditBindingImpl;
import com.selvanor.aichat.databinding.ItemAssistantBindingImpl;
import com.selvanor.aichat.databinding.ItemChatBg1BindingImpl;
import com.selvanor.aichat.databinding.ItemChatBg2BindingImpl;
import com.selvanor.aichat.databinding.ItemCreativeWorkBindingImpl;
import com.selvanor.aichat.databinding.ItemEssayHistoryBindingImpl;
import com.selvanor.aichat.databinding.ItemHomeTabBindingImpl;
import com.selvanor.aichat.databinding.ItemMainPageDefaultQuestionBindingImpl;
import com.selvanor.aichat.databinding.ItemSettingPageBindingImpl;
import com.selvanor.aichat.databinding.ItemSubscription2BindingImpl;
import com.selvanor.aichat.databinding.ItemSubscriptionBindingImpl;
import com.selvanor.aichat.databinding.ItemSubscriptionCommentBindingImpl;
import com.selvanor.aichat.databinding.ItemSubscriptionPageScrollBindingImpl;
import com.selvanor.aichat.databinding.ViewRecordAnimationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every method reads only the static tables below, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder, one per layout, running from 1 to 41
   * without gaps so each layout in the lookup table has exactly one case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYASSISTANTCHAT = 3;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 5;

  private static final int LAYOUT_ACTIVITYCREATIVE = 6;

  private static final int LAYOUT_ACTIVITYCREATIVECONFIG = 7;

  private static final int LAYOUT_ACTIVITYESSAYDETAILS = 8;

  private static final int LAYOUT_ACTIVITYESSAYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSTART = 14;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 15;

  private static final int LAYOUT_ACTIVITYUSERINFO = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_DIALOGAGREE = 18;

  private static final int LAYOUT_DIALOGCHATITEMMENU = 19;

  private static final int LAYOUT_DIALOGOPENVIP = 20;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONCARD = 21;

  private static final int LAYOUT_DIALOGTIP = 22;

  private static final int LAYOUT_DIALOGVOICEINPUT = 23;

  private static final int LAYOUT_FRAGMENTASSISTANT = 24;

  private static final int LAYOUT_FRAGMENTCREATIVEWORK = 25;

  private static final int LAYOUT_FRAGMENTMAIN = 26;

  /**
   * Include layouts get local numbers and cases like activity, dialog and fragment layouts and are
   * checked the same way.
   */
  private static final int LAYOUT_INCLUDEEDITMSG = 27;

  private static final int LAYOUT_INCLUDESENDMSGEDIT = 28;

  private static final int LAYOUT_ITEMASSISTANT = 29;

  private static final int LAYOUT_ITEMCHATBG1 = 30;

  private static final int LAYOUT_ITEMCHATBG2 = 31;

  private static final int LAYOUT_ITEMCREATIVEWORK = 32;

  private static final int LAYOUT_ITEMESSAYHISTORY = 33;

  private static final int LAYOUT_ITEMHOMETAB = 34;

  private static final int LAYOUT_ITEMMAINPAGEDEFAULTQUESTION = 35;

  private static final int LAYOUT_ITEMSETTINGPAGE = 36;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 37;

  private static final int LAYOUT_ITEMSUBSCRIPTION2 = 38;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOMMENT = 39;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPAGESCROLL = 40;

  /**
   * The highest local number, equal to the count of layouts this mapper handles.
   */
  private static final int LAYOUT_VIEWRECORDANIMATION = 41;

  /**
   * Maps each R.layout resource id to one of the local numbers above. Resource ids are large
   * arbitrary ints, so they are narrowed here to consecutive values a switch can use; the initial
   * capacity of 41 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Adding a layout needs a constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without the put, getDataBinder returns null for it, and without the tag
    // entry, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_assistant_chat, LAYOUT_ACTIVITYASSISTANTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_creative, LAYOUT_ACTIVITYCREATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_creative_config, LAYOUT_ACTIVITYCREATIVECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_essay_details, LAYOUT_ACTIVITYESSAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_essay_history, LAYOUT_ACTIVITYESSAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.dialog_agree, LAYOUT_DIALOGAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.dialog_chat_item_menu, LAYOUT_DIALOGCHATITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.dialog_subscription_card, LAYOUT_DIALOGSUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.dialog_voice_input, LAYOUT_DIALOGVOICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.fragment_creative_work, LAYOUT_FRAGMENTCREATIVEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.include_edit_msg, LAYOUT_INCLUDEEDITMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.include_send_msg_edit, LAYOUT_INCLUDESENDMSGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_assistant, LAYOUT_ITEMASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_chat_bg_1, LAYOUT_ITEMCHATBG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_chat_bg_2, LAYOUT_ITEMCHATBG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_creative_work, LAYOUT_ITEMCREATIVEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_essay_history, LAYOUT_ITEMESSAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_main_page_default_question, LAYOUT_ITEMMAINPAGEDEFAULTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_setting_page, LAYOUT_ITEMSETTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_subscription_2, LAYOUT_ITEMSUBSCRIPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_subscription_comment, LAYOUT_ITEMSUBSCRIPTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.item_subscription_page_scroll, LAYOUT_ITEMSUBSCRIPTIONPAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvanor.aichat.R.layout.view_record_animation, LAYOUT_VIEWRECORDANIMATION);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Example:
   * R.layout.activity_home looks up to 11; if the view's tag equals "layout/activity_home_0", an
   * ActivityHomeBindingImpl is returned, while a tag such as "layout/activity_home_1" throws
   * IllegalArgumentException quoting the received tag. A layoutId not in the table returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout has local number 0, so the
    // test below separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view from an
      // unmapped layout still yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to its expected string, so
        // this fails loudly with RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string of the form "layout/<name>_0"; the tag is
      // non-null here, and a tag that is not an equal String fails equals and falls to that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // This literal is the same key that InnerLayoutIdLookup maps to
          // R.layout.activity_about_us, so getLayoutId and this check agree; changing one without
          // the other breaks that round trip.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throwing here, rather than breaking out to the final return, means a wrong tag on a
          // known layout is reported instead of turning into a null binding.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSISTANTCHAT: {
          if ("layout/activity_assistant_chat_0".equals(tag)) {
            return new ActivityAssistantChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assistant_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVE: {
          if ("layout/activity_creative_0".equals(tag)) {
            return new ActivityCreativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVECONFIG: {
          if ("layout/activity_creative_config_0".equals(tag)) {
            return new ActivityCreativeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creative_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYDETAILS: {
          if ("layout/activity_essay_details_0".equals(tag)) {
            return new ActivityEssayDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYHISTORY: {
          if ("layout/activity_essay_history_0".equals(tag)) {
            return new ActivityEssayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Local number 11; this is the case the worked example above traces.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Dialog layouts use the same check-and-construct pattern as activities; only the tag
        // literal and the binding class differ from case to case.
        case  LAYOUT_DIALOGAGREE: {
          if ("layout/dialog_agree_0".equals(tag)) {
            return new DialogAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATITEMMENU: {
          if ("layout/dialog_chat_item_menu_0".equals(tag)) {
            return new DialogChatItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONCARD: {
          if ("layout/dialog_subscription_card_0".equals(tag)) {
            return new DialogSubscriptionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICEINPUT: {
          if ("layout/dialog_voice_input_0".equals(tag)) {
            return new DialogVoiceInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANT: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            return new FragmentAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVEWORK: {
          if ("layout/fragment_creative_work_0".equals(tag)) {
            return new FragmentCreativeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creative_work is invalid. Received: " + tag);
        }
        // Local number 26; fragment layouts are matched by their root tag exactly as activity
        // layouts are.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // Include layouts are resolved here too whenever getDataBinder is called with their
        // resource id and root view.
        case  LAYOUT_INCLUDEEDITMSG: {
          if ("layout/include_edit_msg_0".equals(tag)) {
            return new IncludeEditMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_edit_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESENDMSGEDIT: {
          if ("layout/include_send_msg_edit_0".equals(tag)) {
            return new IncludeSendMsgEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_send_msg_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANT: {
          if ("layout/item_assistant_0".equals(tag)) {
            return new ItemAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant is invalid. Received: " + tag);
        }
        // The trailing "_0" follows the full layout name, so "layout/item_chat_bg_1_0" belongs to
        // layout item_chat_bg_1 and the digit 1 is part of that name, not an index.
        case  LAYOUT_ITEMCHATBG1: {
          if ("layout/item_chat_bg_1_0".equals(tag)) {
            return new ItemChatBg1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_bg_1 is invalid. Received: " + tag);
        }
        // A separate layout from item_chat_bg_1 with its own binding class; a view tagged for one
        // of them throws in the other's case.
        case  LAYOUT_ITEMCHATBG2: {
          if ("layout/item_chat_bg_2_0".equals(tag)) {
            return new ItemChatBg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_bg_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATIVEWORK: {
          if ("layout/item_creative_work_0".equals(tag)) {
            return new ItemCreativeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creative_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESSAYHISTORY: {
          if ("layout/item_essay_history_0".equals(tag)) {
            return new ItemEssayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_essay_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINPAGEDEFAULTQUESTION: {
          if ("layout/item_main_page_default_question_0".equals(tag)) {
            return new ItemMainPageDefaultQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_page_default_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGPAGE: {
          if ("layout/item_setting_page_0".equals(tag)) {
            return new ItemSettingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_page is invalid. Received: " + tag);
        }
        // Local number 37 for item_subscription; item_subscription_2 follows as 38 with its own
        // tag and binding class.
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        // As with the chat background items, "_2" is part of the layout name, so the expected tag
        // ends in "_2_0".
        case  LAYOUT_ITEMSUBSCRIPTION2: {
          if ("layout/item_subscription_2_0".equals(tag)) {
            return new ItemSubscription2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONCOMMENT: {
          if ("layout/item_subscription_comment_0".equals(tag)) {
            return new ItemSubscriptionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONPAGESCROLL: {
          if ("layout/item_subscription_page_scroll_0".equals(tag)) {
            return new ItemSubscriptionPageScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_page_scroll is invalid. Received: " + tag);
        }
        // The last case, local number 41; every number from 1 to 41 has a case that either returns
        // or throws.
        case  LAYOUT_VIEWRECORDANIMATION: {
          if ("layout/view_record_animation_0".equals(tag)) {
            return new ViewRecordAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_animation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because each mapped
    // local number has a case above that returns or throws.
    return null;
  }

  /**
   * Array form for a layout delivered as several root views. A null or empty array returns null
   * before any lookup. For a mapped layout, a missing tag on the first view throws; in every other
   * case the method returns null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Example: "layout/dialog_tip_0" gives
   * R.layout.dialog_tip, while null or any unlisted string gives 0, the same not-found value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null and lead to 0 below, so this check only returns the
    // same 0 early.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its map is
    // built on the first call rather than when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name, for example 5 into "item" and 13 into
   * "voiceInputMode"; an id outside 0 to 13 gets null from SparseArray.get, which is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new mapper from the data binding library's base
   * adapters package; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the ids 0 to 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order with ids counting up from 1,
      // so the id of a name depends on its place in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "allChoice");
      sKeys.put(2, "countDown");
      sKeys.put(3, "data");
      sKeys.put(4, "editMode");
      sKeys.put(5, "item");
      sKeys.put(6, "msg");
      sKeys.put(7, "payType");
      sKeys.put(8, "payVipBean");
      sKeys.put(9, "select");
      sKeys.put(10, "state");
      sKeys.put(11, "tip");
      sKeys.put(12, "title");
      sKeys.put(13, "voiceInputMode");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, the inverse of the tag checks in getDataBinder; each
   * key is the exact string a root view must carry for its layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 41 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys are "layout/" plus the layout name plus "_0"; "layout/activity_about_us_0" maps back
      // to R.layout.activity_about_us, which INTERNAL_LAYOUT_ID_LOOKUP then turns into local
      // number 1.
      sKeys.put("layout/activity_about_us_0", com.selvanor.aichat.R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", com.selvanor.aichat.R.layout.activity_agreement);
      sKeys.put("layout/activity_assistant_chat_0", com.selvanor.aichat.R.layout.activity_assistant_chat);
      sKeys.put("layout/activity_bind_account_0", com.selvanor.aichat.R.layout.activity_bind_account);
      sKeys.put("layout/activity_complaint_0", com.selvanor.aichat.R.layout.activity_complaint);
      sKeys.put("layout/activity_creative_0", com.selvanor.aichat.R.layout.activity_creative);
      sKeys.put("layout/activity_creative_config_0", com.selvanor.aichat.R.layout.activity_creative_config);
      sKeys.put("layout/activity_essay_details_0", com.selvanor.aichat.R.layout.activity_essay_details);
      sKeys.put("layout/activity_essay_history_0", com.selvanor.aichat.R.layout.activity_essay_history);
      sKeys.put("layout/activity_guide_0", com.selvanor.aichat.R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", com.selvanor.aichat.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.selvanor.aichat.R.layout.activity_login);
      sKeys.put("layout/activity_setting_0", com.selvanor.aichat.R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", com.selvanor.aichat.R.layout.activity_start);
      sKeys.put("layout/activity_subscription_0", com.selvanor.aichat.R.layout.activity_subscription);
      sKeys.put("layout/activity_user_info_0", com.selvanor.aichat.R.layout.activity_user_info);
      sKeys.put("layout/activity_web_view_0", com.selvanor.aichat.R.layout.activity_web_view);
      sKeys.put("layout/dialog_agree_0", com.selvanor.aichat.R.layout.dialog_agree);
      sKeys.put("layout/dialog_chat_item_menu_0", com.selvanor.aichat.R.layout.dialog_chat_item_menu);
      sKeys.put("layout/dialog_open_vip_0", com.selvanor.aichat.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_subscription_card_0", com.selvanor.aichat.R.layout.dialog_subscription_card);
      sKeys.put("layout/dialog_tip_0", com.selvanor.aichat.R.layout.dialog_tip);
      sKeys.put("layout/dialog_voice_input_0", com.selvanor.aichat.R.layout.dialog_voice_input);
      sKeys.put("layout/fragment_assistant_0", com.selvanor.aichat.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_creative_work_0", com.selvanor.aichat.R.layout.fragment_creative_work);
      sKeys.put("layout/fragment_main_0", com.selvanor.aichat.R.layout.fragment_main);
      sKeys.put("layout/include_edit_msg_0", com.selvanor.aichat.R.layout.include_edit_msg);
      sKeys.put("layout/include_send_msg_edit_0", com.selvanor.aichat.R.layout.include_send_msg_edit);
      sKeys.put("layout/item_assistant_0", com.selvanor.aichat.R.layout.item_assistant);
      sKeys.put("layout/item_chat_bg_1_0", com.selvanor.aichat.R.layout.item_chat_bg_1);
      sKeys.put("layout/item_chat_bg_2_0", com.selvanor.aichat.R.layout.item_chat_bg_2);
      sKeys.put("layout/item_creative_work_0", com.selvanor.aichat.R.layout.item_creative_work);
      sKeys.put("layout/item_essay_history_0", com.selvanor.aichat.R.layout.item_essay_history);
      sKeys.put("layout/item_home_tab_0", com.selvanor.aichat.R.layout.item_home_tab);
      sKeys.put("layout/item_main_page_default_question_0", com.selvanor.aichat.R.layout.item_main_page_default_question);
      sKeys.put("layout/item_setting_page_0", com.selvanor.aichat.R.layout.item_setting_page);
      sKeys.put("layout/item_subscription_0", com.selvanor.aichat.R.layout.item_subscription);
      sKeys.put("layout/item_subscription_2_0", com.selvanor.aichat.R.layout.item_subscription_2);
      sKeys.put("layout/item_subscription_comment_0", com.selvanor.aichat.R.layout.item_subscription_comment);
      sKeys.put("layout/item_subscription_page_scroll_0", com.selvanor.aichat.R.layout.item_subscription_page_scroll);
      // The last entry; this map, the outer layout table and the switch must all cover the same 41
      // layouts for tags and ids to resolve in both directions.
      sKeys.put("layout/view_record_animation_0", com.selvanor.aichat.R.layout.view_record_animation);
    }
  }
}
