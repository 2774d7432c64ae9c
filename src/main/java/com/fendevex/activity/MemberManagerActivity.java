/*
 * Hosts a MemberManagerPager for one class and turns the pager's callbacks into navigation:
 * closing the screen, opening the application list, opening the invite chooser, or opening a
 * member's profile. The class id and type are read from this activity's launching intent and
 * forwarded to each screen it opens. The pager is built once, on first access during onCreate. Its
 * data is reloaded on every onResume, so changes made on the opened screens show up on return.
 */
package com.fendevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.common.constant.Constant;
import com.fendevex.common.util.ActivityIntentUtil;
import com.fendevex.datamanager.gsonbean.MemberApply;
import com.fendevex.pager.MemberManagerPager;
import com.google.gson.Gson;

import java.util.List;

public class MemberManagerActivity extends BaseActivity
{
    /**
     * Single pager instance, created on first access by getMemberManagerView and reused after
     * that.
     */
    private MemberManagerPager memberManagerPager = null;

    /**
     * Each navigation copies values from this activity's own intent, so the opened screens see the
     * same class as the one that launched this screen.
     */
    private MemberManagerPager.MemberManagerPagerCallBack managerPagerCallBack = new MemberManagerPager.MemberManagerPagerCallBack()
    {

        @Override
        public void onBack()
        {
            MemberManagerActivity.this.back();
        }

        @Override
        public void onApply(List<MemberApply> pMemberApplies)
        {
            Intent _Intent = new Intent(MemberManagerActivity.this, ApplyListActivity.class);
            // The application list travels as a Gson JSON string under "memberApplies", so the
            // receiving screen has to parse it back into MemberApply objects.
            _Intent.putExtra("memberApplies", new Gson().toJson(pMemberApplies));
            ActivityIntentUtil.intent(MemberManagerActivity.this, _Intent);
        }

        @Override
        public void onAdd()
        {
            Intent _Intent = new Intent(MemberManagerActivity.this, InviteChooseActivity.class);
            // Forwards class id and type, falling back to -1 for either one when it is absent.
            _Intent.putExtra("KEY_CLASS_ID", getIntent().getIntExtra("KEY_CLASS_ID", -1));
            _Intent.putExtra("KEY_CLASS_TYPE", getIntent().getIntExtra("KEY_CLASS_TYPE", -1));
            ActivityIntentUtil.intent(MemberManagerActivity.this, _Intent);
        }

        @Override
        public void onUserInfo(String userID, String userNickInClass)
        {
            Intent _Intent = new Intent(MemberManagerActivity.this, PersonalInfoActivity.class);
            _Intent.putExtra("KEY_USER_ID", userID);//班级成员id
            _Intent.putExtra("KEY_USER_NICK_IN_CLASS", userNickInClass);//班级中显示名称
            _Intent.putExtra("KEY_CLASS_NAME", getIntent().getStringExtra("KEY_CLASS_NAME"));
            // The class type is set to Constant.CLASS_OWN instead of being forwarded, and a
            // missing class id falls back to 0 here.
            _Intent.putExtra("KEY_CLASS_TYPE", Constant.CLASS_OWN);
            _Intent.putExtra("KEY_CLASS_ID", getIntent().getIntExtra("KEY_CLASS_ID", 0));
            ActivityIntentUtil.intent(MemberManagerActivity.this, _Intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This first call to the getter creates the pager, so its root view exists by the time it
        // is set as content.
        setContentView(this.getMemberManagerView().getRootView());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on the first resume after onCreate and again after each return from a child screen.
        this.getMemberManagerView().initData();
    }

    private MemberManagerPager getMemberManagerView()
    {
        if (this.memberManagerPager == null)
        {
            // Both ints are turned into decimal strings. For example, class id 12 becomes "12",
            // and a missing extra becomes "0".
            this.memberManagerPager = new MemberManagerPager(MemberManagerActivity.this, this.managerPagerCallBack, new StringBuilder(String.valueOf(this.getIntent().getIntExtra("KEY_CLASS_ID", 0))).toString(), new StringBuilder(String.valueOf(this.getIntent().getIntExtra("KEY_CLASS_TYPE", 0))).toString());
        }
        return this.memberManagerPager;
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the pager's onBack callback.
        back();
    }

    private void back()
    {
        this.finish();
    }

}
