/*
 * Shows one web page under a toolbar. start packs the URL, a title string resource and a lock flag
 * into the intent. onCreate reads them back, sets the title, turns on JavaScript and DOM storage,
 * and loads the page. Links open in the same WebView, and with the lock flag set, navigation stays
 * on addresses that begin with the requested URL.
 */
package ru.wz.android.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.databinding.ActWebViewBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator

@AndroidEntryPoint(BaseActivity::class)
class WebViewActivity: Hilt_WebViewActivity<INavigator>() {

    override fun getBindingToolbar(): Toolbar = binding.webViewToolbar.toolbar

    /**
     * Assigned in onCreate, and getBindingToolbar reads it, so the toolbar can be fetched only
     * after that.
     */
    private lateinit var binding: ActWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without a URL extra the layout is shown but no page is loaded.
        val requestedUrl = intent.getStringExtra(ARG_WEB_VIEW_URL) ?: return
        val titleRes = intent.getIntExtra(ARG_WEB_VIEW_TITLE, 0)
        val lockOnPage = intent.getBooleanExtra(ARG_WEB_VIEW_LOCK_ON_PAGE, false)
        setTitle(titleRes)
        binding.webViewWV.visibility = View.VISIBLE
        binding.webViewWV.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // при блокировке остаёмся в пределах запрошенного адреса
                if(lockOnPage && !url.startsWith(requestedUrl))
                    // Returning true without loading drops the navigation. The test is a plain
                    // string prefix: with the lock on, the requested URL followed by any suffix
                    // passes, and every other address is ignored.
                    return true
                // Loads the link in this WebView and returns true, so the link does not go to
                // another app.
                view.loadUrl(url)
                return true
            }
        }
        // These are set before loadUrl, so the first page already runs with JavaScript and DOM
        // storage.
        binding.webViewWV.settings.javaScriptEnabled = true
        binding.webViewWV.settings.domStorageEnabled = true
        binding.webViewWV.loadUrl(requestedUrl)
    }

    companion object {
        private const val ARG_WEB_VIEW_URL = "ARG_WEB_VIEW_URL"
        private const val ARG_WEB_VIEW_TITLE = "ARG_WEB_VIEW_TITLE"
        private const val ARG_WEB_VIEW_LOCK_ON_PAGE = "ARG_WEB_VIEW_LOCK_ON_PAGE"
        fun start(context: Context, url: String, @StringRes title: Int, lockOnPage:Boolean = false) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra(ARG_WEB_VIEW_URL, url)
                putExtra(ARG_WEB_VIEW_TITLE, title)
                putExtra(ARG_WEB_VIEW_LOCK_ON_PAGE, lockOnPage)
            }
            context.startActivity(intent)
        }
    }
}
