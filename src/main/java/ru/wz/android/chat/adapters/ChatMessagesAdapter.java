/*
 * Feeds chat message items to a RecyclerView. Each item supplies its view type, creates its own
 * view holder and binds itself. The adapter therefore keeps only one sample item per layout in
 * typeInstances and asks it for a holder when RecyclerView needs a new view of that type.
 * recalculateViewTypes has to run after items of a new kind join the shared list, so
 * onCreateViewHolder can find a sample for them.
 */
package ru.wz.android.chat.adapters;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;

/**
 * Адаптер. Размечает сообщения в списке по типам - сообщение от пользователя, сообщение с изображением и т.д.
 */
public class ChatMessagesAdapter extends RecyclerView.Adapter<AbstractMessageViewHolder> {

    /**
     * The same list object the caller passed in, not a copy; changes made elsewhere appear once
     * RecyclerView is notified.
     */
    List<AbstractMessageItem> items;
    private AbstractMessageViewHolder.IViewClickListener viewClickedListener;
    /**
     * One sample item per layout resource id, the first one seen; it is used to create view
     * holders for that layout.
     */
    private HashMap<Integer, AbstractMessageItem> typeInstances = new HashMap<>();
    private boolean loadingInProgress = false;
    private MultiSelectionHelper multiSelectionHelper;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;

    protected Handler handler = new Handler(Looper.getMainLooper());

    static final String TAG = ChatMessagesAdapter.class.getSimpleName();

    public ChatMessagesAdapter(List<AbstractMessageItem> items,
                               AbstractMessageViewHolder.IViewClickListener viewClickedListener,
                               MultiSelectionHelper selectionHelper) {
        super();
        this.items = items;
        this.viewClickedListener = viewClickedListener;
        this.multiSelectionHelper = selectionHelper;

        recalculateViewTypes();
    }

    @Override
    public long getItemId(int position) {
        // The message id; RecyclerView relies on it only when stable ids are enabled.
        return items.get(position).getMessage().getId();
    }

    @Override
    public void onViewRecycled(@NonNull AbstractMessageViewHolder holder) {
        // The holder releases its own state before the base call runs.
        holder.onViewRecycled();
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView view) {
        // освобождаем ресурсы только видимых итемов
        final RecyclerView.LayoutManager manager = view.getLayoutManager();
        // Only a LinearLayoutManager can report visible positions here; other layout managers skip
        // this release.
        if (manager instanceof LinearLayoutManager) {
            try {
                int firstItem = ((LinearLayoutManager) manager).findFirstVisibleItemPosition(),
                        lastItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                // Visible holders get the same onViewRecycled call as recycled ones. Any exception
                // while doing so is printed and the detach still finishes.
                for (int i = firstItem; i <= lastItem; i++) {
                    final RecyclerView.ViewHolder holder = view.findViewHolderForLayoutPosition(i);
                    if (holder instanceof AbstractMessageViewHolder) {
                        ((AbstractMessageViewHolder) holder).onViewRecycled();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDetachedFromRecyclerView(view);
        // Cleared so the adapter keeps no list reference after detaching.
        recyclerView = null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @NonNull
    @Override
    public AbstractMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Created once from the first parent's context and reused for all later holders.
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The map is keyed by layout resource id but queried with viewType, so this works only
        // when an item's view type equals its layout id. An unmapped type yields null here and the
        // call throws.
        return getViewTypeInstance(viewType).createViewHolderWithHeader(ChatMessagesAdapter.this, inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractMessageViewHolder holder, int position) {
        // The item at this position, not the sample, binds the holder and receives the click
        // listener.
        items.get(position).bindViewHolder(holder, viewClickedListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public MultiSelectionHelper getMultiSelectionHelper() {
        return multiSelectionHelper;
    }

    public int getItemPosition(AbstractMessageItem item) {
        // Uses indexOf, so the result is -1 when the item isn't in the list.
        return items.indexOf(item);
    }

    /**
     * Has to run after items with a new layout enter the list; the constructor runs it once for
     * the starting items.
     */
    public void recalculateViewTypes() {
        for (AbstractMessageItem item : items) {
            mapViewTypeFrom(item);
        }
    }

    public AbstractMessageItem getItem(int position) {
        return items.get(position);
    }

    private void mapViewTypeFrom(AbstractMessageItem src) {
        if (src != null) {
            // Keeps the first item seen for each layout; later ones with the same layout are
            // ignored, and null items are skipped.
            if (!typeInstances.containsKey(src.getLayoutRes())) {
                typeInstances.put(src.getLayoutRes(), src);
                Log.i(TAG, "Mapped viewType " + src.getLayoutRes() + " from " + src.getClass().getSimpleName());
            }
        }
    }

    private AbstractMessageItem getViewTypeInstance(int type) {
        return typeInstances.get(type);
    }

}
