/*
 * Shows a web page in a web view for the URL passed in the intent extra "url", under a black
 * status bar flag, with a title bar whose left title closes the screen; the binding set in
 * onCreate is used again in onDestroy.
 */
package com.braranor.elder

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.braranor.elder.databinding.ActivitySplashDetailWebLayoutBinding
import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.base.BaseFragment

class SplashDetailsWebActivity: BaseActivity() {
    private lateinit var mBinding: ActivitySplashDetailWebLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_detail_web_layout)
        mBinding.x5WebView.loadUrl(intent.getStringExtra("url"))
        mBinding.titleBarLayout.setLeftTitleClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This relies on mBinding having been set in onCreate, and tears down the web view after
        // the activity's own destroy work.
        mBinding.x5WebView.onDestroy()
    }
}
