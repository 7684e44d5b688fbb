/*
 * Shows a portfolio stub screen whose button opens a portfolio URL outside the app. onCreate
 * inflates the binding. onStart sets up the toolbar and the stub, then observes the view model's
 * state. updateViewState switches between the progress indicator and the button. Pressing the
 * button sends an ACTION_VIEW intent for the URL and closes this activity.
 */
package ru.wz.android.home.moreScreen.portfolio

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActPortfolioBinding

@AndroidEntryPoint(AppCompatActivity::class)
class PortfolioActivity : Hilt_PortfolioActivity(R.layout.act_portfolio) {

    private lateinit var binding: ActPortfolioBinding

    private val viewModel: PortfolioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView with the binding root replaces the layout given to the base constructor,
        // so the binding's views are the ones on screen.
        binding = ActPortfolioBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        initToolbar()

        binding.portfolioStubView.setIconResource(R.drawable.pic_portfolio)
        binding.portfolioStubView.setTitle(R.string.portfolio_title)
        binding.portfolioStubView.setText(R.string.portfolio_text)
        // The button stays hidden until a State carrying a URL arrives.
        binding.portfolioStubView.hideButton()

        viewModel.viewState.observe(this) {
            updateViewState(it)
        }
    }

    private fun updateViewState(viewState: PortfolioViewState) {
        when (viewState) {
            is PortfolioViewState.State -> {
                binding.portfolioProgress.visibility = View.GONE
                binding.portfolioStubView.setButton(R.string.portfolio_button) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewState.url))
                    startActivity(intent)
                    // Finishing after the launch means that returning from the opened URL skips
                    // this stub screen.
                    finish()
                }
            }
            PortfolioViewState.Loading -> {
                binding.portfolioProgress.visibility = View.VISIBLE
                // Hiding the button while loading keeps a click from opening a URL from an earlier
                // state.
                binding.portfolioStubView.hideButton()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes the activity rather than navigating to a parent screen, and returning true
        // marks the event as handled.
        finish()
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(binding.portfolioToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.more_portfolio)
    }
}
