/*
 * A screen that receives shared text or files from another app, lets the user pick a chat, and
 * opens that chat's order screen carrying the shared content. onCreate reads the shared data from
 * the launching intent, sets up the list, and observes the view model's viewState and navigation
 * streams. updateViewState switches between the progress indicator and the chat list.
 * onChatClicked passes the chosen chat's orderId, partnerId and the stored shared data to
 * OrderActivity. Back press leaves for the home screen.
 */
package ru.wz.android.chatSelect

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity
import ru.wz.android.chatSelect.adapters.ChatSelectorDecoration
import ru.wz.android.chatSelect.adapters.ChatSelectorsAdapter
import ru.wz.android.chatSelect.adapters.IChatClickListener
import ru.wz.android.data.messages.models.ChatSelectorModel
import ru.wz.android.databinding.ActChatSelectBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.utils.extensions.byClass.getSharedText
import ru.wz.android.utils.extensions.byClass.getSharedUris

@AndroidEntryPoint(BaseActivity::class)
class ChatSelectActivity : Hilt_ChatSelectActivity<INavigator>(), IChatClickListener {
    private lateinit var binding: ActChatSelectBinding
    override fun getBindingToolbar(): Toolbar = binding.chatSelectToolbar.toolbar

    /**
     * Derived from the runtime class, so log lines show this activity's class name.
     */
    private val TAG: String = this::class.java.simpleName

    var sharedText: String? = null
    var sharedUris: List<Uri>? = null

    val viewModel: ChatSelectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActChatSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedUris = intent.getSharedUris()
        Log.v(TAG, "Shared uris: ${sharedUris?.joinToString()}")
        // A null list, meaning nothing was shared as files, continues. Only a non-null but empty
        // list aborts.
        if (sharedUris?.isEmpty() == true) {
            Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_LONG).show()
            finish()
            // Returning stops the list and observers from being set up on an activity that is
            // already finishing.
            return
        }
        sharedText = intent.getSharedText()
        Log.v(TAG, "Shared text: $sharedText")

        with(binding) {
            chatSelectRecycler.layoutManager = LinearLayoutManager(this@ChatSelectActivity)
            chatSelectRecycler.addItemDecoration(ChatSelectorDecoration())
        }

        viewModel.viewState.observe(this) { updateViewState(it) }
        viewModel.navigation.observe(this) {
            // Null navigation values are ignored.
            if (it != null) navigate(it)
        }

        // Back press returns to the home screen instead of the previous one
        onBackPressedDispatcher.addCallback {
            startActivity(HomeActivity.createIntent(this@ChatSelectActivity))
            finish()
        }
    }

    private fun updateViewState(viewState: ChatSelectViewState) {
        Log.v(TAG, "Received $viewState")
        when (viewState) {
            is ChatSelectViewState.Loading -> {
                binding.chatSelectRecycler.visibility = View.GONE
                binding.chatSelectProgress.visibility = View.VISIBLE
            }
            is ChatSelectViewState.SelectorsList -> {
                binding.chatSelectRecycler.visibility = View.VISIBLE
                binding.chatSelectProgress.visibility = View.GONE
                // An empty list leaves whatever adapter was set before, possibly none, while the
                // list itself is shown. A non-empty list gets a fresh adapter with this activity
                // as the click listener.
                if (viewState.chatSelectors.isNotEmpty()) binding.chatSelectRecycler.swapAdapter(
                    ChatSelectorsAdapter(viewState.chatSelectors, this),
                    false
                )
            }
        }
    }

    private fun navigate(navigation: ChatSelectNavigation) {
        Log.v(TAG, "Received navigation: ${navigation.name}")
        when (navigation) {
            // The welcome screen is started without finishing this activity.
            ChatSelectNavigation.WELCOME_ACTIVITY -> startActivity(
                WelcomeActivity.startIntent(
                    baseContext
                )
            )
        }
    }

    /**
     * sharedText and sharedUris are forwarded unchanged, so either may be null.
     */
    override fun onChatClicked(chatSelectorModel: ChatSelectorModel) {

        Log.v(TAG, "Clicked chat ${chatSelectorModel.chatMeta.chatId}")
        startActivity(
            OrderActivity.startIntent(
                baseContext,
                chatSelectorModel.chatMeta.orderId,
                chatSelectorModel.partnerId,
                sharedText,
                sharedUris
            )
        )
    }

    /**
     * The up arrow is replaced with a close icon.
     */
    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_close)
    }

}
