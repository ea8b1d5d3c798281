/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for 31 layouts, and
 * maps 12 binding property ids to names. getDataBinder first turns a layout id into a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root view's tag
 * and builds the matching binding implementation. getLayoutId goes the other way, from a tag
 * string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The lookup table, the switch and the tag map must list the same layouts with the
 * same tag strings, or a layout will be accepted on one path and rejected on another.
 */
package com.selrovik.minimedicinebox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.minimedicinebox.databinding.ActivityAboutBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityAddRemindBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityAvatarListBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityBindMedicineBoxBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityFeedbackBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityLoginBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityMainBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityNickNameListBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivitySplashBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityUpdateVersionBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityUserInfoBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityWebViewBindingImpl;
import com.selrovik.minimedicinebox.databinding.ActivityWxPayResultBindingImpl;
import com.selrovik.minimedicinebox.databinding.DialogKnowLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.DialogPayBindingImpl;
import com.selrovik.minimedicinebox.databinding.DialogPictureSelectBindingImpl;
import com.selrovik.minimedicinebox.databinding.IncludeAddPhoneLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.IncludeCallAddPhoneAddRemindBindingImpl;
import com.selrovik.minimedicinebox.databinding.IncludeSmsAddPhoneAddRemindBindingImpl;
import com.selrovik.minimedicinebox.databinding.IncludeTitleLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.IncludeWeekLayoutAddRemindBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemAddMedicineLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemAvatarLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemMedicineLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemNicknameLayoutBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemRecordListBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemRecordMedicineBindingImpl;
import com.selrovik.minimedicinebox.databinding.ItemRemindListBindingImpl;
import com.selrovik.minimedicinebox.databinding.MeFragmentBindingImpl;
import com.selrovik.minimedicinebox.databinding.RecordFragmentBindingImpl;
import com.selrovik.minimedicinebox.databinding.RemindFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings. It
 * holds no instance state, only static tables, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 with no gaps and never use 0. SparseIntArray.get returns 0 for a
   * missing key, and the dispatch treats 0 as "layout not handled here". A new layout needs the
   * next free positive number, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDREMIND = 2;

  private static final int LAYOUT_ACTIVITYAVATARLIST = 3;

  private static final int LAYOUT_ACTIVITYBINDMEDICINEBOX = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNICKNAMELIST = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYUPDATEVERSION = 10;

  private static final int LAYOUT_ACTIVITYUSERINFO = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYWXPAYRESULT = 13;

  private static final int LAYOUT_DIALOGKNOWLAYOUT = 14;

  private static final int LAYOUT_DIALOGPAY = 15;

  private static final int LAYOUT_DIALOGPICTURESELECT = 16;

  private static final int LAYOUT_INCLUDEADDPHONELAYOUT = 17;

  private static final int LAYOUT_INCLUDECALLADDPHONEADDREMIND = 18;

  private static final int LAYOUT_INCLUDESMSADDPHONEADDREMIND = 19;

  private static final int LAYOUT_INCLUDETITLELAYOUT = 20;

  private static final int LAYOUT_INCLUDEWEEKLAYOUTADDREMIND = 21;

  private static final int LAYOUT_ITEMADDMEDICINELAYOUT = 22;

  private static final int LAYOUT_ITEMAVATARLAYOUT = 23;

  private static final int LAYOUT_ITEMMEDICINELAYOUT = 24;

  private static final int LAYOUT_ITEMNICKNAMELAYOUT = 25;

  private static final int LAYOUT_ITEMRECORDLIST = 26;

  private static final int LAYOUT_ITEMRECORDMEDICINE = 27;

  private static final int LAYOUT_ITEMREMINDLIST = 28;

  private static final int LAYOUT_MEFRAGMENT = 29;

  private static final int LAYOUT_RECORDFRAGMENT = 30;

  private static final int LAYOUT_REMINDFRAGMENT = 31;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 31
   * matches the number of puts, so the array does not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialised, before getDataBinder can read the table. For
    // example, R.layout.dialog_pay is stored against 15, which later selects the LAYOUT_DIALOGPAY
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remind, LAYOUT_ACTIVITYADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_list, LAYOUT_ACTIVITYAVATARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_medicine_box, LAYOUT_ACTIVITYBINDMEDICINEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name_list, LAYOUT_ACTIVITYNICKNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_version, LAYOUT_ACTIVITYUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_result, LAYOUT_ACTIVITYWXPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_know_layout, LAYOUT_DIALOGKNOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_select, LAYOUT_DIALOGPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_phone_layout, LAYOUT_INCLUDEADDPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_call_add_phone_add_remind, LAYOUT_INCLUDECALLADDPHONEADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sms_add_phone_add_remind, LAYOUT_INCLUDESMSADDPHONEADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_layout, LAYOUT_INCLUDETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_week_layout_add_remind, LAYOUT_INCLUDEWEEKLAYOUTADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_medicine_layout, LAYOUT_ITEMADDMEDICINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_layout, LAYOUT_ITEMAVATARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine_layout, LAYOUT_ITEMMEDICINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nickname_layout, LAYOUT_ITEMNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_list, LAYOUT_ITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_medicine, LAYOUT_ITEMRECORDMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_list, LAYOUT_ITEMREMINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_fragment, LAYOUT_RECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_fragment, LAYOUT_REMINDFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view: it maps the resource id to a
   * local id, checks the tag on the root, then constructs the matching implementation class. It
   * returns null when the layout id is not in the table. It throws when the id is known but the
   * tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, so the condition below is false and the method returns
    // null without touching the view or its tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table lies between 1 and 31, so any recognised layout passes this
    // test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised, so views of layouts this mapper does not
      // know are never required to carry a tag.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag fails here with a RuntimeException, not the
      // tag-mismatch IllegalArgumentException. Callers therefore see two different exception types
      // for the two failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the table has a case, and each case either returns or throws. For a
      // recognised id, control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag must equal "layout/", then the layout name, then "_0", exactly. equals is
          // called on the literal, so a tag that is not a String simply compares unequal. For
          // instance, a dialog_pay root tagged "layout/dialog_pay_1" reaches the throw below even
          // though its id matched.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatching value shows up in the stack
          // trace.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Every remaining case follows the same pattern: one tag literal and one binding class per
        // local id. Renaming a layout means changing its literal here, its message, and its key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_ACTIVITYADDREMIND: {
          if ("layout/activity_add_remind_0".equals(tag)) {
            return new ActivityAddRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARLIST: {
          if ("layout/activity_avatar_list_0".equals(tag)) {
            return new ActivityAvatarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMEDICINEBOX: {
          if ("layout/activity_bind_medicine_box_0".equals(tag)) {
            return new ActivityBindMedicineBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_medicine_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAMELIST: {
          if ("layout/activity_nick_name_list_0".equals(tag)) {
            return new ActivityNickNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEVERSION: {
          if ("layout/activity_update_version_0".equals(tag)) {
            return new ActivityUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_version is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYWXPAYRESULT: {
          if ("layout/activity_wx_pay_result_0".equals(tag)) {
            return new ActivityWxPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNOWLAYOUT: {
          if ("layout/dialog_know_layout_0".equals(tag)) {
            return new DialogKnowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_know_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURESELECT: {
          if ("layout/dialog_picture_select_0".equals(tag)) {
            return new DialogPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDPHONELAYOUT: {
          if ("layout/include_add_phone_layout_0".equals(tag)) {
            return new IncludeAddPhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECALLADDPHONEADDREMIND: {
          if ("layout/include_call_add_phone_add_remind_0".equals(tag)) {
            // This layout's binding constructor takes an array of root views, so the single root
            // is wrapped in a one-element array.
            return new IncludeCallAddPhoneAddRemindBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_call_add_phone_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESMSADDPHONEADDREMIND: {
          if ("layout/include_sms_add_phone_add_remind_0".equals(tag)) {
            // Like the call variant above, the constructor receives the lone root wrapped in a
            // one-element array.
            return new IncludeSmsAddPhoneAddRemindBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_sms_add_phone_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLELAYOUT: {
          if ("layout/include_title_layout_0".equals(tag)) {
            return new IncludeTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEEKLAYOUTADDREMIND: {
          if ("layout/include_week_layout_add_remind_0".equals(tag)) {
            return new IncludeWeekLayoutAddRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_week_layout_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEDICINELAYOUT: {
          if ("layout/item_add_medicine_layout_0".equals(tag)) {
            return new ItemAddMedicineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_medicine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARLAYOUT: {
          if ("layout/item_avatar_layout_0".equals(tag)) {
            return new ItemAvatarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICINELAYOUT: {
          if ("layout/item_medicine_layout_0".equals(tag)) {
            return new ItemMedicineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNICKNAMELAYOUT: {
          if ("layout/item_nickname_layout_0".equals(tag)) {
            return new ItemNicknameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nickname_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLIST: {
          if ("layout/item_record_list_0".equals(tag)) {
            return new ItemRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDMEDICINE: {
          if ("layout/item_record_medicine_0".equals(tag)) {
            return new ItemRecordMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDLIST: {
          if ("layout/item_remind_list_0".equals(tag)) {
            return new ItemRemindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDFRAGMENT: {
          if ("layout/record_fragment_0".equals(tag)) {
            return new RecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDFRAGMENT: {
          if ("layout/remind_fragment_0".equals(tag)) {
            return new RemindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null tells
    // the caller this mapper does not know the layout; it is not treated as an error.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. Only the call and sms add-phone layouts have
   * cases here. Any other recognised id matches no case and falls through to return null, as an
   * unknown id does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; this method does not examine tags on the other views
      // in the array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both cases pass the whole array to the constructor, unlike the single-view method, which
      // wraps its one view.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDECALLADDPHONEADDREMIND: {
          if ("layout/include_call_add_phone_add_remind_0".equals(tag)) {
            return new IncludeCallAddPhoneAddRemindBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_call_add_phone_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESMSADDPHONEADDREMIND: {
          if ("layout/include_sms_add_phone_add_remind_0".equals(tag)) {
            return new IncludeSmsAddPhoneAddRemindBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_sms_add_phone_add_remind is invalid. Received: " + tag);
        }
      }
    }
    // Covers both unknown ids and recognised ids that have no multi-view case.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given "layout/dialog_pay_0" it returns
   * R.layout.dialog_pay. A null tag returns 0 before the map is touched. An unlisted tag also
   * returns 0, because the map lookup gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must stay ahead
    // of the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a binding id; for example, 11 gives "viewModel". An
   * id outside 0 to 11 gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding two newly created mappers: the androidx base-adapters one
   * and the one in the com.selrovik.cymvvm package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrovik.cymvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the id-to-name table. Its static block runs on the first access to sKeys, so
   * the table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is named "_all", and the other eleven names follow in alphabetical order at ids 1 to
      // 11. The capacity of 12 equals the number of entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "delay");
      sKeys.put(3, "drugBean");
      sKeys.put(4, "filePath");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "isModify");
      sKeys.put(7, "jump");
      sKeys.put(8, "name");
      sKeys.put(9, "num");
      sKeys.put(10, "nums");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is filled on
   * the first access to sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is the same string the matching getDataBinder case expects. So getLayoutId, given
      // a tag accepted there, returns the resource id that leads back to that same case.
      sKeys.put("layout/activity_about_0", com.selrovik.minimedicinebox.R.layout.activity_about);
      sKeys.put("layout/activity_add_remind_0", com.selrovik.minimedicinebox.R.layout.activity_add_remind);
      sKeys.put("layout/activity_avatar_list_0", com.selrovik.minimedicinebox.R.layout.activity_avatar_list);
      sKeys.put("layout/activity_bind_medicine_box_0", com.selrovik.minimedicinebox.R.layout.activity_bind_medicine_box);
      sKeys.put("layout/activity_feedback_0", com.selrovik.minimedicinebox.R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", com.selrovik.minimedicinebox.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selrovik.minimedicinebox.R.layout.activity_main);
      sKeys.put("layout/activity_nick_name_list_0", com.selrovik.minimedicinebox.R.layout.activity_nick_name_list);
      sKeys.put("layout/activity_splash_0", com.selrovik.minimedicinebox.R.layout.activity_splash);
      sKeys.put("layout/activity_update_version_0", com.selrovik.minimedicinebox.R.layout.activity_update_version);
      sKeys.put("layout/activity_user_info_0", com.selrovik.minimedicinebox.R.layout.activity_user_info);
      sKeys.put("layout/activity_web_view_0", com.selrovik.minimedicinebox.R.layout.activity_web_view);
      sKeys.put("layout/activity_wx_pay_result_0", com.selrovik.minimedicinebox.R.layout.activity_wx_pay_result);
      sKeys.put("layout/dialog_know_layout_0", com.selrovik.minimedicinebox.R.layout.dialog_know_layout);
      sKeys.put("layout/dialog_pay_0", com.selrovik.minimedicinebox.R.layout.dialog_pay);
      sKeys.put("layout/dialog_picture_select_0", com.selrovik.minimedicinebox.R.layout.dialog_picture_select);
      sKeys.put("layout/include_add_phone_layout_0", com.selrovik.minimedicinebox.R.layout.include_add_phone_layout);
      sKeys.put("layout/include_call_add_phone_add_remind_0", com.selrovik.minimedicinebox.R.layout.include_call_add_phone_add_remind);
      sKeys.put("layout/include_sms_add_phone_add_remind_0", com.selrovik.minimedicinebox.R.layout.include_sms_add_phone_add_remind);
      sKeys.put("layout/include_title_layout_0", com.selrovik.minimedicinebox.R.layout.include_title_layout);
      sKeys.put("layout/include_week_layout_add_remind_0", com.selrovik.minimedicinebox.R.layout.include_week_layout_add_remind);
      sKeys.put("layout/item_add_medicine_layout_0", com.selrovik.minimedicinebox.R.layout.item_add_medicine_layout);
      sKeys.put("layout/item_avatar_layout_0", com.selrovik.minimedicinebox.R.layout.item_avatar_layout);
      sKeys.put("layout/item_medicine_layout_0", com.selrovik.minimedicinebox.R.layout.item_medicine_layout);
      sKeys.put("layout/item_nickname_layout_0", com.selrovik.minimedicinebox.R.layout.item_nickname_layout);
      sKeys.put("layout/item_record_list_0", com.selrovik.minimedicinebox.R.layout.item_record_list);
      sKeys.put("layout/item_record_medicine_0", com.selrovik.minimedicinebox.R.layout.item_record_medicine);
      sKeys.put("layout/item_remind_list_0", com.selrovik.minimedicinebox.R.layout.item_remind_list);
      sKeys.put("layout/me_fragment_0", com.selrovik.minimedicinebox.R.layout.me_fragment);
      sKeys.put("layout/record_fragment_0", com.selrovik.minimedicinebox.R.layout.record_fragment);
      sKeys.put("layout/remind_fragment_0", com.selrovik.minimedicinebox.R.layout.remind_fragment);
    }
  }
}
