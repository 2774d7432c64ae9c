/*
 * Runs the voice homework screen, whose view and logic live in HomeworkVoicePager, built in
 * onCreate and shown in onCreateView. Unlike the photo and video screens it launches no
 * activities. The callback only lets the pager finish the activity and reach the host's notice id
 * and submit-success hook.
 */
package com.fendevex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendevex.pager.HomeworkVoicePager;

public class HomeworkVoiceFragment extends BaseHomeworkFragment {

    private HomeworkVoicePager mVoicePager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVoicePager = new HomeworkVoicePager(getActivity(), mVoicePagerCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mVoicePager.getRootView();
    }

    @Override
    public void submit() {
        mVoicePager.submit();
    }

    @Override
    public void back() {
        // When the pager does not handle back, the activity finishes.
        if (!mVoicePager.onBack()) {
            getActivity().finish();
        }
    }

    private HomeworkVoicePager.HomeworkVoicePagerCallback mVoicePagerCallback = new HomeworkVoicePager.HomeworkVoicePagerCallback() {
        @Override
        public void onBack() {
            getActivity().finish();
        }

        @Override
        public int getNoticId() {
            return mFragmentCallback.getNoticId();
        }

        @Override
        public void onSubmitSuccess() {
            mFragmentCallback.onSubmitSuccess();
        }
    };
}
