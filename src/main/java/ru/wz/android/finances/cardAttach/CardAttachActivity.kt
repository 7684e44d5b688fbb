/*
 * Hosts a WebView page for attaching a card and turns the view model's LiveData into UI. onCreate
 * inflates the binding and then observes three streams. The view state switches between a progress
 * indicator and the WebView, the finish event sets the result and closes the screen, and the toast
 * event shows a string resource. Every URL the WebView is about to open goes to the view model's
 * onUriLoading, which decides whether the page may load it.
 */
package ru.wz.android.finances.cardAttach

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActCardAttachBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator

/**
 * Страница с WebView для привязки карты Юкассы.
 */
@AndroidEntryPoint(BaseActivity::class)
class CardAttachActivity : Hilt_CardAttachActivity<INavigator>() {

    private lateinit var binding: ActCardAttachBinding

    val TAG = javaClass.simpleName

    private val viewModel: CardAttachViewModel by viewModels()

    override fun getBindingToolbar(): Toolbar = binding.cardAttachToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the observers are registered, because updateViewState
        // reads it when the first value is delivered.
        binding = ActCardAttachBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reading viewState here is its first access, which starts the lazy setup in the view
        // model: Loading is set and the wallets request is sent.
        viewModel.viewState.observe(this) { updateViewState(it) }
        viewModel.finishState.observe(this) { result ->
            result?.let { setResult(it) }
            finish()
        }
        viewModel.toastState.observe(this) { strRes ->
            strRes?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        }
    }

    private fun updateViewState(viewState: CardAttachViewState) {
        Log.v(TAG, "Received $viewState")
        when (viewState) {
            is CardAttachViewState.Loading -> {
                binding.cardAttachProgress.visibility = View.VISIBLE
                binding.cardAttachWebView.visibility = View.GONE
            }
            is CardAttachViewState.State -> {
                binding.cardAttachProgress.visibility = View.GONE
                binding.cardAttachWebView.visibility = View.VISIBLE
                // The settings and client are applied again on each State emission, right before
                // that emission's URL is loaded.
                initWebView()
                binding.cardAttachWebView.loadUrl(viewState.url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.cardAttachWebView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
        }
        binding.cardAttachWebView.webViewClient = object: WebViewClient() {
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.v(TAG, "Load url: $url")
                // Returning true keeps the WebView from loading the URL because the view model
                // handled it. A null URL falls back to false, so the WebView loads the URL itself.
                return url?.let { viewModel.onUriLoading(Uri.parse(url)) } ?: false
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.finances_card_attach_title)
        }
    }

}
