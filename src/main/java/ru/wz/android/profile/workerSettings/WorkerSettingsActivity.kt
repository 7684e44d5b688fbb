/*
 * Renders a worker's settings screen with a subscription card and an orders filter (categories
 * plus a minimum price), driven by LiveData streams from WorkerSettingsViewModel. onCreate binds
 * the views, links the min-price seek bar and text field both ways, and subscribes to five
 * view-model streams and two fragment-result keys. Subscription and payment states switch the card
 * between a progress spinner and its content. A finished payment or a refilled balance opens the
 * new-orders list. The form is written back as a filter in onPause, but only after a loaded filter
 * state has filled it.
 */
package ru.wz.android.profile.workerSettings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import ru.wz.android.R
import ru.wz.android.databinding.ActWorkerSettingsBinding
import ru.wz.android.finances.subscription.SubscriptionSelectDialog
import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.profile.workerSettings.interfaces.IWorkerSettingsNavigator
import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.profile.workerSettings.views.SubscriptionRecurrentSettingsDialog
import ru.wz.android.utils.extensions.byClass.subscriptionEndDateFromMs
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@Navigator(WorkerSettingsNavigator::class)
class WorkerSettingsActivity: BaseActivity<IWorkerSettingsNavigator>() {

    private val TAG = "WorkerSettingsActivity"

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: WorkerSettingsViewModel by viewModels()

    override fun getBindingToolbar(): androidx.appcompat.widget.Toolbar
        {
            // Reads the lateinit binding, so this must not run before onCreate assigns it; earlier
            // access throws UninitializedPropertyAccessException.
            return binding.workerSettingsToolbar.toolbar
        }

    private lateinit var binding: ActWorkerSettingsBinding

    /**
     * Becomes true only when a non-loading filter state has been rendered, and is never reset, so
     * onPause skips saving until the form holds loaded values.
     */
    private var filterShown = false

    companion object {
        // Переход в экран
        fun start(context: Context) {
            context.startActivity(Intent(context, WorkerSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWorkerSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws NullPointerException if no support action bar exists once super.onCreate
        // has returned.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.profile_settings_title)

        binding.workerSettingsMinPriceSeekBar.setMinPriceChangedListener {
            binding.workerSettingsMinPriceET.setText(it.toString())
        }

        binding.workerSettingsMinPriceET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Text that is not a whole number falls back to 0, e.g. "150" gives 150, while ""
                // or "1.5" gives 0.
                binding.workerSettingsMinPriceSeekBar.setMinPrice(s.toString().toIntOrNull() ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        //... DIALOG observers
        binding.workerSettingsSubscribeButton.setOnClickListener {
            showSubscriptionSelectDialog()
        }

        binding.workerSettingsRecurrentButton.setOnClickListener {
            showSubscriptionRecurrentDialog()
        }

        //... VM observers

        viewModel.subscriptionViewState.observe(this) {
            updateSubscriptionState(it)
        }

        viewModel.filterViewState.observe(this) {
            updateFilterViewState(it)
        }

        viewModel.paymentProgressViewState.observe(this) {
            updatePaymentProgress(it)
        }

        viewModel.paymentErrorToastState.observe(this) {
            showPaySubscriptionError(it.textRes)
        }

        viewModel.paymentFinishedState.observe(this) {
            gotoOrders()
        }

        // Shown unconditionally; the selector inside stays hidden behind its own progress view
        // until a non-loading filter state arrives.
        binding.workerSettingsOrdersFilter.visibility = View.VISIBLE

        //... DIALOG result listeners
        supportFragmentManager.setFragmentResultListener("SubscriptionConfirmDialog_RESULT_KEY", this){_, bundle ->
             val orderId = bundle.getInt("RESULT_ID")
             // Missing bundle entries read as 0 and 0f, and the payment is still requested with
             // those values.
             val amount = bundle.getFloat("RESULT_AMOUNT")

             viewModel.paySubscription(orderId, amount)
         }

         // A result without FINANCES_REFILLED reads as false, so no navigation happens.
         supportFragmentManager.setFragmentResultListener("SubscriptionSelectDialog_RESULT_KEY", this){_, bundle ->
             val status = bundle.getBoolean("FINANCES_REFILLED")

             if(status) gotoOrders()
         }

    }

    override fun onPause() {
        super.onPause()

        // Закрываем клавитуру
        hideKeyboard()

        // The filter is saved on every pause once it has been shown, even when another screen is
        // opened. Any exception is only printed, so the pause still completes.
        try {
            // Записываем фильтр
            if (!filterShown) return
            // Built only from the form fields; minCost uses the same fallback to 0 as the text
            // watcher when the field isn't a whole number.
            val filter = OrdersFilter ()
            filter.categories = binding.workerSettingsCategoriesSelector.getSelectedIds()
            filter.minCost = binding.workerSettingsMinPriceET.text.toString().toIntOrNull() ?: 0

            viewModel.updateFilter(filter)

        } catch (e:Exception){
            e.printStackTrace()

        }
    }


    // Private functions

    private fun showSubscriptionRecurrentDialog(){
        SubscriptionRecurrentSettingsDialog.show(supportFragmentManager)
    }

    private fun showSubscriptionSelectDialog(){
        SubscriptionSelectDialog.show(supportFragmentManager)
    }

    private fun updateSubscriptionState(viewState: SubscriptionViewState){
        Log.v(TAG, "Update SubscriptionViewState: $viewState")
        // LOADING shows only the spinner. The other three states hide it, and their card is
        // refreshed only when an end date is present; otherwise the previous card content stays.
        when(viewState.state){
            SubscriptionViewState.State.ACTIVE -> {
                setSubscriptionProgressVisible(false)

                viewState.subscriptionEndDate?.let {
                    updateSubscriptionCard(
                        "#D5FBAE",
                        R.drawable.pic_profile_subscription,
                        R.string.profile_settings_subscription_active,
                        it)
                }
            }
            SubscriptionViewState.State.LOADING -> {
                setSubscriptionProgressVisible(true)
            }
            SubscriptionViewState.State.EXPIRED -> {
                setSubscriptionProgressVisible(false)

                viewState.subscriptionEndDate?.let {
                    updateSubscriptionCard(
                        "#FCF19F",
                        R.drawable.pic_profile_subscription_gone,
                        R.string.profile_settings_subscription_expired,
                        it)
                }
            }

            SubscriptionViewState.State.RECURRENT -> {
                setSubscriptionRecurrentButton()

                viewState.subscriptionEndDate?.let {
                    updateSubscriptionCard(
                        "#D5FBAE",
                        R.drawable.pic_profile_subscription,
                        R.string.profile_settings_subscription_recurrent,
                        it)
                }
            }
        }
    }

    private fun updateSubscriptionCard(color: String, image: Int, text: Int, endDate: Long){
        // parseColor accepts the #RRGGBB literals passed above and throws IllegalArgumentException
        // on a malformed string.
        binding.workerSettingsSubscriptionCard.setCardBackgroundColor(Color.parseColor(color))
        binding.workerSettingsSubscriptionImage.setImageResource(image)
        // The end date is formatted and substituted into the string resource, and the result is
        // parsed as HTML, so the resource may contain markup.
        binding.workerSettingsSubscriptionText.text = Html.fromHtml(resources.getString(text, endDate.subscriptionEndDateFromMs()))
    }

    private fun updatePaymentProgress(viewState: PaymentProgressViewState){
        Log.v(TAG, "Payment progress: $viewState")
        // Both branches go through setSubscriptionProgressVisible, which also hides the recurrent
        // button, so it stays hidden after a payment until the next RECURRENT subscription state.
        if(viewState.isLoading){
            setSubscriptionProgressVisible(true)
        }else{
            setSubscriptionProgressVisible(false)
        }
    }

    private fun setSubscriptionRecurrentButton(){
        // Must run first: it shows the subscribe button and hides the recurrent one, and the two
        // lines below then reverse exactly those two.
        setSubscriptionProgressVisible(false)
        binding.workerSettingsRecurrentButton.visibility = View.VISIBLE
        binding.workerSettingsSubscribeButton.visibility = View.GONE
    }

    private fun setSubscriptionProgressVisible(isVisible: Boolean){

        // Hidden in both branches; only setSubscriptionRecurrentButton shows it again.
        binding.workerSettingsRecurrentButton.visibility = View.GONE

        if(isVisible){
            binding.workerSettingsSubscriptionProgress.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps these views' space, so the card keeps its size
            // while the spinner shows.
            binding.workerSettingsSubscriptionText.visibility = View.INVISIBLE
            binding.workerSettingsSubscriptionImage.visibility = View.INVISIBLE
            binding.workerSettingsSubscribeButton.visibility = View.INVISIBLE
        } else{
            binding.workerSettingsSubscriptionProgress.visibility = View.GONE
            binding.workerSettingsSubscriptionText.visibility = View.VISIBLE
            binding.workerSettingsSubscriptionImage.visibility = View.VISIBLE
            binding.workerSettingsSubscribeButton.visibility = View.VISIBLE
        }
    }

    private fun updateFilterViewState(viewState: FilterViewState){
        Log.v(TAG, "Received filterViewState: $viewState")

        if(viewState.isLoading){
            binding.workerSettingsCategoriesSelector.visibility = View.GONE
            binding.workerSettingsCategoriesProgress.visibility = View.VISIBLE

        } else{
            binding.workerSettingsCategoriesSelector.visibility = View.VISIBLE
            binding.workerSettingsCategoriesProgress.visibility = View.GONE
        // Предзаполняем фильтр заказов
            binding.workerSettingsCategoriesSelector.setCategories(viewState.categories)
            // A non-loading state must carry a filter; a null one throws here. Categories are set
            // before the selected ids so the ids can be matched against them.
            binding.workerSettingsCategoriesSelector.setSelectedCategoriesIds(viewState.filter!!.categories)
            binding.workerSettingsMinPriceSeekBar.setProgress(viewState.filter.minCost)
            // Setting this text fires the watcher, which sets the seek bar to the same value
            // already applied above.
            binding.workerSettingsMinPriceET.setText(viewState.filter.minCost.toString())
            // Set last, so a failure above leaves saving disabled and onPause cannot overwrite the
            // filter with a partly filled form.
            filterShown = true
        }
    }

    private fun showPaySubscriptionError(textRes: Int){
        try {
            // Any exception from creating or showing the toast is printed and swallowed, so a
            // failed message does not end the screen.
            Toast.makeText(this.applicationContext, textRes, Toast.LENGTH_LONG).show()

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun gotoOrders(){
        // REORDER_TO_FRONT brings an existing HomeActivity in the task to the front instead of
        // stacking a new one. This screen is not finished, so it stays in the back stack and its
        // onPause still saves the filter.
        startActivity (
            HomeActivity.openWorkerNewOrders(this)
                .addFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }

}
