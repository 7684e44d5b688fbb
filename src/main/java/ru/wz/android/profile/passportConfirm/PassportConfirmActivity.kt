/*
 * Shows passport confirmation and renders each state emitted by its view model. User actions are
 * routed through a navigator typed as IPassportConfirmNavigator. Each state sets visibility,
 * texts, image, text color and the action of the main button. The link button opens the
 * verification site through the navigator and then closes this screen.
 */
package ru.wz.android.profile.passportConfirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActPassportConfirmBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.profile.passportConfirm.interfaces.IPassportConfirmNavigator

@AndroidEntryPoint(BaseActivity::class)
@Navigator(PassportConfirmNavigator::class)
class PassportConfirmActivity : Hilt_PassportConfirmActivity<IPassportConfirmNavigator>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PassportConfirmActivity::class.java))
        }
    }

    private lateinit var binding: ActPassportConfirmBinding

    override fun getBindingToolbar(): Toolbar = binding.passportConfirmToolbar.toolbar

    private val viewModel: PassportConfirmViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActPassportConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initToolBar must run after the binding is inflated, because getBindingToolbar reads the
        // toolbar from the binding.
        initToolBar()
        binding.passportConfirmLinkButton.setOnClickListener {
            navigator.gotoSite()
            finish()
        }

        viewModel.viewState.observe(this) { updateViewState(it) }
    }

    private fun updateViewState(viewState: PassportConfirmViewState) {

        with(binding.passportConfirmButton) {
            // A null button text hides the button; otherwise the button is shown and its text is
            // set from the resource id.
            visibility = if (viewState.resourceValues.button != null) View.VISIBLE else View.GONE
            viewState.resourceValues.button?.let(::setText)
        }

        with(binding.passportConfirmTitleTV) {
            visibility = if (viewState.resourceValues.title != null) View.VISIBLE else View.GONE
            viewState.resourceValues.title?.let(::setText)
        }
        binding.passportConfirmLinkButton.visibility =
            if (viewState.linkButtonVisible) View.VISIBLE else View.GONE

        // A null image leaves the current picture in place rather than clearing it.
        viewState.resourceValues.image?.let(binding.passportConfirmIV::setImageResource)

        with(binding.passportConfirmTextTV) {
            setText(viewState.resourceValues.text)
            // textColor is a color resource id, resolved through resources before it is applied.
            setTextColor(resources.getColor(viewState.textColor))
        }

        // The listener is replaced on every state, so the button follows the latest
        // navigateToSupport value. When it is true the support screen opens; otherwise the
        // activity finishes.
        binding.passportConfirmButton.setOnClickListener {
            if (viewState.navigateToSupport) navigator.showSupport() else finish()

        }
    }

    private fun initToolBar() {
        setSupportActionBar(bindingToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        supportActionBar?.setTitle(R.string.passport_confirm_title)
    }
}
