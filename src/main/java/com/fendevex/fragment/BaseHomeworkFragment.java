/*
 * Base for the homework fragments. The host injects a callback, which subclasses use to report a
 * successful submit and to read the notice id; the host also calls submit and back.
 */
package com.fendevex.fragment;

public abstract class BaseHomeworkFragment extends BaseFragment {

    protected HomeworkFragmentCallback mFragmentCallback;

    public void setHomeworkFragmentCallback(HomeworkFragmentCallback fragmentCallback) {
        this.mFragmentCallback = fragmentCallback;
    }

    public abstract void submit();

    public abstract void back();

    public interface HomeworkFragmentCallback {
        void onSubmitSuccess();

        int getNoticId();
    }
}
