/*
 * Feeds a RecyclerView with deposit methods ordered by group number, with a divider item after
 * each group, and tracks one selected method. The constructor sorts the given list in place and
 * builds the flat listItems list once. Binding and selection both use positions in listItems. A
 * tap on a method row counts only while the adapter is attached to an enabled RecyclerView. The
 * tap goes through selectItem, which redraws the old and new rows and reports the chosen
 * DepositMethod to the listener.
 */
package ru.wz.android.finances.refill.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.models.DepositMethod;

public class DepositMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Set on attach and cleared on detach; click handlers read it to ignore taps while detached or
     * disabled.
     */
    private RecyclerView recyclerView;

    public interface IDepositMethodSelectedListener {
        void onDepositMethodSelected(DepositMethod depositMethod);
    }

    private IDepositMethodSelectedListener depositMethodSelectedListener;

    /**
     * Index into listItems of the selected method row, or -1 when none is selected.
     */
    private int selectedPosition = -1;

    private final Comparator<? super DepositMethod> categoriesComparator = new Comparator<DepositMethod>()
    {

        @Override
        public int compare(DepositMethod lhs, DepositMethod rhs)
        {
            // Ascending group order puts equal groups next to each other. Collections.sort is
            // stable, so the original order within a group is kept.
            return lhs.getGroup() - rhs.getGroup();
        }
    };

    private List<ListItem> listItems = new ArrayList<>();

    public DepositMethodsAdapter(List<DepositMethod> depositMethods, IDepositMethodSelectedListener listener) {
        // Sorts the caller's list in place.
        Collections.sort(depositMethods, categoriesComparator);
        for (int i = 0; i < depositMethods.size(); i++){
            DepositMethod depositMethod = depositMethods.get(i);
            listItems.add(new DepositMethodListItem(depositMethod));
            // A divider follows the last method of each run of equal groups, including the final
            // method. For example, groups 1,1,2 give method, method, divider, method, divider. An
            // empty list yields no items.
            if (i + 1 == depositMethods.size() || depositMethod.getGroup() != depositMethods.get(i + 1).getGroup())
                listItems.add(new DividerListItem());
        }
        depositMethodSelectedListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The item's type is used as the view type, which is how onCreateViewHolder tells methods
        // from dividers.
        return listItems.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == ListItem.TYPE_DEPOSIT_METHOD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_method, parent, false);
            return new DepositMethodViewHolder(view);
        } else {
            // Any view type other than TYPE_DEPOSIT_METHOD gets the divider layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_finance_refill_categories_divider, parent, false);
            return new DividerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        ListItem item = listItems.get(position);
        // Divider rows have no data, so only method rows are bound and clickable.
        if (item.getItemType() == ListItem.TYPE_DEPOSIT_METHOD) {
            ((DepositMethodViewHolder) holder).bind((DepositMethodListItem) item);
            // The listener captures this bind's position. It is replaced on every bind, and
            // listItems never changes after construction.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Taps are ignored while the adapter is detached or the RecyclerView is
                    // disabled.
                    if (recyclerView != null && recyclerView.isEnabled()) {
                        selectItem(position);
                    }
                }
            });
        }
    }

    /**
     * The position must point at a method row, because a divider position fails the cast.
     * Selecting the current position again does nothing, so the listener fires only on a change.
     * Example: with 0 selected, selectItem(2) unselects and redraws 0, then selects and redraws 2,
     * then passes item 2's method to the listener.
     */
    public void selectItem(int position)
    {
        if (position != selectedPosition) {
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;

            // снимаем селект с предыдущего по времени элемента
            if (previousSelectedPosition >= 0) {
                ((DepositMethodListItem)listItems.get(previousSelectedPosition)).setSelected(false);
                notifyItemChanged(previousSelectedPosition);
            }

            // выделяем текущий
            ((DepositMethodListItem)listItems.get(selectedPosition)).setSelected(true);
            notifyItemChanged(selectedPosition);

            //выбрали метод пополнения
            depositMethodSelectedListener.onDepositMethodSelected(((DepositMethodListItem)listItems.get(selectedPosition)).getDepositMethod());
        }
    }

    /**
     * Drops the selection without calling the listener and redraws only the row that was selected,
     * if any. Because selectedPosition becomes -1, a later selectItem of the same row fires the
     * listener again.
     */
    public void clearSelection() {
        int previousSelectedPosition = selectedPosition;
        selectedPosition = -1;
        if (previousSelectedPosition >= 0) {
            ((DepositMethodListItem)listItems.get(previousSelectedPosition)).setSelected(false);
            notifyItemChanged(previousSelectedPosition);
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts divider items as well as methods.
        return listItems.size();
    }

}
