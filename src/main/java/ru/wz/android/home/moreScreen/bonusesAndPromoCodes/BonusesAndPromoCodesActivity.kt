/*
 * Displays a screen whose send button shares a text supplied by BonusesAndPromoCodesViewModel.
 * Once onCreate inflates the layout, the activity observes the view model's state. Loading hides
 * the button, and State shows it and makes it share that state's text. The toolbar gets up
 * navigation and a fixed title.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActBonusesAndPromoBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byClass.shareText

@AndroidEntryPoint(BaseActivity::class)
class BonusesAndPromoCodesActivity : Hilt_BonusesAndPromoCodesActivity<INavigator>() {

    private val viewModel: BonusesAndPromoCodesViewModel by viewModels()
    private lateinit var binding: ActBonusesAndPromoBinding

    /**
     * binding is lateinit, so calling this before onCreate inflates the layout throws.
     */
    override fun getBindingToolbar(): Toolbar = binding.bonusesAndPromoToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActBonusesAndPromoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first read of viewState here creates it and starts the repository request, and
        // updates arrive only while the activity is started.
        viewModel.viewState.observe(this) { updateState(it) }
    }

    private fun updateState(viewState: BonusesAndPromoCodesViewState) {
        when (viewState) {
            BonusesAndPromoCodesViewState.Loading -> {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when it appears.
                binding.bonusesAndPromoSendBtn.visibility = View.INVISIBLE
            }
            is BonusesAndPromoCodesViewState.State -> {
                binding.bonusesAndPromoSendBtn.visibility = View.VISIBLE
                // The listener is replaced on every State, so a click always shares the latest
                // text.
                binding.bonusesAndPromoSendBtn.setOnClickListener {
                    this@BonusesAndPromoCodesActivity.shareText(viewState.sharingText)
                }
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.more_bonuses_and_promo_codes)
    }
}
