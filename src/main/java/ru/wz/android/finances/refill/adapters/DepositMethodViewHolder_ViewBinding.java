/*
 * Looks up the three view fields of a DepositMethodViewHolder, assigns them, and clears them again
 * on unbind. findRequiredView fails if an id is missing from the source view, and the quoted
 * string names the field in that failure. unbind can succeed only once: it nulls target first, so
 * a second call throws.
 */
package ru.wz.android.finances.refill.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class DepositMethodViewHolder_ViewBinding implements Unbinder
{
  private DepositMethodViewHolder target;

  public DepositMethodViewHolder_ViewBinding(DepositMethodViewHolder target, View source)
  {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.it_deposit_method_root, "field 'root'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.it_deposit_method_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.it_deposit_method_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind()
  {
    DepositMethodViewHolder target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what makes a repeated unbind detectable.
    this.target = null;

    target.root = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
