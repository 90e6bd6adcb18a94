/*
 * Hosts the main screen: a three-button tab bar swaps fragments inside fl_tab_content and draws
 * the chosen tab blue and the others grey. initData registers the user with JPush, creates the tab
 * fragments and picks the starting tab from the intent. It then wires RongIM so that conversation
 * partners' names and avatars come from the map cache, or from an HTTP lookup in findUserById.
 * onResume reuses that lookup for new partners when the private conversation count changes.
 * requestData sends an update check whose action-0 reply onSuccess turns into an update dialog,
 * and onBackPressed needs two presses within three seconds to leave.
 */
package com.welnevo.mytd.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.welnevo.mytd.R;
import com.welnevo.mytd.config.AppInterfaceConfig;
import com.welnevo.mytd.http.Base;
import com.welnevo.mytd.ui.message.TabMSGFgt;
import com.welnevo.mytd.ui.tab.TabHomeFgt;
import com.welnevo.mytd.ui.tab.TabPersonFgt;
import com.welnevo.mytd.util.DownloaderUtil;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class MainTabFgtAty extends BaseAty {


    @Bind(R.id.rb_tab_home)
    RadioButton rbTabHome;//首页
    @Bind(R.id.rb_tab_msg)
    RadioButton rbTabMsg;//消息
    @Bind(R.id.rb_tab_person)
    RadioButton rbTabPerson;//我的
    @Bind(R.id.rg_tab_layout)
    RadioGroup rgTabLayout;

    /**
     * Selector drawables for the three tab icons, loaded and given bounds in scaleButton.
     */
    private Drawable drawable1;
    private Drawable drawable2;
    private Drawable drawable3;


    /**
     * One instance per tab, created in initData and passed to switchFragment by the check
     * listener. The fragment shown at startup is a separate new instance of the same class.
     */
    private TabHomeFgt tabHomeFgt;
    private TabMSGFgt tabMSGFgt;
    private TabPersonFgt tabPersonFgt;

    /**
     * Every fragment added to fl_tab_content, in order of first display. switchFragment matches
     * entries by class name, so the list holds at most one fragment per class.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(){
        return R.layout.base_layout;
    }

    @Override
    public void initData() {
        // Registers the current user id both as the JPush alias and as its only tag.
        Set<String> tags = new HashSet<>();
        tags.add(UserManger.getId());
        JPushInterface.setAliasAndTags(MainTabFgtAty.this, UserManger.getId(), tags, null);


        tabHomeFgt = new TabHomeFgt();
        tabMSGFgt = new TabMSGFgt();
        tabPersonFgt = new TabPersonFgt();
        // A "home" extra equal to "1" opens the personal tab, the third child of the group. Any
        // other value, a missing extra or a null intent opens the home tab. setChecked runs before
        // setData attaches the listener, so it does not trigger a second fragment switch.
        if (getIntent() != null && "1".equals(getIntent().getStringExtra("home"))) {
            rbTabHome.setTextColor(getResources().getColor(R.color.common_grey));
            rbTabMsg.setTextColor(getResources().getColor(R.color.common_grey));
            rbTabPerson.setTextColor(getResources().getColor(R.color.text_blue));
            ((RadioButton) rgTabLayout.getChildAt(2)).setChecked(true);
            // This is a fresh TabPersonFgt, not the tabPersonFgt field. Later taps pass the field,
            // and switchFragment then shows this earlier instance because the class names match.
            switchFragment(new TabPersonFgt());
            setData();
        } else {
            switchFragment(new TabHomeFgt());
            ((RadioButton) rgTabLayout.getChildAt(0)).setChecked(true);
            rbTabHome.setTextColor(getResources().getColor(R.color.text_blue));
            setData();
        }



        // Records how many private conversations exist at startup for onResume to compare against.
        // If the callback fails or returns null, size stays 0.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> Conversations) {
                if (Conversations!=null){
                    size = Conversations.size();
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        } , Conversation.ConversationType.PRIVATE);


        // The cache of user info by id, filled when findUserById gets a reply. It has to exist
        // before the provider below or onResume read it.
        map = new HashMap<>();

        // RongIM asks this provider for a user's name and avatar. A map hit answers at once. A
        // miss starts a lookup and answers null for now; the real info is pushed later through
        // refreshUserInfoCache.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                Logger.i("进入加载头像"+s);
                if (map.containsKey(s)){
                    return map.get(s);
                }else{
                    return findUserById(s);
                }
            }
        },false);


    }

    /**
     * Posts member_id to the users_personal endpoint and returns null at once. When the reply
     * arrives, the name from member_names and the avatar from member_avatar go into RongIM's cache
     * and into map, so the next provider call for that id hits the map. Errors, parse failures and
     * network failures are ignored, which leaves the id uncached, so a later call tries again.
     */
    private UserInfo findUserById(String userId){
        RequestParams params = new RequestParams();
        params.addParam("member_id",userId);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("users_personal", "liaos"), params, new HttpListener() {
            @Override
            public void onSuccess(String result, final Call call, Response response, int action) {
                UserInfo userInfo = new UserInfo(userId, AppJsonUtil.getString(result, "member_names"), Uri.parse(AppJsonUtil.getString(result, "member_avatar")));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                map.put(userId,userInfo);
            }

            @Override
            public void onError(String s, Call call, Response response, int i) {

            }

            @Override
            public void onParseFail() {

            }

            @Override
            public void onFailure(Call call, int i) {

            }
        },0);

        return null;
    }

    /**
     * size holds the private conversation count taken in initData. isResume stays false until the
     * first onResume, so that first resume skips the refresh.
     */
    private int size;
    private boolean isResume;
    private HashMap<String,UserInfo> map;

    @Override
    protected void onResume() {
        super.onResume();
        // On later resumes, if the current private conversation count differs from size, every
        // conversation partner not yet in map is looked up. For example, with size 3 and now 4
        // conversations, one new target id missing from map gives one findUserById call. size is
        // not updated here, so every later resume with a different count repeats the scan,
        // fetching only uncached ids.
        if (isResume){
            RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> Conversations) {
                    if (Conversations!=null && size != RongIM.getInstance().getConversationList().size()){
                        for (Conversation conversation : Conversations) {
                            if (!map.containsKey(conversation.getTargetId())){
                                findUserById(conversation.getTargetId());
                            }
                        }
                    }
                }
                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            } , Conversation.ConversationType.PRIVATE);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        //检查更新
        new Base().upDataApp(UserManger.getId(), "2", DownloaderUtil.getVersionCode(this) + "", MainTabFgtAty.this, 0);
    }

    public void setData() {
        // Sets up the icons, then attaches the listener. Each check change colours the selected
        // label blue and the other two grey, then shows the matching field fragment.
        scaleButton();
        rgTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab_home:
                        rbTabHome.setTextColor(getResources().getColor(R.color.text_blue));
                        rbTabMsg.setTextColor(getResources().getColor(R.color.common_grey));
                        rbTabPerson.setTextColor(getResources().getColor(R.color.common_grey));
                        switchFragment(tabHomeFgt);
                        break;
                    case R.id.rb_tab_msg:
                        rbTabHome.setTextColor(getResources().getColor(R.color.common_grey));
                        rbTabMsg.setTextColor(getResources().getColor(R.color.text_blue));
                        rbTabPerson.setTextColor(getResources().getColor(R.color.common_grey));
                        switchFragment(tabMSGFgt);
                        break;
                    case R.id.rb_tab_person:
                        rbTabHome.setTextColor(getResources().getColor(R.color.common_grey));
                        rbTabMsg.setTextColor(getResources().getColor(R.color.common_grey));
                        rbTabPerson.setTextColor(getResources().getColor(R.color.text_blue));
                        switchFragment(tabPersonFgt);
                        break;
                    default:
                        break;
                }
                // Unchecks every child and re-checks the selected one. This needs every child of
                // the group to be a RadioButton, or the casts fail.
                RadioButton radio = (RadioButton) findViewById(rgTabLayout.getCheckedRadioButtonId());
                for (int i = 0; i < rgTabLayout.getChildCount(); i++) {
                    ((RadioButton) rgTabLayout.getChildAt(i)).setChecked(false);
                }
                radio.setChecked(true);
            }
        });
    }

    @Override
    public void onSuccess(final String result, Call call, Response response, final int action) {
        switch (action) {
            case 0:
                // A dialog appears only when status is not "0" and the returned version bbh
                // differs from the one stored as ignored. Type "2" gives a dismissible dialog with
                // later, update and ignore choices. Any other type gives a non-cancelable dialog
                // whose cancel button finishes this activity.
                if (!AppJsonUtil.getString(result, "status").equals("0")) {
                    final String versionCode = AppJsonUtil.getString(result, "bbh");
                    if (!UserManger.getIgnoreVersion().equals(versionCode)) {
                        if (AppJsonUtil.getString(result, "type").equals("2")){
                            new AlertDialog.Builder(MainTabFgtAty.this).setTitle("有新的版本")
                                    .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "gxnr")))
                                    .setNegativeButton("以后再说",null)
                                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Both update buttons pass the apk value from the same
                                            // response to a new DownloaderUtil.
                                            DownloaderUtil downloaderUtil = new DownloaderUtil(MainTabFgtAty.this);
                                            downloaderUtil.downLoader(AppJsonUtil.getString(result, "apk"));
                                        }
                                    })
                                    .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Stores this version so that later checks returning
                                            // the same bbh show nothing.
                                            UserManger.setIgnoreVersion(versionCode);
                                        }
                                    }).create().show();
                        }else {
                            new AlertDialog.Builder(MainTabFgtAty.this).setTitle("有新的版本")
                                    .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "gxnr")))
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).setCancelable(false).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            DownloaderUtil downloaderUtil = new DownloaderUtil(MainTabFgtAty.this);
                                            downloaderUtil.downLoader(AppJsonUtil.getString(result, "apk"));
                                        }
                                    }).show();
                        }

                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the fragment whose class matches and hides all others, each change in its own
     * transaction. Example: with fragments [Home, Person], a call with a TabHomeFgt shows Home,
     * hides Person and adds nothing. A call with a TabMSGFgt hides both, then adds the given
     * instance to fl_tab_content and appends it to the list. Because matching uses the class name
     * only, an instance whose class is already present is never added itself.
     */
    public void switchFragment(BaseFragment fragment) {
        boolean isAdd = false;
        if (!Toolkit.listIsEmpty(fragments)) {
            for (Fragment oldFragment : fragments) {
                if (oldFragment.getClass().getName().equals(fragment.getClass().getName())) {
                    isAdd = true;
                    getSupportFragmentManager().beginTransaction().show(oldFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(oldFragment).commit();
                }
            }
        }
        if (!isAdd) {
            fragments.add(fragment);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_tab_content, fragment).commit();
        }
    }


    /**
     * Each drawable gets bounds equal to its minimum size before it is placed above its label,
     * since setCompoundDrawables expects the bounds to be set already.
     */
    private void scaleButton() {
        drawable1 = getResources().getDrawable(R.drawable.sel_tab_home);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        rbTabHome.setCompoundDrawables(null, drawable1, null, null);
        drawable2 = getResources().getDrawable(R.drawable.sel_tab_msg);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        rbTabMsg.setCompoundDrawables(null, drawable2, null, null);
        drawable3 = getResources().getDrawable(R.drawable.sel_tab_person);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        rbTabPerson.setCompoundDrawables(null, drawable3, null, null);
    }



    /**
     * Time of the previous back press in milliseconds, 0 before the first press.
     */
    private long lastTime;

    @Override
    public void onBackPressed() {
        long currTime = System.currentTimeMillis();
        // The app exits only when two presses are at most 3000 ms apart. Example: a press at
        // t=10000 with lastTime 0 shows the toast, and a press at t=11500 comes 1500 ms later and
        // goes to super. lastTime updates on every press, so each toast restarts the window.
        if (currTime - lastTime > 3000) {
            showToast("连按两次可退出APP");
        } else {
            super.onBackPressed();
        }
        lastTime = currTime;
    }

}
