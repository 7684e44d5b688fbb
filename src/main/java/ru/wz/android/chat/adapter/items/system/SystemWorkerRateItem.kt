/*
 * Shows a chat system message that asks the user to rate communication with a worker, with a yes
 * and a no button. The item hands its message and its order and partner ids to the ViewHolder,
 * which gets the repository through a Hilt entry point and builds a CommunicationRateViewModel
 * with ChatViewModelFactory. Button taps go to the view model as votes. Its rate and error
 * LiveData are observed only while the text view is attached, and each rate it emits sets which
 * button is highlighted. bind must run before the view is attached, because the attach listener
 * reads the lateinit viewModel.
 */
package ru.wz.android.chat.adapter.items.system

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.findViewTreeLifecycleOwner
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.internal.toHexString
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.chat.adapter.items.AbstractItem
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.ViewType
import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.databinding.ItemChatSystemWorkerRateBinding
import ru.wz.android.models.CommunicationRate
import ru.wz.android.shared.communicationRate.ChatViewModelFactory
import ru.wz.android.shared.communicationRate.CommunicationRateViewModel
import ru.wz.android.shared.communicationRate.CommunicationVote
import ru.wz.android.utils.extensions.byClass.getActivity

class SystemWorkerRateItem(
    message: ChatMessage,
    private val orderId: Int,
    private val partnerId: Int
) : AbstractMessageItem(message) {

    override val viewType: ViewType
        get() = ViewType.TextSystemWorkerRate

    override fun bindViewHolder(viewHolder: AbstractViewHolder) {
        // The cast throws if a holder of another type is passed in, so the viewType and the holder
        // class must stay paired.
        viewHolder as ViewHolder
        viewHolder.bind(message, orderId, partnerId)
    }

    /**
     * Any two rate items count as the same entry, whatever their message, order or partner ids.
     */
    override fun areItemTheSame(newItem: AbstractItem): Boolean {
        return newItem is SystemWorkerRateItem
    }

    /**
     * Content is always reported equal, so a changed message text or changed ids alone never mark
     * this row as changed.
     */
    override fun areContentTheSame(newItem: AbstractItem) = true

    class ViewHolder(
        parent: ViewGroup
    ) : AbstractViewHolder(parent, R.layout.item_chat_system_worker_rate) {

        /**
         * Filled from the entry point on each bind instead of by constructor injection; reading it
         * before the first bind throws.
         */
        lateinit var communicationRateRepository: CommunicationRateRepository

        /**
         * The attach listener reads this, so attaching before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var viewModel: CommunicationRateViewModel
        private val TAG = "${"SystemWorkerRateItem"}.${javaClass.simpleName}"

        val binding = ItemChatSystemWorkerRateBinding.bind(itemView)

        /**
         * Each holder has one listener instance, which lets the remove-then-add in bind keep at
         * most one registration on the text view.
         */
        private val onAttachChangedListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // With no lifecycle owner in the view tree nothing is observed, so the buttons
                // keep whatever state they last showed.
                v.findViewTreeLifecycleOwner()?.let { viewLifecycleOwner ->
                    viewModel.communicationRateLiveData.observe(viewLifecycleOwner, { rate ->
                        updateCommunicationRate(rate)
                    })
                    viewModel.apiErrorState.observe(viewLifecycleOwner, {
                        Toast.makeText(v.context, v.context.getString(R.string.error_api_unprocessed, it), Toast.LENGTH_LONG).show()
                    })
                }
            }

            // Drops the observers for this owner, so updates stop while the row is off screen and
            // a reattach does not stack duplicates.
            override fun onViewDetachedFromWindow(v: View) {
                v.findViewTreeLifecycleOwner()?.let { viewLifecycleOwner ->
                    viewModel.communicationRateLiveData.removeObservers(viewLifecycleOwner)
                    viewModel.apiErrorState.removeObservers(viewLifecycleOwner)
                }
            }
        }

        fun bind(message: ChatMessage, orderId: Int, partnerId: Int) {

            // Throws if the application context has not been set yet.
            val appContext = WZApplication.getAppContext()!!
            val entryPoint: CommunicationRateEntryPoint = EntryPoints.get(appContext, CommunicationRateEntryPoint::class.java)
            communicationRateRepository = entryPoint.communicationRateRepository()

            // Without a hosting activity the view model lives in a throwaway store
            val viewModelStore = binding.systemWorkerRateNoBtn.context.getActivity()?.viewModelStore ?: ViewModelStore()
            viewModel = ViewModelProvider(
                viewModelStore,
                ChatViewModelFactory(partnerId, orderId, communicationRateRepository)
            ).get(CommunicationRateViewModel::class.java)


            // A null text renders as empty; compact mode puts less spacing between block elements.
            binding.systemWorkerRateTV.text = HtmlCompat.fromHtml(
                message.text ?: "",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.systemWorkerRateNoBtn.setOnClickListener {
                viewModel.onVoteSelected(CommunicationVote.Negative)
            }
            binding.systemWorkerRateYesBtn.setOnClickListener {
                viewModel.onVoteSelected(CommunicationVote.Positive)
            }
            // Removing before adding means a recycled holder that is bound many times still
            // registers the listener only once.
            binding.systemWorkerRateTV.removeOnAttachStateChangeListener(onAttachChangedListener)
            binding.systemWorkerRateTV.addOnAttachStateChangeListener(onAttachChangedListener)
        }

        private fun updateCommunicationRate(communicationRate: CommunicationRate) {
            Log.v(TAG, "Update communicationRate for viewHolder ${hashCode().toHexString()}: $communicationRate")
            // The integer vote from the server is mapped to an enum. For example, Negative
            // highlights No and clears Yes.
            when (CommunicationVote.fromInt(communicationRate.vote)) {
                CommunicationVote.NotSelected -> {
                    setVoteSelected(binding.systemWorkerRateNoBtn, false)
                    setVoteSelected(binding.systemWorkerRateYesBtn, false)
                }
                CommunicationVote.Negative -> {
                    setVoteSelected(binding.systemWorkerRateNoBtn, true)
                    setVoteSelected(binding.systemWorkerRateYesBtn, false)
                }
                CommunicationVote.Positive -> {
                    setVoteSelected(binding.systemWorkerRateNoBtn, false)
                    setVoteSelected(binding.systemWorkerRateYesBtn, true)
                }
            }
        }

        private fun setVoteSelected(button: Button, voteSelected: Boolean) {
            // The flag is the inverse of the selection. A chosen button gets isActivated false and
            // the inverse text color, and an unchosen one gets isActivated true and the primary
            // color.
            button.isActivated = voteSelected.not()
            if (voteSelected) {
                button.setTextColor(button.resources.getColor(R.color.text_color_primary_inverse))
            } else {
                button.setTextColor(button.resources.getColor(R.color.text_color_primary))
            }
        }

        /**
         * Lets this class, which Hilt does not inject, pull the singleton-scoped repository from
         * the application component.
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface CommunicationRateEntryPoint {
            fun communicationRateRepository(): CommunicationRateRepository
        }
    }
}
