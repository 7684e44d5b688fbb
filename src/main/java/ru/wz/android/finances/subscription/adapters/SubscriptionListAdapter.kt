/*
 * Supplies a ViewPager with one subscription card per renewal option. All card bindings are
 * inflated up front in list order, so each binding's index matches its option's index.
 * instantiateItem fills a card and attaches its root view, and that root also serves as the page's
 * key object. destroyItem only detaches the root. Tapping a card's pay button passes that card's
 * option to the listener given at construction.
 */
package ru.wz.android.finances.subscription.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.ItemSubscriptionBinding
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byFunction.dp

class SubscriptionListAdapter(
        context: Context,
        private val renewOptions: List<WorkerSubscriptionOptions>,
        private val subscriptionOptionSelectedListener: (option: WorkerSubscriptionOptions) -> Unit
) : PagerAdapter() {

    /**
     * Inflated once and kept for the adapter's lifetime, so a destroyed page reuses its binding
     * when it is instantiated again.
     */
    private val bindings = mutableListOf<ItemSubscriptionBinding>()

    init {
        renewOptions.forEach { order ->
            val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(context), null, false)
            bindings.add(binding)
        }
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = bindings[position]
        setDataToView(binding, position)
        collection.addView(binding.root)
        return binding.root
    }

    /**
     * Finds a page by root-view identity, so a view not held in bindings reports POSITION_NONE and
     * the pager drops it.
     */
    override fun getItemPosition(obj: Any): Int {
        for (index in 0 until count) {
            if (obj === bindings[index].root) {
                return index
            }
        }
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(bindings[position].root)
    }

    override fun getCount(): Int = renewOptions.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = (view === obj)

    private fun setDataToView(binding: ItemSubscriptionBinding, position: Int) {
        val renewOption = renewOptions[position]

        binding.subscriptionCostSavingTV.text = WZApplication.appContext.getString(R.string.finances_refill_subscription_cost_saving, renewOption.saving)
        binding.subscriptionTimeTV.text = renewOption.durationString
        binding.subscriptionCostTV.text = renewOption.price?.getPriceString()
        // The old price is shown, struck through, only when it differs from the current price.
        if (renewOption.price != renewOption.priceWithoutDiscount) {
            binding.subscriptionCostOldTV.visibility = View.VISIBLE
            binding.subscriptionCostOldTV.text = renewOption.priceWithoutDiscount?.getPriceString()
        }

        val payByBonus = renewOption.payByBonus
        if (payByBonus != null && payByBonus > 0) {
            binding.subscriptionBonusDescriptionTV.visibility = View.VISIBLE
            binding.subscriptionBonusPriceTV.visibility = View.VISIBLE
            // Shows the price left after the bonus: a price of 500 with payByBonus 100 shows 400.
            // Price must be non-null whenever payByBonus is positive.
            binding.subscriptionBonusPriceTV.text = (renewOption.price!! - payByBonus).getPriceString()
        } else {
            binding.subscriptionBonusDescriptionTV.visibility = View.GONE
            binding.subscriptionBonusPriceTV.visibility = View.GONE
        }

        // Only the first card gets a 1dp outline.
        if (position == 0) {
            binding.subscriptionCardView.setStrokeWidth(1.dp)
        } else {
            binding.subscriptionCardView.setStrokeWidth(0)
        }

        binding.subscriptionPayButton.setOnClickListener {
            subscriptionOptionSelectedListener.invoke(renewOption)
        }
        // OR-ing the flag keeps the other paint flags and changes nothing when a card is bound
        // again.
        binding.subscriptionCostOldTV.paintFlags = binding.subscriptionCostOldTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
