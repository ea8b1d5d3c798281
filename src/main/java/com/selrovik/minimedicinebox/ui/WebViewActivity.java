/*
 * Opens a page in the screen's web view, titles it from the intent, and lets the title bar's back
 * icon close the screen.
 */
package com.selrovik.minimedicinebox.ui;

import android.text.TextUtils;

import com.selrovik.cymvvm.base.BaseActivity;
import com.selrovik.cymvvm.base.BaseViewModel;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.ActivityWebViewBinding;

/**
 * Shows the page of the extra "path_url" under the title of the extra "title".
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        mBinding.includeTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("path_url");
        // A missing or empty URL loads nothing, so the web view stays blank while the title still
        // shows.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void setListener() {
        mBinding.includeTitle.ivBack.setOnClickListener(view -> finish());
    }
}
