/*
 * Maps each kind of chat row to a factory that builds its view holder. Every constant overrides
 * createViewHolder with the same three parameters, so a caller can pass both listeners without
 * knowing the kind, and each constant forwards only what its holder uses. An item's viewType names
 * the constant whose holder its bindViewHolder later casts to. For example, AudioIncomingItem
 * reports AudioIncoming, and its bindViewHolder expects the AudioIncomingItem.ViewHolder built
 * here, so the two sides must stay paired when a constant is added or changed.
 */
package ru.wz.android.chat.adapter.items

import android.view.ViewGroup
import ru.wz.android.chat.adapter.items.audio.AudioIncomingItem
import ru.wz.android.chat.adapter.items.audio.AudioOutgoingItem
import ru.wz.android.chat.adapter.items.files.FileIncomingItem
import ru.wz.android.chat.adapter.items.files.FileOutgoingItem
import ru.wz.android.chat.adapter.items.images.ImageIncomingItem
import ru.wz.android.chat.adapter.items.images.ImageOutgoingItem
import ru.wz.android.chat.adapter.items.system.SystemInteractiveItem
import ru.wz.android.chat.adapter.items.system.SystemItem
import ru.wz.android.chat.adapter.items.system.SystemWorkerRateItem
import ru.wz.android.chat.adapter.items.text.TextIncomingItem
import ru.wz.android.chat.adapter.items.text.TextOutgoingItem
import ru.wz.android.orders.controlOrder.OrderControlAction

/**
 * Builds its holder from the parent alone and ignores both listeners, so taps on this row reach
 * neither callback through this factory.
 */
enum class ViewType { TextSystemWorkerRate {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return SystemWorkerRateItem.ViewHolder(parent)
    }
}, TextSystemInteractive {
    // This is the only constant that passes orderActionListener on, which lets the interactive
    // system row trigger order actions; clickListener is dropped here.
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return SystemInteractiveItem.ViewHolder(
            parent = parent,
            orderActionListener = orderActionListener,
        )
    }
}, TextSystem {
    // Like the worker-rate row, the plain system row gets no listeners.
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return SystemItem.ViewHolder(
            parent = parent,
        )
    }
}, TextIncoming {
    // Text, file, image and audio rows, incoming and outgoing, all pass clickListener and drop
    // orderActionListener.
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return TextIncomingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
}, TextOutgoing {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return TextOutgoingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},

    FileIncoming {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return FileIncomingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},
    FileOutgoing {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return FileOutgoingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},

    ImageIncoming {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return ImageIncomingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},
    ImageOutgoing {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return ImageOutgoingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},
    AudioIncoming {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return AudioIncomingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},
    AudioOutgoing {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return AudioOutgoingItem.ViewHolder(
            parent = parent,
            clickListener = clickListener,
        )
    }
},

    /**
     * The date separator row is built from the parent only, with no listeners.
     */
    DateHeader {
    override fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder {
        return DateHeaderItem.ViewHolder(
            parent = parent
        )
    }
}

    /**
     * Kotlin requires this semicolon to end the constant list before the class declares members of
     * its own.
     */
    ;

    /**
     * Because this is abstract, every constant must override it, so a new row kind will not
     * compile until it names a holder.
     */
    abstract fun createViewHolder(
        parent: ViewGroup,
        clickListener: IMessageClickListener,
        orderActionListener: (OrderControlAction) -> Unit
    ): AbstractViewHolder
}
